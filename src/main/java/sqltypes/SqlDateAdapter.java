/*
 * Converts java.sql.Date to and from text in the "MMM d, yyyy" pattern. a() returns null when
 * reader.k0() reports 9 and otherwise parses reader.i0(). b() calls writer.u() for null and
 * otherwise writes the formatted string. One SimpleDateFormat is shared by the instance, and each
 * use of it is guarded by the instance lock.
 */
package sqltypes;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.serial.p_2;
import app.serial.y;

public final class SqlDateAdapter extends y {

    public static final SqlDateAdapterFactory FACTORY = new SqlDateAdapterFactory();
    /**
     * SimpleDateFormat is not thread-safe, hence the synchronized blocks. It is built with the
     * default locale, so the month abbreviations follow that locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateAdapter(int unused) {
        this();
    }

    private SqlDateAdapter() {
    }

    @Override
    public final Object a(e8.a_2 reader) {
        if (reader.k0() == 9) {
            reader.g0();
            return null;
        } else {
            String text = reader.i0();
            Date date;
            synchronized (this) {
                // The zone is saved before parsing and restored in finally, so a parse cannot
                // leave the shared format with a different zone.
                TimeZone timeZone = this.format.getTimeZone();
                try {
                    java.util.Date parsed = this.format.parse(text);
                    date = new Date(parsed.getTime());
                } catch (ParseException e) {
                    // The message carries the raw text and reader.q(true) so the failing input can
                    // be located.
                    throw new p_2("Failed parsing '" + text + "' as SQL Date; at path " + reader.q(true), e);
                } finally {
                    this.format.setTimeZone(timeZone);
                }
            }
            return date;
        }
    }

    @Override
    public final void b(e8.b_2 writer, Object value) {
        Date date = (Date) value;
        if (date == null) {
            writer.u();
        } else {
            String text;
            synchronized (this) {
                text = this.format.format(date);
            }
            writer.e0(text);
        }
    }
}
