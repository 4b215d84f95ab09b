/*
 * Orders appointments by their date-time through DateComparisons.compareDates; both arguments are
 * cast to Appointment, so any other element type throws ClassCastException.
 */
package app.calendar;

import com.ixdenor.app.data.model.Appointment;

import java.util.Comparator;

import app.collections.DateComparisons;

public final class AppointmentDateComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Appointment it = (Appointment) first;
        Appointment it2 = (Appointment) second;
        return DateComparisons.compareDates(it.getDateTime(), it2.getDateTime());
    }
}
