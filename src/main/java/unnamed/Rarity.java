package unnamed;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Rarity of an avatar catalog item, from the most to the least common; the wishlist and the store
 * show one section per rarity in this order. key is the text the server sends and the screens use
 * in their list keys.
 */
public enum Rarity {
    @Json(name = "common") Common("common"),
    @Json(name = "rare") Rare("rare"),
    @Json(name = "legendary") Legendary("legendary");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries ENTRIES = entries;
    public static final EnumEntries ALL = entries;

    public final String key;

    Rarity(String key) {
        this.key = key;
    }
}
