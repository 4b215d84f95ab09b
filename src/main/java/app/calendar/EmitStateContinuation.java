/*
 * Holds resume state for MappingCollector.emit. On resumption it saves the delivered result and
 * re-enters emit with itself as continuation. The null value argument leaves emit to rely on the
 * state kept in this object.
 */
package app.calendar;

import app.preferences.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public EmitStateContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Mark the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
