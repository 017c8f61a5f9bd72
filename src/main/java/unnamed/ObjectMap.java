package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * A map of objects kept in insertion order, whose put computes a key's value only when the key is
 * absent (MapBackedSet stores its elements as its keys and learns from the value function whether
 * an element was new).
 */
public final class ObjectMap {
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    /**
     * Returns the value of key; when the key is absent, the function's result is stored under it
     * first (the function runs only then).
     */
    public final synchronized Object put(Object key, Function0 value) {
        if (entries.containsKey(key)) {
            return entries.get(key);
        }
        Object computed = value.invoke();
        entries.put(key, computed);
        return computed;
    }

    public final synchronized Object remove(Object key) {
        return entries.remove(key);
    }

    public final synchronized void clear() {
        entries.clear();
    }

    public final Set<Object> keySet() {
        return entries.keySet();
    }
}
