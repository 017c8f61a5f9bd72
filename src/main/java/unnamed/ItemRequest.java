/*
 * Pairs a name with a handler that wraps the given action once, when the request is constructed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemRequest {
   public final String name;
   public final DispatchFunction9 handler;

   public ItemRequest(String name, Function1 action) {
      this.name = name;
      this.handler = new DispatchFunction9(2, action);
   }
}
