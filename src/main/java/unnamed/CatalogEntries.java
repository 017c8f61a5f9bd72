package unnamed;

/** The catalog registration steps of AnchorTypes under the names the right-hand items use. */
public abstract class CatalogEntries extends AnchorTypes {

    public static final ItemLabel newEntry(int labelRes, ItemDraft draft) {
        return createLabel(labelRes, draft);
    }

    public static final ItemLabel addAndNewEntry(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        return addItemWithLabel(items, item, nextLabelRes, draft);
    }
}
