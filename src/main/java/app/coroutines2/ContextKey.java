/*
 * Offers one shared ContextKey instance for use as a g_2 key.
 */
package app.coroutines2;

import app.coroutines2.g_2;

/**
 * Singleton context key.
 */
public final class ContextKey implements g_2
{
    public static final ContextKey INSTANCE = new ContextKey();
}
