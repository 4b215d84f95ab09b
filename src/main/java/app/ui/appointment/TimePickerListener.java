/*
 * Writes the hour and minute picked in a TimePickerDialog into a shared Calendar, publishes the
 * result through selectedTime as a Date, then sets dialogVisible to false.
 */
package app.ui.appointment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

import x1.s0_2;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    @Override
    public final void onTimeSet(final TimePicker timePicker, final int hour, final int minute) {
        // Both kinds run the same steps.
        switch (this.kind) {
            case 0: {
                Calendar calendar = this.calendar;
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so the hour runs from 0 to
                // 23. The date part and seconds already in the calendar are kept: 14 and 30 give
                // 14:30 on that same day.
                calendar.set(11, hour);
                calendar.set(12, minute);
                Date date = calendar.getTime();
                this.selectedTime.setValue(date);
                Boolean booleanFalse = Boolean.FALSE;
                this.dialogVisible.setValue(booleanFalse);
                return;
            }
            default: {
                Calendar calendar = this.calendar;
                calendar.set(11, hour);
                calendar.set(12, minute);
                Date date = calendar.getTime();
                this.selectedTime.setValue(date);
                Boolean booleanFalse = Boolean.FALSE;
                this.dialogVisible.setValue(booleanFalse);
            }
        }
    }

    public final int kind;
    public final Calendar calendar;
    public final s0_2 selectedTime;
    public final s0_2 dialogVisible;

    public TimePickerListener(final Calendar calendar, final s0_2 selectedTime, final s0_2 dialogVisible, int kind) {
        this.kind = kind;
        this.calendar = calendar;
        this.selectedTime = selectedTime;
        this.dialogVisible = dialogVisible;
    }
}
