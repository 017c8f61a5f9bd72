/*
 * Bundles a load request with its coroutine scope and listener; only cachedPosition can change
 * after construction, and it starts as null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class PendingLoad
{
   public final LoadRequest request;
   public final CoroutineScope config;
   public final LoadListener listener;
   public Integer cachedPosition;

   public PendingLoad(LoadRequest request, CoroutineScope config, LoadListener listener) {
      super();
      this.request = request;
      this.config = config;
      this.listener = listener;
   }
}
