/*
 * Holds the resume state of a MappingCollector.emit call.
 */
package app.preferences;

public final class EmitContinuation extends ya.c_2 {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public EmitContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result and sets the sign bit of label, then re-enters the owner's
        // emit with a null value and itself as the continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
