package unnamed;

/**
 * The catalog registration steps under the names the location and scarf registration uses: a
 * location is added and the label of the next one made, the location state starting again from
 * its defaults.
 */
public abstract class CatalogBuilders extends AnchorTypes {

    public static final ItemLabel startItem(int labelRes, ItemDraft draft) {
        return createLabel(labelRes, draft);
    }

    public static final ItemLabel addItemAndStartNext(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        return addItemWithLabel(items, item, nextLabelRes, draft);
    }

    public static final ItemLabel addLocationAndStartNext(ItemList locations, LabeledItem location, int nextLabelRes, LocationState state) {
        locations.add(location);
        state.reset();
        return new ItemLabel(nextLabelRes);
    }
}
