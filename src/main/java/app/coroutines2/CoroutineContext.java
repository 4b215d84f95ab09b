package app.coroutines2;

import fb.e_2;
import app.coroutines2.f_2;
import app.coroutines2.g_2;

public interface CoroutineContext
{
    /**
     * Combines every element of the context into one value, starting from initial.
     */
    Object fold(Object initial, e_2 operation);

    /**
     * Returns the element with the given {@link g_2} from this context.
     */
    f_2 get(g_2 key);

    /**
     * Returns a context containing the elements of this context without the element with the given key.
     */
    CoroutineContext minusKey(g_2 key);

    /**
     * Returns a context containing elements from this context and elements from the other context.
     */
    CoroutineContext plus(CoroutineContext context);
}
