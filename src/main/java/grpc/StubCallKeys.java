/*
 * Builds one static g_2 from the name "internal-stub-type" and 0 when the class loads. The static
 * block also looks up a logger and reads the GRPC_CLIENT_CALL_REJECT_RUNNABLE environment
 * variable.
 */
package grpc;

import ga.g_2;

import java.util.logging.Logger;

import v7.c0_2;

public abstract class StubCallKeys {
    public static final g_2 stubTypeKey;

    static {
        Logger.getLogger(StubCallKeys.class.getName());
        String runnableEnv = System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE");
        if (!c0_2.E(runnableEnv)) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        stubTypeKey = new g_2("internal-stub-type", 0);
    }
}
