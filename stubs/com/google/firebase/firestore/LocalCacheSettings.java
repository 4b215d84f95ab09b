// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): cache settings type.
package com.google.firebase.firestore;

public interface LocalCacheSettings {
}
