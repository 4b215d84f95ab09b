package ya;

import kotlin.coroutines.Continuation;

/** Shrunk name of the Kotlin runtime's SuspendLambda (reachable from Java only, hence a subclass). */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
