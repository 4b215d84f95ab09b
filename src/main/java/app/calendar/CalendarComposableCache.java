/*
 * Holds the two calendar button blocks as static constants built once when the class loads. Each
 * block pairs a shared CalendarButtonLambda with a fixed integer key and a false flag, so callers
 * reuse the same block instances.
 */
package app.calendar;

import app.map.ComposableBlock;

public abstract class CalendarComposableCache {
    public static final ComposableBlock addAppointmentContent;
    public static final ComposableBlock viewAllProfessionalsContent;

    // Composable blocks for the calendar buttons, each under its fixed key.
    static {
        CalendarButtonLambda addAppointmentButton = CalendarButtonLambda.addAppointmentButton;
        addAppointmentContent = new ComposableBlock(855678575, addAppointmentButton, false);
        CalendarButtonLambda viewAllProfessionalsButton = CalendarButtonLambda.viewAllProfessionalsButton;
        viewAllProfessionalsContent = new ComposableBlock(-192446463, viewAllProfessionalsButton, false);
    }
}
