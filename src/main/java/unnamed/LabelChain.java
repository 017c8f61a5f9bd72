package unnamed;

/** The catalog registration steps of AnchorTypes under the names the costume items use. */
public abstract class LabelChain extends AnchorTypes {

    public static final ItemLabel register(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        return addItemWithLabel(items, item, nextLabelRes, draft);
    }
}
