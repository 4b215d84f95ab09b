/*
 * Follows the same read and write flow as SqlDateAdapter, but for java.sql.Time with the 12-hour
 * "hh:mm:ss a" pattern. Text such as "02:30:00 PM" parses to 14:30:00, and b() writes a Time back
 * in that form.
 */
package sqltypes;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.serial.p_2;
import app.serial.y;

public final class SqlTimeAdapter extends y {
    public static final SqlTimeAdapterFactory FACTORY = new SqlTimeAdapterFactory();
    /**
     * Uses the default locale, so the AM/PM marker text depends on it; access is serialized
     * through the instance lock.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeAdapter(int unused) {
        this();
    }

    private SqlTimeAdapter() {
    }

    @Override
    public final Object a(e8.a_2 reader) {
        if (reader.k0() == 9) {
            reader.g0();
            return null;
        } else {
            String text = reader.i0();
            Time time;
            synchronized (this) {
                // Restored in finally whether parsing succeeds or throws, so the shared format
                // keeps its original zone.
                TimeZone timeZone = this.format.getTimeZone();
                try {
                    Date parsed = this.format.parse(text);
                    time = new Time(parsed.getTime());
                } catch (ParseException e) {
                    throw new p_2("Failed parsing '" + text + "' as SQL Time; at path " + reader.q(true), e);
                } finally {
                    this.format.setTimeZone(timeZone);
                }
            }
            return time;
        }
    }

    @Override
    public final void b(e8.b_2 writer, Object value) {
        Time time = (Time) value;
        if (time == null) {
            writer.u();
        } else {
            String text;
            synchronized (this) {
                text = this.format.format(time);
            }
            writer.e0(text);
        }
    }
}
