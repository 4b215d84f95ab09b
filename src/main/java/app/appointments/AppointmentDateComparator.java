/*
 * Compares two Appointment objects by their date-times, passing the second argument's value to
 * a0_2.o before the first's.
 */
package app.appointments;

import com.ixdenor.app.data.model.Appointment;

import java.util.Comparator;

import ta.a0_2;

public final class AppointmentDateComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return a0_2.o(((Appointment)o2).getDateTime(), ((Appointment)o1).getDateTime());
    }
}
