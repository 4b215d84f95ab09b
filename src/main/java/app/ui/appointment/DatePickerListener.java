/*
 * Writes the date picked in a DatePickerDialog into a shared Calendar, publishes the result as a
 * Date through selectedDate, then sets dialogVisible to false.
 */
package app.ui.appointment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import x1.s0_2;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        // Both kinds run the same steps; kind only selects the branch.
        switch (this.kind) {
            case 0: {
                Calendar calendar = this.calendar;
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month stays
                // zero-based as the dialog passes it, and the calendar's time of day is left as it
                // was.
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                Date date = calendar.getTime();
                this.selectedDate.setValue(date);
                Boolean booleanFalse = Boolean.FALSE;
                // The date is stored before the dialog flag is cleared.
                this.dialogVisible.setValue(booleanFalse);
                return;
            }
            default: {
                Calendar calendar = this.calendar;
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                Date date = calendar.getTime();
                this.selectedDate.setValue(date);
                Boolean booleanFalse = Boolean.FALSE;
                this.dialogVisible.setValue(booleanFalse);
            }
        }
    }

    public final int kind;
    public final Calendar calendar;
    public final s0_2 selectedDate;
    public final s0_2 dialogVisible;

    public DatePickerListener(final Calendar calendar, final s0_2 selectedDate, final s0_2 dialogVisible, int kind) {
        this.kind = kind;
        this.calendar = calendar;
        this.selectedDate = selectedDate;
        this.dialogVisible = dialogVisible;
    }
}
