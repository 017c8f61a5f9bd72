/*
 * Zero-argument function holding a ChatFragment and an index; each invoke returns that same
 * ChatFragment instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexedValueSupplier extends Lambda implements Function0 {
   public final int index;
   public final ChatFragment fragment;

   public IndexedValueSupplier(ChatFragment fragment, int index) {
      super(0);
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      ChatFragment fragment = this.fragment;
      return fragment;
   }
}
