/*
 * Adapts g73 to Collection values by supplying each collection's iterator and size.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionSerializer extends g73 {
    public CollectionSerializer(KSerializer element) {
        super(element);
    }

    @Override
    public final Iterator h(Object c) {
        // The cast throws ClassCastException for a non-collection, and getClass throws
        // NullPointerException for null.
        Collection collection = (Collection) c;
        collection.getClass();
        return collection.iterator();
    }

    @Override
    public final int i(Object c) {
        Collection collection = (Collection) c;
        collection.getClass();
        return collection.size();
    }
}
