package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers of the camera surface tables: a map built from key/value pairs, and the capacity a
 * hash map needs to hold a given number of entries without a resize.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Map of the pairs' first to second parts, in the pairs' order; a later equal key wins. */
    public static final Map mapOf(Argument[] pairs) {
        LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(pairs.length));
        for (Argument pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static final int mapCapacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }
}
