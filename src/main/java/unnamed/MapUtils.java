package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Map helpers of the Kotlin standard library under the names the files call (key first where
 * they pass it first), handed on to {@link MapsKt}.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** Capacity of a hash map that holds the expected number of entries without a resize. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void putPairs(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    /** Puts each Argument's first as a key and its second as the value, later pairs winning. */
    public static void putPairs(Map map, Argument[] pairs) {
        for (Argument pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** The value under the key; a missing key throws NoSuchElementException. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object valueFor(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object require(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** A read-only copy of the map. */
    public static Map toReadOnly(Map map) {
        return MapsKt.toMap(map);
    }

    public static Map copyOf(Map map) {
        return MapsKt.toMap(map);
    }

    /** An unmodifiable copy of the map. */
    public static Map unmodifiable(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
