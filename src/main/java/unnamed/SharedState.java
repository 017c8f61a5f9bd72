/*
 * Process-wide static lock object and map; HashMap does no locking of its own, so LOCK is the
 * object on offer for guarding MAP.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedState {
    public static final Object LOCK = new Object();
    public static final HashMap MAP = new HashMap();
}
