/*
 * Abstract Collection base with one transient cached view field, which Java serialization skips.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionBase extends CollectionSupport implements Collection {
   public transient ImmutableListView cachedView;
}
