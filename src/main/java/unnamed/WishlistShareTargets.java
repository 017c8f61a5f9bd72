/*
 * DataStore Preferences.Key built once, when the class loads, from a fixed name.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public abstract class WishlistShareTargets {
    public static final Preferences.Key SHARE_TARGETS_KEY;

    static {
        SHARE_TARGETS_KEY = new Preferences.Key("xavatar.wishlist.share-targets");
    }
}
