// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): a transaction on
// the in-memory database; reads see the committed documents, writes apply when the function returns.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    final List<Runnable> writes = new ArrayList<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(DocumentReference documentRef) {
        return new DocumentSnapshot(documentRef, firestore.store.read(documentRef.getPath()));
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        return set(documentRef, data, null);
    }

    public Transaction set(DocumentReference documentRef, Object data, SetOptions options) {
        Map<String, Object> values = FirestoreValues.normalizeMap(data);
        boolean merge = options != null && options.merge;
        writes.add(() -> firestore.store.set(documentRef.getPath(), values, merge));
        return this;
    }
}
