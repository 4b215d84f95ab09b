// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): persistent cache
// settings, accepted as they are.
package com.google.firebase.firestore;

public final class PersistentCacheSettings implements LocalCacheSettings {
    private PersistentCacheSettings() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public PersistentCacheSettings build() {
            return new PersistentCacheSettings();
        }
    }
}
