/*
 * A single coroutine context element that holds a CoroutineContext and is keyed by one IndexedKey
 * shared by all instances. Lookup, removal and combining go to ContextElements helpers, which
 * receive this element together with the caller's key or context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement2 implements ContextElement {
   public static final IndexedKey KEY = new IndexedKey(17);
   public final CoroutineContext context;

   public ContextElement2(CoroutineContext context) {
      this.context = context;
   }

   /**
    * As a lone element, this applies the operation exactly once, to initial and this.
    */
   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      return ContextElements.minusKey(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return KEY;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return ContextElements.plus(this, context);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return ContextElements.get(this, key);
   }
}
