/*
 * Holds a wishlist entry: the shared base-item fields plus a final dateAdded value, with the
 * annotation marking it for a generated Moshi adapter.
 */
package com.garvivel.messenger.model.xavatar.catalog;

import com.squareup.moshi.JsonClass;

import items.BaseItem;
import unnamed.Rarity;

@JsonClass(generateAdapter = true)
public class JsonWishlistItem
        extends BaseItem {
    public final long dateAdded;

    public JsonWishlistItem(String slug, Rarity rarity, boolean isPremium, String displayName, String categoryDisplayName, long dateAdded) {
        super(slug, rarity, isPremium, displayName, categoryDisplayName);
        this.dateAdded = dateAdded;
    }
}
