package app.appointments;

import app.preferences.MappingCollector;

/**
 * Continuation for the emitter's suspending {@code emit} call.
 */
public final class EmitContinuation extends ya.c_2
{
    public Object result;

    public final MappingCollector emitter;
    public int label;

    /**
     * Constructor for the continuation.
     * @param emitter The state emitter.
     * @param completion The continuation to resume on completion.
     */
    public EmitContinuation(MappingCollector emitter, kotlin.coroutines.Continuation completion) {
            super(completion);
            this.emitter = emitter;
        }

    /**
     * The invocation of the suspend method.
     * @param result The result value.
     * @return The result of the emit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before emit is entered again, because the resumed call reads its outcome from
        // this field.
        this.result = result;
        // The sign bit marks a resumed call, so emit continues from the saved label instead of
        // starting a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }

}
