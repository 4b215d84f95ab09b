/*
 * Function object that, when invoked, passes its Firestore ListenerRegistration to the
 * removeListener of one of five repository query classes and returns that call's result. The same
 * registration object is stored for every kind; only the routing differs.
 */
package com.ixdenor.app.data.turnos;

import com.google.firebase.firestore.ListenerRegistration;

import functions.ComposeFunction0;

// kind selects which repository query the listener registration belongs to.
public final class RegistrationCleanup implements ComposeFunction0 {
    public final int kind;
    public final ListenerRegistration registration;

    public RegistrationCleanup(ListenerRegistration listenerRegistration, int i10) {
        this.kind = i10;
        this.registration = listenerRegistration;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TurnosFirestoreRepository$getPastAppointments$1.removeListener(this.registration);
            case 1:
                return TurnosFirestoreRepository$getTurnosEnRango$1.removeListener(this.registration);
            case 2:
                return TurnosFirestoreRepository$getTurnosPorFecha$1.removeListener(this.registration);
            case 3:
                return TurnosFirestoreRepository$getTurnosPorProfesionalYFecha$1.removeListener(this.registration);
            // Every kind outside 0 to 3, negative values included, falls through to the
            // getUpcomingAppointments route.
            default:
                return TurnosFirestoreRepository$getUpcomingAppointments$1.removeListener(this.registration);
        }
    }
}
