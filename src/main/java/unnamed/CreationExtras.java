/*
 * Keyed extras kept in insertion order, with equality, hash and text taken from the map alone;
 * subclasses supply lookup through get.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    public abstract Object get(androidx.lifecycle.viewmodel.CreationExtras.Key key);

    @Override
    public final boolean equals(Object other) {
        // Any subclass matches, so two different subclasses holding equal maps are equal.
        if (other instanceof CreationExtras) {
            LinkedHashMap extras = ((CreationExtras) other).extras;
            return this.extras.equals(extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
