/*
 * For exactly Timestamp.class, obtains a y from gson.b for a d8.a_2 built from java.util.Date and
 * wraps it in SqlTimestampAdapter; any other type yields null.
 */
package sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import app.serial.m_2;
import app.serial.y;
import app.serial.z_2;

public class SqlTimestampAdapterFactory implements z_2 {
    @Override
    public final y b(m_2 gson, d8.a_2 type) {
        if (type.a == Timestamp.class) {
            y dateAdapter = gson.b(new d8.a_2<>(Date.class));
            return new SqlTimestampAdapter(dateAdapter);
        } else {
            return null;
        }
    }
}
