package com.garvivel.messenger.model.xavatar.catalog;

import com.squareup.moshi.JsonClass;

import items.BaseItem;
import unnamed.Rarity;

/**
 * A wishlist entry as the server sends it (ApiWishlistItemJsonAdapter): the item's slug, rarity
 * (may be missing), premium flag and names, and the date it was put on the wishlist ("date_added").
 */
@JsonClass(generateAdapter = true)
public class ApiWishlistItem extends BaseItem {
    public final long date;

    public ApiWishlistItem(String slug, Rarity rarity, boolean isPremium, String displayName, String categoryDisplayName, long date) {
        super(slug, rarity, isPremium, displayName, categoryDisplayName);
        this.date = date;
    }
}
