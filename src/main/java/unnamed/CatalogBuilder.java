package unnamed;

/**
 * The state the avatar catalog registration code writes into: the list of items and the draft
 * carried from one item to the next (each registration method reads them under its own names and
 * types, so one list and one draft object stand behind all of them), and the emotions.
 * The static forms are the label steps of AnchorTypes under the names the wrist and feet items use.
 */
public class CatalogBuilder {
    public final CatalogItemList items = new CatalogItemList();
    public final CatalogItemList itemList = items;
    public final ItemTraits draft = new ItemTraits();
    public final ItemTraits itemDraft = draft;
    public final ItemTraits defaults = draft;
    public final ItemTraits traits = draft;
    public final ItemList emotions = new ItemList();

    public static final ItemLabel createEntry(int labelRes, ItemDraft draft) {
        return AnchorTypes.createLabel(labelRes, draft);
    }

    public static final ItemLabel addChained(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        return AnchorTypes.addItemWithLabel(items, item, nextLabelRes, draft);
    }

    /**
     * Adds a plain item of the given location: common, never archived. A label of 0 marks a basic
     * item, which carries no catalog name and is free (every user has it).
     */
    public final void addItem(String id, String locationId, Gender gender, int labelRes) {
        this.items.add(new CatalogItem(id, gender, Rarity.Common, labelRes == 0, false, locationId, new CatalogEntry(labelRes)));
    }

    public final void addEntry(String id, String locationId, Gender gender, int labelRes) {
        addItem(id, locationId, gender, labelRes);
    }

    public final void addCatalogEntry(String id, String locationId, Gender gender, int labelRes) {
        addItem(id, locationId, gender, labelRes);
    }

    public final void addSimple(String id, String locationId, Gender gender, int labelRes) {
        addItem(id, locationId, gender, labelRes);
    }

    /** Adds an emotion, shown for either gender. */
    public final void addEmotion(int labelRes, String key) {
        this.emotions.add(new CatalogEmotion(key, null, new CatalogEntry(labelRes)));
    }
}
