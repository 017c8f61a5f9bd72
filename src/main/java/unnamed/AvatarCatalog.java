package unnamed;

/**
 * The change room's indexed catalog, the one ChangeRoomCatalogBuilder makes from the catalog and
 * the packs (its ChangeRoomCatalog; CallbackAdapter's ConfigHolder4): the categories, each with
 * its locations and their items, the items by id, the locations by slot, and the fingerprint of
 * the inputs that shaped it.
 */
public final class AvatarCatalog {
    /** The categories in display order; only those that kept a location are here. */
    public final ItemList categories;
    /** Every item the catalog offers (WishlistItem), by its id (ItemKey). */
    public final ItemRegistry items;
    /** Every location (LabeledItem), by its slot (BodySlot); a later location for a slot wins. */
    public final ItemRegistry locations;
    public final String fingerprint;

    public AvatarCatalog(ItemList categories, ItemRegistry items, ItemRegistry locations, String fingerprint) {
        categories.getClass();
        items.getClass();
        locations.getClass();
        fingerprint.getClass();
        this.categories = categories;
        this.items = items;
        this.locations = locations;
        this.fingerprint = fingerprint;
    }

    /** The catalog's locations by slot, the table normalizeAvatar walks for the required slots. */
    public static ItemRegistry categoriesOf(AvatarCatalog catalog) {
        return catalog.locations;
    }

    /** The item with the given id, or null when the catalog does not offer it. */
    public final WishlistItem findItem(String id) {
        id.getClass();
        return (WishlistItem) items.get(new ItemKey(id));
    }

    /** The location of the given slot (an item's pack title), or null when the catalog has none. */
    public final LabeledItem findLocation(String slot) {
        slot.getClass();
        return (LabeledItem) locations.get(new BodySlot(slot));
    }
}
