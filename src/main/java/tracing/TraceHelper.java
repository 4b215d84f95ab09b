/*
 * Static pass-throughs to android.os.Trace for tracing checks and named counters.
 */
package tracing;

import android.os.Trace;

public abstract class TraceHelper {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    /**
     * The value comes first here, but the name comes first in Trace.setCounter, and the int widens
     * to long.
     */
    public static void setTraceCounter(int value, String name) {
        Trace.setCounter(name, value);
    }
}
