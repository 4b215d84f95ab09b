// Stand-in for com.google.firebase:firebase-appcheck (not served by any registry): App Check of one
// FirebaseApp. Tokens come from the installed provider and are kept until they expire.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.IdentityHashMap;
import java.util.Map;

public class FirebaseAppCheck {
    private static final Map<FirebaseApp, FirebaseAppCheck> INSTANCES = new IdentityHashMap<>();

    private final FirebaseApp app;
    private AppCheckProvider provider;
    private AppCheckToken cached;

    private FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAppCheck getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAppCheck getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseAppCheck appCheck = INSTANCES.get(app);
            if (appCheck == null) {
                appCheck = new FirebaseAppCheck(app);
                INSTANCES.put(app, appCheck);
            }
            return appCheck;
        }
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        provider = factory.create(app);
        cached = null;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (provider == null) {
            return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
        }
        if (!forceRefresh && cached != null && cached.getExpireTimeMillis() > System.currentTimeMillis()) {
            return Tasks.forResult(cached);
        }
        // A provider task that has already succeeded is cached here; a task still pending is
        // returned but never cached. The real client caches the token once the task completes.
        Task<AppCheckToken> task = provider.getToken();
        if (task.isSuccessful()) {
            cached = task.getResult();
        }
        return task;
    }
}
