/*
 * Forwards every Firebase authentication state change to a coroutine producer. On each callback it
 * reads the current user, which is null when signed out, and passes it with the producer scope to
 * r_2.j.
 */
package configui;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import rb.r_2;
import kotlinx.coroutines.channels.ProducerScope;

public final class AuthStateForwarder implements FirebaseAuth.AuthStateListener {
    public final ProducerScope target;

    public AuthStateForwarder(ProducerScope target) {
        this.target = target;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        r_2.j(this.target, firebaseUser);
    }
}
