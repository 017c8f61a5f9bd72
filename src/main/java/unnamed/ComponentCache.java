/*
 * Holds a component store owner alongside an initially empty, replaceable HashMap cache.
 */
package unnamed;

import java.util.HashMap;

public final class ComponentCache {
   public HashMap cache;
   public final ComponentStoreOwner store;

   public ComponentCache(ComponentStoreOwner store) {
      this.store = store;
      this.cache = new HashMap();
   }
}
