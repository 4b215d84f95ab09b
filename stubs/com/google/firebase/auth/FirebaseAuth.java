// Stand-in for com.google.firebase:firebase-auth (not served by any registry): FirebaseAuth of one
// FirebaseApp, in memory. A Google credential signs in the account its ID token names (the "sub",
// "email" and "name" claims of the token's payload); each Google account keeps one Firebase uid.
// State listeners are called on the signing thread.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final Map<FirebaseApp, FirebaseAuth> INSTANCES = new IdentityHashMap<>();
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, String> uidsByGoogleId = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app);
            if (auth == null) {
                auth = new FirebaseAuth();
                INSTANCES.put(app, auth);
                app.addLifecycleEventListener((name, options) -> {
                    synchronized (INSTANCES) {
                        INSTANCES.remove(app);
                    }
                });
            }
            return auth;
        }
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject claims;
        try {
            // The ID token's payload is only Base64-decoded and read as JSON here, and the uid is
            // made locally. The real client exchanges the credential with the Firebase Auth
            // backend.
            String[] parts = ((GoogleAuthCredential) credential).idToken.split("\\.");
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired."));
        }
        String googleId = claims.optString("sub", claims.optString("email"));
        if (googleId.isEmpty()) {
            return Tasks.forException(new FirebaseException("The supplied auth credential names no account."));
        }
        FirebaseUser user;
        synchronized (this) {
            String uid = uidsByGoogleId.get(googleId);
            if (uid == null) {
                StringBuilder id = new StringBuilder(28);
                for (int i = 0; i < 28; i++) {
                    id.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
                }
                uid = id.toString();
                uidsByGoogleId.put(googleId, uid);
            }
            user = new FirebaseUser(uid, claims.optString("email", null), claims.optString("name", null));
            currentUser = user;
        }
        // Listeners run on the signing thread before the task is returned, while the real client
        // calls them on the main thread.
        notifyListeners();
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
        }
        notifyListeners();
    }

    /** The listener is told the current state at once, then on every sign-in and sign-out. */
    public void addAuthStateListener(AuthStateListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        listener.onAuthStateChanged(this);
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        List<AuthStateListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (AuthStateListener listener : current) {
            listener.onAuthStateChanged(this);
        }
    }
}
