/*
 * Returns a new SqlTimeAdapter when type.a is exactly java.sql.Time.class, otherwise null.
 */
package sqltypes;

import app.serial.m_2;
import app.serial.y;
import app.serial.z_2;

public final class SqlTimeAdapterFactory implements z_2 {
    @Override
    public final y b(m_2 gson, d8.a_2 type) {
        return type.a == java.sql.Time.class ? new SqlTimeAdapter(0) : null;
    }
}
