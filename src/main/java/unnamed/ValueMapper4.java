/*
 * Single-method mapper that produces a Map from a MappingSource.
 */
package unnamed;

import java.util.Map;

public interface ValueMapper4 {
    Map mapOf(MappingSource source);
}
