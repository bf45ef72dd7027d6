// Stand-in for com.google.firebase.database.DataSnapshot: a node's key and its JSON value.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    /**
     * Converts numbers to the asked number type; other values must already be of that type.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Integer.class) return (T) Integer.valueOf(number.intValue());
            if (valueType == Long.class) return (T) Long.valueOf(number.longValue());
            if (valueType == Double.class) return (T) Double.valueOf(number.doubleValue());
        }
        return valueType.cast(value);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
