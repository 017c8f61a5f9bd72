/*
 * Interface for objects that expose a set of keys through getKeys.
 */
package unnamed;

import java.util.Set;

public interface KeySource {
    Set getKeys();
}
