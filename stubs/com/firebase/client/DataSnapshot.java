/* Stand-in for the Firebase client's DataSnapshot: one value read from the database as JSON. */
package com.firebase.client;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value as the given type; null where the path holds nothing. */
    public <T> T getValue(Class<T> type) {
        return value == JSONObject.NULL ? null : type.cast(value);
    }
}
