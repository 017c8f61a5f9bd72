/*
 * Wraps a map with value semantics: two bundles are equal when their maps are equal. EMPTY is
 * built once at class load from InfoIconUtils.immutableMapCopy of an empty LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExtrasBundle {
    public static final ExtrasBundle EMPTY;
    public final Map data;

    static {
        ExtrasBundle extrasBundle = new ExtrasBundle(InfoIconUtils.immutableMapCopy(new LinkedHashMap()));
        EMPTY = extrasBundle;
    }

    public ExtrasBundle(Map map) {
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtrasBundle)) {
            return false;
        }
        ExtrasBundle extrasBundle = (ExtrasBundle) obj;
        return Objects3.areEqual(this.data, extrasBundle.data);
    }

    @Override
    public final int hashCode() {
        // Reads data directly, so a bundle built with a null map throws here.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }
}
