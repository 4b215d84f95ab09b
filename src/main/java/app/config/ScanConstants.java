/*
 * Holds shared scan settings: an availability helper, the allowed codes 7 and 20, and a default
 * value of 1, all set when the class loads.
 */
package app.config;

import java.util.Set;

import ta.a0_2;

public abstract class ScanConstants {

    public static final AvailabilityHelper availabilityHelper = new AvailabilityHelper();

    public static final Set<Integer> allowedCodes = a0_2.C(new Integer[]{7, 20});

    public static final int defaultValue;

    static {
        defaultValue = 1;
    }
}
