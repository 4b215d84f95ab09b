package app.serial;

/**
 * Base class for a custom type adapter.
 */
public abstract class ValueAdapter
{
    /**
     * Subclasses handle one type in both directions: read produces a value from the callback, and
     * write sends val to it.
     */
    public abstract Object read(e8.a_2 callback);

    public abstract void write(e8.b_2 callback, Object val);
}
