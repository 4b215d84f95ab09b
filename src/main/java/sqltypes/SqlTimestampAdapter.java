/*
 * Handles Timestamp by delegating to a java.util.Date adapter. Reading turns the delegate's Date
 * into a Timestamp with the same milliseconds, or passes null through. Writing hands the
 * Timestamp, which is itself a Date, straight to the delegate.
 */
package sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import app.serial.y;

public final class SqlTimestampAdapter extends y {
    public static final SqlTimestampAdapterFactory FACTORY = new SqlTimestampAdapterFactory();
    public final y delegate;

    public SqlTimestampAdapter(y delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(e8.a_2 reader) {
        Date date = (Date) this.delegate.a(reader);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void b(e8.b_2 writer, Object value) {
        Timestamp timestamp = (Timestamp) value;
        this.delegate.b(writer, timestamp);
    }
}
