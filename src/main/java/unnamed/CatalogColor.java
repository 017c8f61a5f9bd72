/*
 * Immutable pairing of an integer colour value with a display label. Equality and hashing use both
 * fields, and a shared DEFAULT has value 0 and the catalog_color_default string as its label.
 */
package unnamed;

import com.garvivel.android.messenger.R;

public final class CatalogColor {

    public final DisplayText displayName;
    public final int value;

    public static final CatalogColor DEFAULT;

    static {
        AssetRegistry.Companion.getClass();
        // DEFAULT is built when the class is first initialized, so every use of
        // CatalogColor.DEFAULT shares this single instance.
        DEFAULT = new CatalogColor(0, new CatalogEntry(R.string.catalog_color_default));
    }

    public CatalogColor(int i, DisplayText label) {
        this.value = i;
        this.displayName = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogColor)) {
            return false;
        }
        CatalogColor catalogColor = (CatalogColor) obj;
        return this.value == catalogColor.value && this.displayName.equals(catalogColor.displayName);
    }

    public final int hashCode() {
        // The hash is value*31 plus the label's hash; for example, value 2 adds 62. Because both
        // fields feed in, it stays consistent with equals.
        return this.displayName.hashCode() + (this.value * 31);
    }

    public final String toString() {
        // The value is formatted through AssetRegistry.toStringImpl rather than printed as a plain
        // int.
        return "CatalogColor(value=" + AssetRegistry.toStringImpl(this.value) + ", displayName=" + this.displayName + ")";
    }
}
