package unnamed;

/** The catalog registration steps of AnchorTypes under the names the ear items use. */
public abstract class ItemLabels extends AnchorTypes {

    public static final ItemLabel create(int labelRes, ItemDraft draft) {
        return createLabel(labelRes, draft);
    }

    public static final ItemLabel addAndCreate(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        return addItemWithLabel(items, item, nextLabelRes, draft);
    }
}
