/*
 * Serves as the base for a multimap and hands out two lazily created views over the subclass's
 * backing map: a map view and a key-set view. Each view is built once on first request, cached in
 * a transient field and returned on later calls. Equality, hashing and printing all go through the
 * map view, so two instances compare by their map contents.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapView {

    public transient KeySetView keySetView;

    public transient MultimapAsMap asMapView;

    public AbstractMapView() {
    }

    /**
     * The subclass must be a Multimap, or the cast below throws ClassCastException the first time
     * a view is built.
     */
    public final Map asMap() {
        MultimapAsMap multimapAsMap = this.asMapView;
        if (multimapAsMap != null) {
            return multimapAsMap;
        }
        Multimap multimap = (Multimap) this;
        MultimapAsMap multimapAsMap2 = new MultimapAsMap(multimap, multimap.map, 1);
        this.asMapView = multimapAsMap2;
        return multimapAsMap2;
    }

    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView != null) {
            return keySetView;
        }
        Multimap multimap = (Multimap) this;
        KeySetView keySetView2 = new KeySetView(multimap, multimap.map);
        this.keySetView = keySetView2;
        return keySetView2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractMapView)) {
            return false;
        }
        AbstractMapView abstractMapView = (AbstractMapView) obj;
        // Compares the two map views, so equality depends only on contents, not on which subclass
        // holds them.
        return asMap().equals(abstractMapView.asMap());
    }

    @Override
    public final int hashCode() {
        // Uses the backing map's hash, which keeps it consistent with equals going through the
        // same map.
        return ((BackingMap) ((MultimapAsMap) asMap()).map).hashCode();
    }

    @Override
    public final String toString() {
        return ((BackingMap) ((MultimapAsMap) asMap()).map).toString();
    }

    public AbstractMapView(int i) {
    }
}
