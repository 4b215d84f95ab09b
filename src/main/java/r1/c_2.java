package r1;

import kotlin.ResultKt;

/** kotlin.ResultKt */
public final class c_2 {
    private c_2() {
    }

    /** throwOnFailure */
    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
