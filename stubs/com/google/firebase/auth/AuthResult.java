// Stand-in for com.google.firebase:firebase-auth (not served by any registry): result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
