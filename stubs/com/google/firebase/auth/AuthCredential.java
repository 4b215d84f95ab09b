// Stand-in for com.google.firebase:firebase-auth (not served by any registry): a sign-in credential.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }

    public abstract String getProvider();
}
