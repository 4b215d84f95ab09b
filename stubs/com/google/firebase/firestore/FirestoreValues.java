// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): how values are
// stored and compared. Stored values are null, Boolean, Long, Double, String, Timestamp,
// DocumentReference, List and Map, as the real client hands them back; the sentinel of
// FieldValue.serverTimestamp() becomes the write's time.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts app values to a plain stored form and compares them, treating every FieldValue as a
 * server timestamp, whereas the real client also has sentinels such as delete() and increment()
 * that remove a field or add to it.
 */
final class FirestoreValues {
    private FirestoreValues() {
    }

    /** Plain stored form of a value given by the app (a map, a list, a model object, a scalar). */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp
                || value instanceof FieldValue || value instanceof DocumentReference) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                result.put((String) entry.getKey(), normalize(entry.getValue()));
            }
            return result;
        }
        if (value instanceof Iterable) {
            List<Object> result = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                result.add(normalize(item));
            }
            return result;
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        }
        return FirestoreMapper.serialize(value);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> normalizeMap(Object data) {
        Object normalized = normalize(data);
        if (!(normalized instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: " + data.getClass().getName());
        }
        return (Map<String, Object>) normalized;
    }

    static Map<String, Object> resolve(Map<String, Object> data, Timestamp now) {
        @SuppressWarnings("unchecked") Map<String, Object> resolved = (Map<String, Object>) resolveValue(data, now);
        return resolved;
    }

    static Object resolveValue(Object value, Timestamp now) {
        if (value instanceof FieldValue) {
            return now;
        }
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put((String) entry.getKey(), resolveValue(entry.getValue(), now));
            }
            return result;
        }
        if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object item : (List<?>) value) {
                result.add(resolveValue(item, now));
            }
            return result;
        }
        return value;
    }

    static Map<String, Object> deepCopy(Map<String, Object> data) {
        return resolve(data, null);
    }

    /** Nested maps are merged field by field; anything else is replaced. */
    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> entry : source.entrySet()) {
            Object existing = target.get(entry.getKey());
            if (entry.getValue() instanceof Map && existing instanceof Map) {
                merge((Map<String, Object>) existing, (Map<String, Object>) entry.getValue());
            } else {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** The value at a dotted field path, or MISSING. */
    static final Object MISSING = new Object();

    static Object field(Map<String, Object> data, String fieldPath) {
        Object current = data;
        for (String part : fieldPath.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    /** Firestore's type order: null, booleans, numbers, timestamps, strings, references, lists, maps. */
    static int typeOrder(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        if (value instanceof DocumentReference) return 5;
        if (value instanceof List) return 6;
        return 7;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object left, Object right) {
        int order = Integer.compare(typeOrder(left), typeOrder(right));
        if (order != 0) return order;
        if (left == null) return 0;
        if (left instanceof Number) {
            // Double.compare puts NaN above every number, while Firestore orders NaN before all
            // other numbers.
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        if (left instanceof DocumentReference) {
            return ((DocumentReference) left).getPath().compareTo(((DocumentReference) right).getPath());
        }
        if (left instanceof List) {
            List<?> a = (List<?>) left;
            List<?> b = (List<?>) right;
            for (int i = 0; i < Math.min(a.size(), b.size()); i++) {
                int c = compare(a.get(i), b.get(i));
                if (c != 0) return c;
            }
            return Integer.compare(a.size(), b.size());
        }
        if (left instanceof Map) {
            // Maps are ordered by hash code here, while Firestore compares maps key by key and
            // then by value.
            return Integer.compare(left.hashCode(), right.hashCode());
        }
        return ((Comparable) left).compareTo(right);
    }

    static boolean sameKind(Object left, Object right) {
        return typeOrder(left) == typeOrder(right);
    }

    static boolean equal(Object left, Object right) {
        if (typeOrder(left) != typeOrder(right)) return false;
        if (left instanceof Number) {
            return ((Number) left).doubleValue() == ((Number) right).doubleValue();
        }
        return left == null ? right == null : left.equals(right);
    }
}
