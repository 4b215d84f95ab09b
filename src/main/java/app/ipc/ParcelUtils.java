package app.ipc;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

/** Absent from the first commit: the parcel reads of the callback stubs in this package. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** A Bundle written with writeTypedObject (a 0 marks null); every caller reads a Bundle. */
    public static Object readTypedObject(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(parcel);
    }

    /** Fails when the transaction carries more data than the callback read. */
    public static void checkNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Unread data left in the parcel: " + left + " bytes");
        }
    }
}
