/*
 * Holds a wishlist catalog path built once at class load, with the rarity value inserted between
 * the braces.
 */
package unnamed;

public abstract class ChangeRoomPaths {
    public static final String WISHLIST_CATALOG_URL;

    static {
        WISHLIST_CATALOG_URL = ItemFactory.concatWithValue("changeroom/wishlist/catalog/?rarity={", RarityProperties.rarity, "}");
    }
}
