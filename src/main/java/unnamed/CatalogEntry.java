package unnamed;

import android.content.res.Resources;

/**
 * Equality and hash depend only on id, so entries with the same id are interchangeable as map
 * keys.
 */
public class CatalogEntry extends LocalizedText {
    public final int id;

    public CatalogEntry(int i) {
        this.id = i;
    }

    @Override
    public final String resolve(Resources resources) {
        return resources.getString(this.id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CatalogEntry) {
                if (this.id == ((CatalogEntry) obj).id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        int i = this.id;
        return TextConcat.concat3(i, "Res(id=", ")");
    }

    /** The label of the next catalog item, as the glasses registration calls it (AnchorTypes.createLabel). */
    public static final ItemLabel beginItem(int labelRes, ItemDraft draft) {
        return AnchorTypes.createLabel(labelRes, draft);
    }

    /** Adds item to items and returns the label of the item that follows it (AnchorTypes.addItemWithLabel). */
    public static final ItemLabel addAndBeginItem(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        return AnchorTypes.addItemWithLabel(items, item, nextLabelRes, draft);
    }
}
