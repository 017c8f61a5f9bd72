package unnamed;

/** The catalog registration step that also gives the next item its rarity, under the name the costume items use. */
public abstract class RarityLabelChain extends AnchorTypes {

    /** Adds item to items and returns the label of the next item, whose draft starts from rarity. */
    public static final ItemLabel addWithLabel(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft, Rarity rarity) {
        return CanvasHelpers.createWrapper(items, item, nextLabelRes, draft, rarity);
    }
}
