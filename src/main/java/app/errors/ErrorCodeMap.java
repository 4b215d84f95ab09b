/*
 * Builds, once when the class loads, a fixed lookup from FIDO2 ErrorCode values to ErrorMessageRes
 * entries. Each of twelve codes gets its own ErrorMessageRes built from an int, and a
 * LinkedHashMap keeps them in the order they are listed. Codes outside these twelve are absent, so
 * get returns null for them.
 */
package app.errors;

import collections.ColorSpaceComponent;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

import lang.Pair;

import messages.ErrorMessageRes;

public abstract class ErrorCodeMap {
    /**
     * Shared by every caller through this public static field, so a write to it changes lookups
     * everywhere.
     */
    public static final LinkedHashMap ERROR_MAP;

    static {
        // The array length must match the twelve pairs filled below: an extra slot would stay
        // null, and a thirteenth pair would fall outside the array and throw.
        Pair[] pairs = new Pair[12];
        ErrorCode errorCode = ErrorCode.UNKNOWN_ERR;
        ErrorMessageRes errorMessageRes = new ErrorMessageRes(26);
        pairs[0] = new Pair(errorCode, errorMessageRes);
        ErrorCode errorCode2 = ErrorCode.ABORT_ERR;
        ErrorMessageRes errorMessageRes2 = new ErrorMessageRes(0);
        pairs[1] = new Pair(errorCode2, errorMessageRes2);
        ErrorCode errorCode3 = ErrorCode.ATTESTATION_NOT_PRIVATE_ERR;
        ErrorMessageRes errorMessageRes3 = new ErrorMessageRes(16);
        pairs[2] = new Pair(errorCode3, errorMessageRes3);
        ErrorCode errorCode4 = ErrorCode.CONSTRAINT_ERR;
        ErrorMessageRes errorMessageRes4 = new ErrorMessageRes(1);
        pairs[3] = new Pair(errorCode4, errorMessageRes4);
        ErrorCode errorCode5 = ErrorCode.DATA_ERR;
        ErrorMessageRes errorMessageRes5 = new ErrorMessageRes(3);
        pairs[4] = new Pair(errorCode5, errorMessageRes5);
        ErrorCode errorCode6 = ErrorCode.INVALID_STATE_ERR;
        ErrorMessageRes errorMessageRes6 = new ErrorMessageRes(10);
        pairs[5] = new Pair(errorCode6, errorMessageRes6);
        ErrorCode errorCode7 = ErrorCode.ENCODING_ERR;
        ErrorMessageRes errorMessageRes7 = new ErrorMessageRes(4);
        pairs[6] = new Pair(errorCode7, errorMessageRes7);
        ErrorCode errorCode8 = ErrorCode.NETWORK_ERR;
        ErrorMessageRes errorMessageRes8 = new ErrorMessageRes(12);
        pairs[7] = new Pair(errorCode8, errorMessageRes8);
        ErrorCode errorCode9 = ErrorCode.NOT_ALLOWED_ERR;
        ErrorMessageRes errorMessageRes9 = new ErrorMessageRes(14);
        pairs[8] = new Pair(errorCode9, errorMessageRes9);
        ErrorCode errorCode10 = ErrorCode.NOT_SUPPORTED_ERR;
        ErrorMessageRes errorMessageRes10 = new ErrorMessageRes(17);
        pairs[9] = new Pair(errorCode10, errorMessageRes10);
        ErrorCode errorCode11 = ErrorCode.SECURITY_ERR;
        ErrorMessageRes errorMessageRes11 = new ErrorMessageRes(22);
        pairs[10] = new Pair(errorCode11, errorMessageRes11);
        ErrorCode errorCode12 = ErrorCode.TIMEOUT_ERR;
        ErrorMessageRes errorMessageRes12 = new ErrorMessageRes(24);
        pairs[11] = new Pair(errorCode12, errorMessageRes12);
        // The map is sized through mapCapacity(12) for the twelve entries, and the pairs are then
        // inserted in array order, which fixes the order of iteration.
        LinkedHashMap map = new LinkedHashMap<>(ColorSpaceComponent.mapCapacity(12));
        ColorSpaceComponent.putAll(map, pairs);
        ERROR_MAP = map;
    }
}
