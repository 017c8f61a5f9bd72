/*
 * Holds one shared LazyValue made by StateFactory with LazyThreadSafetyMode.NONE, so the first
 * access initializes it without any lock.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyConstants {
    public static final LazyValue lazyValue;

    static {
        StateFactory factory = new StateFactory(14);
        lazyValue = LazyFactory.create(LazyThreadSafetyMode.NONE, factory);
    }
}
