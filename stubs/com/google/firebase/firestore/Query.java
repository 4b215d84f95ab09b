// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): Query over one
// collection of the in-memory database, with where filters, orderBy and limit. Documents lacking a
// filtered or ordered field are left out; results are ordered by the orderBy fields (or by the
// inequality field when none is given), then by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Evaluates each query over the store's current documents at the moment run() is called, so get()
 * hands back an already completed Task instead of one that finishes after a server round trip.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private static final class Filter {
        final String field;
        final String op;
        final Object value;

        Filter(String field, String op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }

        boolean matches(Object actual) {
            switch (op) {
                case "==":
                    return FirestoreValues.equal(actual, value);
                case "in":
                    for (Object candidate : (List<?>) value) {
                        if (FirestoreValues.equal(actual, candidate)) return true;
                    }
                    return false;
                default:
                    if (!FirestoreValues.sameKind(actual, value)) return false;
                    int c = FirestoreValues.compare(actual, value);
                    switch (op) {
                        case "<": return c < 0;
                        case "<=": return c <= 0;
                        case ">": return c > 0;
                        default: return c >= 0;
                    }
            }
        }
    }

    private static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(), -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    private Query where(String field, String op, Object value) {
        List<Filter> next = new ArrayList<>(filters);
        next.add(new Filter(field, op, FirestoreValues.normalize(value)));
        return new Query(firestore, collectionPath, next, orders, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, ">=", value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, "<", value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, "<=", value);
    }

    public Query whereIn(String field, List<?> values) {
        return where(field, "in", values);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> next = new ArrayList<>(orders);
        next.add(new Order(field, direction));
        return new Query(firestore, collectionPath, filters, next, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit);
    }

    List<QueryDocumentSnapshot> run() {
        List<Order> ordering = new ArrayList<>(orders);
        if (ordering.isEmpty()) {
            for (Filter filter : filters) {
                if (!filter.op.equals("==") && !filter.op.equals("in")) {
                    ordering.add(new Order(filter.field, Direction.ASCENDING));
                    break;
                }
            }
        }
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        outer:
        for (Map.Entry<String, Map<String, Object>> entry : firestore.store.children(collectionPath).entrySet()) {
            Map<String, Object> data = entry.getValue();
            for (Filter filter : filters) {
                Object actual = FirestoreValues.field(data, filter.field);
                if (actual == FirestoreValues.MISSING || !filter.matches(actual)) continue outer;
            }
            for (Order order : ordering) {
                if (FirestoreValues.field(data, order.field) == FirestoreValues.MISSING) continue outer;
            }
            DocumentReference reference = new DocumentReference(firestore, collectionPath + "/" + entry.getKey());
            result.add(new QueryDocumentSnapshot(reference, data));
        }
        result.sort((a, b) -> {
            for (Order order : ordering) {
                int c = FirestoreValues.compare(FirestoreValues.field(a.data, order.field), FirestoreValues.field(b.data, order.field));
                if (c != 0) return order.direction == Direction.ASCENDING ? c : -c;
            }
            // Ties always fall back to ascending document id, while Firestore orders tied
            // documents by name in the direction of the last orderBy.
            return a.getId().compareTo(b.getId());
        });
        if (limit > 0 && result.size() > limit) {
            return new ArrayList<>(result.subList(0, (int) limit));
        }
        return result;
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(this, run(), null));
    }

    /** There is no cache apart from the server copy: every source reads the same documents. */
    public Task<QuerySnapshot> get(Source source) {
        return get();
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.store.listen(this, listener);
    }
}
