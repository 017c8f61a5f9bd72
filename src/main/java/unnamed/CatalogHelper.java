package unnamed;

/** The catalog registration steps of AnchorTypes under the names the coat items use. */
public abstract class CatalogHelper extends AnchorTypes {

    public static final ItemLabel label(int labelRes, ItemDraft draft) {
        return createLabel(labelRes, draft);
    }

    public static final ItemLabel addAndLabel(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        return addItemWithLabel(items, item, nextLabelRes, draft);
    }
}
