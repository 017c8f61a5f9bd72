/*
 * Pairs a catalog group key with its localized label; two instances are equal when both key and
 * label are equal, and nameFor turns the label into text through the given Resources.
 */
package unnamed;

import android.content.res.Resources;

/** A group of avatar locations in the catalog (body, clothes, accessories, costumes): its key and its name. */
public final class CatalogLocation {
    public final String key;
    public final LocalizedText label;

    public CatalogLocation(String key, LocalizedText label) {
        key.getClass();
        label.getClass();
        this.key = key;
        this.label = label;
    }

    public final String nameFor(Resources resources) {
        return this.label.resolve(resources);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CatalogLocation && this.key.equals(((CatalogLocation) obj).key) && this.label.equals(((CatalogLocation) obj).label));
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as key * 31 + label, matching equals, so equal instances hash
        // alike.
        return this.key.hashCode() * 31 + this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "CatalogGroup(key=" + this.key + ", label=" + this.label + ")";
    }
}
