/*
 * Builds one shared PendingTransaction named "children", with a six-hour duration, when the class
 * first loads.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class ChildrenCache {

    public static final PendingTransaction childrenCache;

    static {
        long duration = ContentRenderer.toDuration(6, DurationUnit.HOURS);
        childrenCache = new PendingTransaction(duration, "children", false);
    }
}
