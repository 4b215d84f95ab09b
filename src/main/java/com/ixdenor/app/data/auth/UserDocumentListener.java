/*
 * Adapts a Firestore event listener so one class serves two snapshot handlers: onEvent casts the
 * stored target according to kind and passes it, the snapshot and any error, unchanged, to a
 * static handler.
 */
package com.ixdenor.app.data.auth;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import kotlinx.coroutines.channels.ProducerScope;

public final class UserDocumentListener implements EventListener {

    // 0 forwards snapshots to the user data flow, any other value to the repository
    public final int kind;

    public final Object target;

    public UserDocumentListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        // The casts happen on each event, so a target that does not match its kind fails with
        // ClassCastException on the first snapshot, not at construction.
        switch (this.kind) {
            case 0:
                AuthRepository$getUserDataFlow$1.onUserDocumentSnapshot((ProducerScope) this.target, (DocumentSnapshot) obj, firebaseFirestoreException);
                return;
            default:
                AuthRepository.onDocumentSnapshot((AuthRepository) this.target, (DocumentSnapshot) obj, firebaseFirestoreException);
                return;
        }
    }
}
