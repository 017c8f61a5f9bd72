/*
 * Holds one mutable value; toString prints it, or "null" when unset.
 */
package unnamed;

import java.io.Serializable;

public final class CallTracker implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
