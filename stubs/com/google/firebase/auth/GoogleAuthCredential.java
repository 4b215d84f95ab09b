// Stand-in for com.google.firebase:firebase-auth (not served by any registry): credential of a
// Google ID token.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    final String idToken;

    GoogleAuthCredential(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public String getProvider() {
        return GoogleAuthProvider.PROVIDER_ID;
    }
}
