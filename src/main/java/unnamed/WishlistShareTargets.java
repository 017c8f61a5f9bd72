package unnamed;

/**
 * Holds a single static key.
 */
public abstract class WishlistShareTargets {
    public static final SyncResult SHARE_TARGETS_KEY;

    static {
        // This string is the stored key name. Changing it would orphan data saved under the old
        // name.
        SHARE_TARGETS_KEY = new SyncResult("xavatar.wishlist.share-targets");
    }
}
