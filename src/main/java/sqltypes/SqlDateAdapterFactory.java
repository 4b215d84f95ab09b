/*
 * Returns a new SqlDateAdapter when type.a is exactly java.sql.Date.class, otherwise null.
 */
package sqltypes;

import app.serial.m_2;
import app.serial.y;
import app.serial.z_2;

public final class SqlDateAdapterFactory implements z_2 {
    @Override
    public final y b(m_2 gson, d8.a_2 type) {
        return type.a == java.sql.Date.class ? new SqlDateAdapter(0) : null;
    }
}
