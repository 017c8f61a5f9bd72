/*
 * Holds one volatile int per instance that the static VALUE_UPDATER can read and change
 * atomically, with no separate atomic object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicIntCounter {
    // Looked up by name through VALUE_UPDATER.
    public volatile int a;

    public static final AtomicIntegerFieldUpdater VALUE_UPDATER;

    static {
        VALUE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicIntCounter.class, "a");
    }
}
