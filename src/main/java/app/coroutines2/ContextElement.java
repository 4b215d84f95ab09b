/*
 * Abstract base for a context element that carries its own key. fold applies the operation once,
 * to the initial value and this element. get, minusKey and plus are all delegated to r1.a_2 with
 * this element as the first argument.
 */
package app.coroutines2;

import fb.e_2;
import app.coroutines2.f_2;
import app.coroutines2.g_2;

public abstract class ContextElement implements f_2
{
    public final g_2 key;

    public ContextElement(g_2 key) {
        this.key = key;
    }

    // Implementación obligatoria de fold
    @Override
    public final Object fold(Object initial, e_2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public f_2 get(g_2 key) {
        return r1.a_2.j(this, key);
    }

    @Override
    public final g_2 getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(g_2 key) {
        return r1.a_2.m(this, key);
    }

    /**
     * Returns a new context containing the elements of both contexts.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return r1.a_2.n(this, context);
    }
}
