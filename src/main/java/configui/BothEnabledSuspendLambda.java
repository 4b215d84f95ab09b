/*
 * A suspend lambda over two Boolean inputs that returns true only when both are true. It has the
 * Function3 shape of two values plus a continuation.
 */
package configui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BothEnabledSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    public BothEnabledSuspendLambda(int param, Continuation completion) {
        super(param, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each call builds a fresh instance with arity 3, so the inputs of overlapping calls never
        // share the first and second fields.
        BothEnabledSuspendLambda six = new BothEnabledSuspendLambda(3, (Continuation) p2);
        six.first = ((Boolean) p0).booleanValue();
        six.second = ((Boolean) p1).booleanValue();
        Unit a = Unit.INSTANCE;
        return six.invokeSuspend(a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failed Result.
        ResultKt.throwOnFailure(p0);
        boolean first = this.first;
        boolean second = this.second;
        // For inputs true and false the result is false, and only true with true gives true.
        return Boolean.valueOf(first && second);
    }
}
