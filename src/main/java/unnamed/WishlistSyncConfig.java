/*
 * Holds one static PendingTransaction for the "wishlist" key, built at class load from a 60-minute
 * duration and a false flag.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class WishlistSyncConfig {
    public static final PendingTransaction syncPolicy;

    static {
        long maxAge = Duration2.of(60, DurationUnit.MINUTES);
        syncPolicy = new PendingTransaction(maxAge, "wishlist", false);
        Duration2.of(12, DurationUnit.HOURS);
    }
}
