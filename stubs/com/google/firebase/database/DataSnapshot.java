// Stand-in for a Firebase data snapshot (see FirebaseDatabase): the value read, and that value mapped
// onto a new T whose public fields are set from the Map's entries of the same names, whole numbers as
// int.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            // A missing value throws here; the real getValue returns null.
            Map<?, ?> record = (Map<?, ?>) value;
            for (Field field : type.getFields()) {
                Object entry = record.get(field.getName());
                if (entry != null) {
                    field.set(object, field.getType() == int.class ? ((Number) entry).intValue() : entry);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
