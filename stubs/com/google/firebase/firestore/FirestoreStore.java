// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): the in-memory
// document tree behind one FirebaseFirestore, with its snapshot listeners. One lock guards the
// documents and the listener deliveries, so each listener sees the writes in order.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Keeps every document in one path-sorted in-memory map, and set, update and delete call each
 * active listener synchronously on the writing thread with the lock held, whereas the real client
 * syncs with a server and by default posts snapshot events to the main thread.
 */
final class FirestoreStore {
    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    /** Collection paths have an odd number of segments, document paths an even number. */
    static String checkPath(String path, boolean collection) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be empty.");
        }
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document")
                    + " reference. " + (collection ? "Collection" : "Document") + " references must have an "
                    + (collection ? "odd" : "even") + " number of segments, but " + path + " has " + segments.length);
        }
        return path;
    }

    static String autoId() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        }
        return id.toString();
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : FirestoreValues.deepCopy(data);
    }

    synchronized void set(String path, Map<String, Object> data, boolean merge) {
        Map<String, Object> resolved = FirestoreValues.resolve(data, Timestamp.now());
        Map<String, Object> existing = documents.get(path);
        if (merge && existing != null) {
            Map<String, Object> merged = FirestoreValues.deepCopy(existing);
            FirestoreValues.merge(merged, resolved);
            documents.put(path, merged);
        } else {
            documents.put(path, resolved);
        }
        deliver();
    }

    /** Fails with NOT_FOUND when the document does not exist; dotted keys name nested fields. */
    synchronized void update(String path, Map<String, Object> fields) throws FirebaseFirestoreException {
        Map<String, Object> existing = documents.get(path);
        if (existing == null) {
            throw new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
        }
        Map<String, Object> updated = FirestoreValues.deepCopy(existing);
        Timestamp now = Timestamp.now();
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            String[] parts = entry.getKey().split("\\.");
            Map<String, Object> target = updated;
            for (int i = 0; i < parts.length - 1; i++) {
                Object child = target.get(parts[i]);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    target.put(parts[i], child);
                }
                @SuppressWarnings("unchecked") Map<String, Object> next = (Map<String, Object>) child;
                target = next;
            }
            target.put(parts[parts.length - 1], FirestoreValues.resolveValue(FirestoreValues.normalize(entry.getValue()), now));
        }
        documents.put(path, updated);
        deliver();
    }

    synchronized void delete(String path) {
        if (documents.remove(path) != null) {
            deliver();
        }
    }

    /** Runs the function with the lock held; its writes are applied only when it returns normally. */
    synchronized <T> T runTransaction(FirebaseFirestore firestore, Transaction.Function<T> function) throws Exception {
        Transaction transaction = new Transaction(firestore);
        T result = function.apply(transaction);
        for (Runnable write : transaction.writes) {
            write.run();
        }
        return result;
    }

    /** The documents directly inside a collection, keyed by id. */
    synchronized Map<String, Map<String, Object>> children(String collectionPath) {
        Map<String, Map<String, Object>> result = new TreeMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix).entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(prefix)) break;
            String rest = key.substring(prefix.length());
            if (rest.indexOf('/') < 0) {
                result.put(rest, FirestoreValues.deepCopy(entry.getValue()));
            }
        }
        return result;
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        QueryRegistration registration = new QueryRegistration(query, listener);
        registrations.add(registration);
        // The first snapshot reaches the listener inside listen, before the registration is
        // returned, whereas the real client delivers it later and asynchronously.
        registration.refresh();
        return registration;
    }

    synchronized ListenerRegistration listen(DocumentReference document, EventListener<DocumentSnapshot> listener) {
        DocumentRegistration registration = new DocumentRegistration(document, listener);
        registrations.add(registration);
        registration.refresh();
        return registration;
    }

    private void deliver() {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.active) {
                registration.refresh();
            }
        }
    }

    private abstract class Registration implements ListenerRegistration {
        boolean active = true;

        abstract void refresh();

        @Override
        public void remove() {
            synchronized (FirestoreStore.this) {
                active = false;
                registrations.remove(this);
            }
        }
    }

    private final class QueryRegistration extends Registration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        List<QueryDocumentSnapshot> last;

        QueryRegistration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        /** The first snapshot reports every document as ADDED; later ones only what changed. */
        @Override
        void refresh() {
            List<QueryDocumentSnapshot> current = query.run();
            List<DocumentChange> changes = new ArrayList<>();
            Map<String, Integer> oldIndex = new HashMap<>();
            Map<String, QueryDocumentSnapshot> oldDocs = new HashMap<>();
            if (last != null) {
                for (int i = 0; i < last.size(); i++) {
                    oldIndex.put(last.get(i).getId(), i);
                    oldDocs.put(last.get(i).getId(), last.get(i));
                }
            }
            Map<String, Integer> newIndex = new HashMap<>();
            for (int i = 0; i < current.size(); i++) {
                newIndex.put(current.get(i).getId(), i);
            }
            if (last != null) {
                for (QueryDocumentSnapshot old : last) {
                    if (!newIndex.containsKey(old.getId())) {
                        changes.add(new DocumentChange(old, DocumentChange.Type.REMOVED, oldIndex.get(old.getId()), -1));
                    }
                }
            }
            for (int i = 0; i < current.size(); i++) {
                QueryDocumentSnapshot doc = current.get(i);
                QueryDocumentSnapshot old = oldDocs.get(doc.getId());
                if (old == null) {
                    changes.add(new DocumentChange(doc, DocumentChange.Type.ADDED, -1, i));
                } else if (!Objects.equals(old.getData(), doc.getData())) {
                    changes.add(new DocumentChange(doc, DocumentChange.Type.MODIFIED, oldIndex.get(doc.getId()), i));
                }
            }
            if (last != null && changes.isEmpty()) {
                return;
            }
            last = current;
            listener.onEvent(new QuerySnapshot(query, current, changes), null);
        }
    }

    private final class DocumentRegistration extends Registration {
        final DocumentReference document;
        final EventListener<DocumentSnapshot> listener;
        boolean delivered;
        Map<String, Object> last;

        DocumentRegistration(DocumentReference document, EventListener<DocumentSnapshot> listener) {
            this.document = document;
            this.listener = listener;
        }

        @Override
        void refresh() {
            Map<String, Object> current = documents.get(document.getPath());
            if (delivered && Objects.equals(last, current)) {
                return;
            }
            delivered = true;
            last = current == null ? null : FirestoreValues.deepCopy(current);
            listener.onEvent(new DocumentSnapshot(document, last == null ? null : FirestoreValues.deepCopy(last)), null);
        }
    }
}
