// Stand-in for com.google.firebase:firebase-auth (not served by any registry): the signed-in user.
package com.google.firebase.auth;

/**
 * Unlike the real FirebaseUser, which is abstract, this class is concrete and holds just these
 * three values.
 */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;

    FirebaseUser(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
