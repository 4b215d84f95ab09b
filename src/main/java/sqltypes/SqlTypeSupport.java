package sqltypes;

/**
 * Provides optional support for some SQL types on the java virtual machine.
 *
 */
public abstract class SqlTypeSupport {
    /**
     * boolean value that indicates whether SQL Type adapters are available.
     */
    public static final boolean AVAILABLE;
    /**
     * Adapter factory for SQL Date type or null if the SQL Date type is not available.
     */
    public static SqlDateAdapterFactory DATE_FACTORY;
    /**
     * Adapter factory for SQL Time type or null if the SQL Time type is not available.
     */
    public static SqlTimeAdapterFactory TIME_FACTORY;
    /**
     * Adapter factory for SQL Timestamp type or null if the SQL Timestamp type is not available.
     */
    public static SqlTimestampAdapterFactory TIMESTAMP_FACTORY;

    static {
        boolean available = false;
        try {
            // Probing java.sql.Date alone decides availability for all three factories.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException ignored) {
        }
        // Without java.sql all three factories stay null, so callers must check AVAILABLE before
        // using them.
        AVAILABLE = available;
        if (available) {
            // The adapter classes are only initialized on this branch, after the probe succeeds.
            DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }

}
