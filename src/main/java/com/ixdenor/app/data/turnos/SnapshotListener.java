/*
 * Firestore event listener whose target field carries context for a specific query. For kind 0,
 * target is the repository, passed to the getPastAppointments onSnapshot. For any other kind,
 * target is a String passed as the first argument to the getTurnosPorProfesionalYFecha onSnapshot.
 * In both cases, the sink and any error are forwarded along with the snapshot.
 */
package com.ixdenor.app.data.turnos;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import channels.SnapshotSink;

// kind selects which repository query receives the snapshot.
public final class SnapshotListener implements EventListener {
    public final int kind;
    public final Object target;
    public final SnapshotSink sink;

    /**
     * The constructor takes the sink before the target, whereas the two onSnapshot calls place
     * their arguments in different orders.
     */
    public SnapshotListener(SnapshotSink sink, Object target, int i10) {
        this.kind = i10;
        this.sink = sink;
        this.target = target;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        QuerySnapshot querySnapshot;
        switch (this.kind) {
            case 0:
                // Here target must be a TurnosFirestoreRepository, or the cast throws
                // ClassCastException before anything is forwarded.
                TurnosFirestoreRepository turnosFirestoreRepository = (TurnosFirestoreRepository) this.target;
                querySnapshot = (QuerySnapshot) obj;
                TurnosFirestoreRepository$getPastAppointments$1.onSnapshot(this.sink, turnosFirestoreRepository, querySnapshot, firebaseFirestoreException);
                break;
            default:
                // Every kind other than 0, negatives included, expects target to be a String, and
                // any other type throws ClassCastException at this cast.
                String str = (String) this.target;
                querySnapshot = (QuerySnapshot) obj;
                SnapshotSink snapshotSink = this.sink;
                TurnosFirestoreRepository$getTurnosPorProfesionalYFecha$1.onSnapshot(str, snapshotSink, querySnapshot, firebaseFirestoreException);
                break;
        }
    }
}
