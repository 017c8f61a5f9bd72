/*
 * Iterable whose iterator() returns the one shared NotificationCanceller.INSTANCE on every call.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return NotificationCanceller.INSTANCE;
    }
}
