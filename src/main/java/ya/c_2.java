package ya;

import kotlin.coroutines.Continuation;

/** Shrunk name of the Kotlin runtime's ContinuationImpl (reachable from Java only, hence a subclass). */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
