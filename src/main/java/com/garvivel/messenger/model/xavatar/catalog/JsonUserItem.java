/*
 * Holds a user's item: the shared base-item fields plus an acknowledged flag, a quantity and a
 * dateAdded value, all final, with the annotation marking it for a generated Moshi adapter.
 */
package com.garvivel.messenger.model.xavatar.catalog;

import com.squareup.moshi.JsonClass;

import items.BaseItem;
import unnamed.Rarity;

@JsonClass(generateAdapter = true)
public class JsonUserItem extends BaseItem {
  public final boolean acknowledged;
  public final int quantity;
  public final long dateAdded;
  
  public JsonUserItem(String slug, Rarity rarity, boolean isPremium, String displayName, String categoryDisplayName, boolean acknowledged, int quantity, long dateAdded) {
    super(slug, rarity, isPremium, displayName, categoryDisplayName);
    this.acknowledged = acknowledged;
    this.quantity = quantity;
    this.dateAdded = dateAdded;
  }
}
