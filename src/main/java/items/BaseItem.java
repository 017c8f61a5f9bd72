package items;

import unnamed.Rarity;

/**
 * An avatar item as the server lists it: its slug, rarity, premium flag and names. The catalog,
 * user and wishlist items extend it with their own fields.
 */
public class BaseItem {
    public final String slug;
    public final Rarity rarity;
    public final boolean isPremium;
    public final String displayName;
    public final String categoryDisplayName;

    public BaseItem(String slug, Rarity rarity, boolean isPremium, String displayName, String categoryDisplayName) {
        this.slug = slug;
        this.rarity = rarity;
        this.isPremium = isPremium;
        this.displayName = displayName;
        this.categoryDisplayName = categoryDisplayName;
    }
}
