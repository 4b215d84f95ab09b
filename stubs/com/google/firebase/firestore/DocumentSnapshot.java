// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): one document as
// read from the in-memory database (no data when it does not exist).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : FirestoreValues.deepCopy(data);
    }

    public boolean contains(String field) {
        return data != null && FirestoreValues.field(data, field) != FirestoreValues.MISSING;
    }

    public Object get(String field) {
        if (data == null) return null;
        Object value = FirestoreValues.field(data, field);
        return value == FirestoreValues.MISSING ? null : value;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    public Double getDouble(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.doubleValue();
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) get(field);
    }

    public Date getDate(String field) {
        Timestamp value = getTimestamp(field);
        return value == null ? null : value.toDate();
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : FirestoreMapper.deserialize(data, valueType, reference);
    }
}
