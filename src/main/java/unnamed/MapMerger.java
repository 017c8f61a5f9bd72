/*
 * Merges the second MapHolder's entries into the first and returns the holder that received them.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    public static MapHolder mergeMaps(Object obj, Object obj2) {
        MapHolder holderMap = (MapHolder) obj;
        AbstractMap toMerge = (MapHolder) obj2;
        // An empty second map returns the first holder untouched; a frozen first holder is copied
        // first, and the copy is what gets returned.
        if (!toMerge.isEmpty()) {
            if (!holderMap.mutable) {
                holderMap = holderMap.copy();
            }
            holderMap.unfreeze();
            if (!toMerge.isEmpty()) {
                holderMap.putAll(toMerge);
            }
        }
        return holderMap;
    }
}
