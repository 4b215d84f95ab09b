package app.serial;

import app.serial.m_2;

/**
 * To be implemented to create type adapters
 */
public interface AdapterFactory
{
    /**
     * Creates a suitable {@link ValueAdapter} based on the parameters
     */
    ValueAdapter create(m_2 callback, d8.a_2 type);
}
