// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): where a get()
// reads from.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
