package unnamed;

/**
 * The builder of the app's own avatar catalog: besides the items, drafts and emotions of
 * CatalogBuilder it holds the groups, the locations with the state shared while they are
 * registered, and the colour palettes by name.
 */
public class CatalogContext extends CatalogBuilder {
    public final ItemList groups = new ItemList();
    public final ItemList locations = new ItemList();
    public final Catalog2 palettes = new Catalog2();
    public final LocationState locationState = new LocationState(palettes);

    /** Adds a group of locations (body, clothes, ...) under key. */
    public final void addGroup(int labelRes, String key) {
        this.groups.add(new CatalogLocation(key, new CatalogEntry(labelRes)));
    }

    /**
     * The catalog registered so far. It is the app's own catalog, dated 0 so that any catalog the
     * server sends is newer; the default avatars wear each gender's default items.
     */
    public final Catalog build() {
        return new Catalog(0L, this.groups, this.items, this.locations, this.emotions, defaultXavatar(Gender.Boy), defaultXavatar(Gender.Girl));
    }

    private static ItemData defaultXavatar(Gender gender) {
        // Bits 0 to 3: version 2, no checksum, default colours, no accessory items.
        return new ItemData("", ApiXavatarColors.DEFAULT, ItemLists.EMPTY, AvatarItems.defaultsFor(gender), 15);
    }
}
