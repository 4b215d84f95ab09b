// Stand-in for com.google.firebase:firebase-messaging (not served by any registry): FirebaseMessaging
// of the default FirebaseApp, in memory. The registration token is made on the first request, as
// FCM does for a fresh installation, and kept for the life of the app.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.IdentityHashMap;
import java.util.Map;

public class FirebaseMessaging {
    private static final Map<FirebaseApp, FirebaseMessaging> INSTANCES = new IdentityHashMap<>();
    private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    private static final SecureRandom RANDOM = new SecureRandom();

    private String token;

    public static FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (INSTANCES) {
            FirebaseMessaging messaging = INSTANCES.get(app);
            if (messaging == null) {
                messaging = new FirebaseMessaging();
                INSTANCES.put(app, messaging);
                app.addLifecycleEventListener((name, options) -> {
                    synchronized (INSTANCES) {
                        INSTANCES.remove(app);
                    }
                });
            }
            return messaging;
        }
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            StringBuilder id = new StringBuilder(22 + 1 + 140);
            for (int i = 0; i < 163; i++) {
                id.append(i == 22 ? ':' : TOKEN_CHARS.charAt(RANDOM.nextInt(TOKEN_CHARS.length())));
            }
            token = id.toString();
        }
        return Tasks.forResult(token);
    }
}
