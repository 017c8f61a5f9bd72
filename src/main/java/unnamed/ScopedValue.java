/*
 * Immutable pair of a Compose `RememberObserver` and an int priority, with no behavior of its own.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

public class ScopedValue {
    public final RememberObserver payload;

    public final int priority;

    public ScopedValue(RememberObserver payload, int priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
