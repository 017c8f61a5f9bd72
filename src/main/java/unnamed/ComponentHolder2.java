package unnamed;

import java.util.Objects;

/**
 * A coroutine scope whose context is the owner job. Owner must be non-null.
 */
public final class ComponentHolder2 implements CoroutineScope {
   public final InputBuffer store;
   public final CoroutineJob owner;

   public ComponentHolder2(InputBuffer store, CoroutineJob owner) {
      Objects.requireNonNull(owner);
      this.store = store;
      this.owner = owner;
   }

   @Override
   public final CoroutineJob coroutineContext() {
      return this.owner;
   }
}
