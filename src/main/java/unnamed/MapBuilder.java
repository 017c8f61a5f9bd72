/*
 * Map interface that also offers build, which returns a FrozenMap.
 */
package unnamed;

import java.util.Map;

public interface MapBuilder extends Map, CacheKey2 {
   FrozenMap build();
}
