/*
 * Holds a set of groups and a map from string keys to sets; DEFAULT uses an empty set and an empty
 * map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptySet;

public final class ModeSetRegistry {
    public static final ModeSetRegistry DEFAULT = new ModeSetRegistry(EmptySet.INSTANCE, EmptyMap.INSTANCE);
    public final Set groups;
    public final LinkedHashMap groupsByKey;

    public ModeSetRegistry(Set set, Map map) {
        this.groups = set;
        // Copies the entries into a new LinkedHashMap, which keeps the source's iteration order
        // and does not reflect later changes to the source map.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put((String) entry.getKey(), (Set) entry.getValue());
        }
        this.groupsByKey = linkedHashMap;
    }
}
