// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): a collection of
// the in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return collectionPath;
    }

    /** A new document with a random 20-character id, as the real client makes them. */
    public DocumentReference document() {
        return document(FirestoreStore.autoId());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, FirestoreStore.checkPath(collectionPath + "/" + documentPath, false));
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document();
        Task<Void> write = reference.set(data);
        if (!write.isSuccessful()) {
            return Tasks.forException(write.getException());
        }
        return Tasks.forResult(reference);
    }
}
