/*
 * Holds a volatile reference to a map, starting as EmptyMap.INSTANCE, and reads values from it by
 * key.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class MapHolder {
    private volatile Object current = EmptyMap.INSTANCE;

    static {
        AtomicReferenceFieldUpdater.newUpdater(MapHolder.class, Object.class, "current");
    }

    /**
     * Reads whichever map current refers to at call time; volatile makes each read see the latest
     * write.
     */
    public final Object get(Object attribute) {
        return ((Map) this.current).get(attribute);
    }

    public MapHolder() {
    }
}
