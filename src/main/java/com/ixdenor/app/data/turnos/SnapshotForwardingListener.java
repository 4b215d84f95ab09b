/*
 * Firestore event listener that casts each event value to QuerySnapshot and passes it, together
 * with the sink and any error, to the onSnapshot of one of two repository queries chosen by kind.
 */
package com.ixdenor.app.data.turnos;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import channels.SnapshotSink;

public final class SnapshotForwardingListener implements EventListener {
    public final int kind;
    public final SnapshotSink sink;

    public SnapshotForwardingListener(SnapshotSink snapshotSink, int i10) {
        this.kind = i10;
        this.sink = snapshotSink;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        // The cast runs before the switch. Casting null succeeds in Java, so an event with no
        // snapshot still reaches onSnapshot along with its error.
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // Only kind 0 selects getTurnosEnRango. Every other value, negatives included, goes to
        // getTurnosPorFecha.
        switch (this.kind) {
            case 0:
                TurnosFirestoreRepository$getTurnosEnRango$1.onSnapshot(this.sink, querySnapshot, firebaseFirestoreException);
                break;
            default:
                TurnosFirestoreRepository$getTurnosPorFecha$1.onSnapshot(this.sink, querySnapshot, firebaseFirestoreException);
                break;
        }
    }
}
