// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): sentinel values
// resolved when the write is applied.
package com.google.firebase.firestore;

public abstract class FieldValue {
    private static final class ServerTimestamp extends FieldValue {
    }

    FieldValue() {
    }

    /** Replaced by the time of the write in the in-memory database. */
    public static FieldValue serverTimestamp() {
        return new ServerTimestamp();
    }
}
