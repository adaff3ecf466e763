// Stand-in for Firebase's value mapper, kept under the name the app calls: a new T whose public
// fields are set from the Map's entries of the same names, whole numbers as int.
package c.d.c.l.t.w0.n;

import java.lang.reflect.Field;
import java.util.Map;

public class a_2 {
    public static <T> T a(Object value, Class<T> type) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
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
