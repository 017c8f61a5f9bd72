/*
 * Two methods that each take a Consumer listener, one for item additions and one for removals.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface ListenerRegistry2 {
    void onItemAdded(Consumer listener);

    void onItemRemoved(Consumer listener);
}
