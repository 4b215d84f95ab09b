/*
 * Pairs a Runnable with an Executor in two final fields and runs nothing itself.
 */
package app.feature;

import java.util.concurrent.Executor;

public final class ExecutorTask {

    public final Executor executor;

    public final Runnable runnable;


    public ExecutorTask(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
