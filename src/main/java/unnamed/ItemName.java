package unnamed;

/** The string-resource label of a catalog item, as the glasses registration names it. */
public class ItemName extends CatalogEntry {
    public ItemName(int id) {
        super(id);
    }
}
