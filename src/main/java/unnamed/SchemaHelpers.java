package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Small steps of the schema checks: the last column put before the foreign-key set is made, the
 * last foreign key added before the index set is made, and the mismatch message.
 */
public final class SchemaHelpers {
    public static LinkedHashSet putAndNewSet(Map map, Object key, Object value) {
        map.put(key, value);
        return new LinkedHashSet();
    }

    public static LinkedHashSet addAndNewSet(Set set, Object element) {
        set.add(element);
        return new LinkedHashSet();
    }

    public static String concat(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }
}
