/*
 * Coordinates suspension through the volatile result field, which changes only via atomic swaps on
 * b. resumeWith stores the value while result is UNDECIDED; once a() has set COROUTINE_SUSPENDED,
 * it switches result to RESUMED and forwards the value to the delegate a. a() therefore either
 * marks the call suspended or returns, or throws, a value that arrived first.
 */
package app.coroutines2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sa.l_2;
import app.coroutines2.c_2;

/**
 * Wraps a delegate continuation so that it can be resumed only once. A result delivered before
 * suspension is returned directly by {@link #a()} instead of resuming the delegate.
 */
public final class SafeContinuation implements c_2, ya.d_2
{

    /**
     * The field name string must match the volatile field declared below, or newUpdater throws
     * when the class loads.
     */
    public static final AtomicReferenceFieldUpdater b = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    public final c_2 a;
    private volatile Object result;

    public SafeContinuation(c_2 a, xa.a_2 result)
    {
        this.a = a;
        this.result = result;
    }

    @Override
    public ya.d_2 getCallerFrame()
    {
        c_2 continuation = a;
        if (continuation instanceof ya.d_2){
            return (ya.d_2) continuation;
        }
        return null;
    }

    @Override
    public CoroutineContext getContext()
    {
        return this.a.getContext();
    }

    @Override
    public void resumeWith(Object value)
    {
        // Loops because a failed swap means another thread changed result in between, so the state
        // is re-read and the matching branch retried.
        while (true) {
            Object result = this.result;
            xa.a_2 UNDECIDED = xa.a_2.UNDECIDED;

            if (result == UNDECIDED) {
                if (b.compareAndSet(this, UNDECIDED, value)) {
                    return;
                }
            } else {
                xa.a_2 COROUTINE_SUSPENDED = xa.a_2.COROUTINE_SUSPENDED;

                if (result != COROUTINE_SUSPENDED) {
                    // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was
                    // already delivered, so a second resume fails.
                    throw new IllegalStateException("Already resumed");
                }

                // Only the thread that wins this swap forwards the value, so the delegate is
                // resumed at most once.
                if (b.compareAndSet(this, COROUTINE_SUSPENDED, xa.a_2.RESUMED)) {
                    this.a.resumeWith(value);
                    return;
                }
            }
        }
    }

    public final Object a()
    {
        Object r = this.result;

        xa.a_2 UNDECIDED = xa.a_2.UNDECIDED;
        xa.a_2 COROUTINE_SUSPENDED = xa.a_2.COROUTINE_SUSPENDED;
        xa.a_2 RESUMED = xa.a_2.RESUMED;

        if (r == UNDECIDED) {
            AtomicReferenceFieldUpdater updater = b;
            while (true) {
                if (updater.compareAndSet(this, UNDECIDED, COROUTINE_SUSPENDED)) {
                    return COROUTINE_SUSPENDED;
                }
                // The swap failed because a value arrived concurrently, so that value is re-read
                // and returned or thrown below.
                if (updater.get(this) != UNDECIDED) {
                    r = this.result;
                    break;
                }
            }
        }

        // RESUMED means the delegate already received the value directly, so the caller still
        // reports suspension.
        if (r == RESUMED) {
            return COROUTINE_SUSPENDED;
        }
        else
        {
            // An l_2 result is not returned; its field a is thrown instead.
            if (r instanceof l_2) {
                throw rethrow(((l_2) r).a);
            }
            else {
                return r;
            }
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.a;
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
