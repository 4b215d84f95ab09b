// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): FirebaseFirestore,
// one in-memory database per FirebaseApp. Writes apply at once; snapshot listeners are told of each
// change on the writing thread, right after the write.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.IdentityHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final Map<FirebaseApp, FirebaseFirestore> INSTANCES = new IdentityHashMap<>();

    private final FirebaseApp app;
    final FirestoreStore store = new FirestoreStore();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /** A deleted app's database goes with it, as the real client is bound to its app. */
    public static FirebaseFirestore getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseFirestore instance = INSTANCES.get(app);
            if (instance == null) {
                instance = new FirebaseFirestore(app);
                INSTANCES.put(app, instance);
                app.addLifecycleEventListener((name, options) -> {
                    synchronized (INSTANCES) {
                        INSTANCES.remove(app);
                    }
                });
            }
            return instance;
        }
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, FirestoreStore.checkPath(collectionPath, true));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, FirestoreStore.checkPath(documentPath, false));
    }

    /** The function runs under the database lock, so no other write interleaves with it. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        try {
            return Tasks.forResult(store.runTransaction(this, updateFunction));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
