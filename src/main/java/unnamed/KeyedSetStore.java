/*
 * Interface for a store that lists its keys as a Set and takes an Iterable of values under a
 * String key.
 */
package unnamed;

import java.util.Set;

public interface KeyedSetStore {
    Set keys();
    void setValues(String key, Iterable values);
}
