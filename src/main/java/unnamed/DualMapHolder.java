/*
 * Holds two maps for MapPairSource. Both are required, null fails at construction, and they are
 * stored as passed in.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class DualMapHolder implements MapPairSource {
    public final Map firstMap;
    public final Map secondMap;

    public DualMapHolder(Map firstMap, Map secondMap) {
        Objects.requireNonNull(firstMap);
        this.firstMap = firstMap;
        Objects.requireNonNull(secondMap);
        this.secondMap = secondMap;
    }
}
