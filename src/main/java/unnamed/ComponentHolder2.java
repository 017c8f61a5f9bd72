/*
 * A CoroutineScope whose context is the CoroutineContext given at construction, carried together
 * with a ByteReadChannel.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ComponentHolder2 implements CoroutineScope {
   public final ByteReadChannel store;
   public final CoroutineContext owner;

   public ComponentHolder2(ByteReadChannel store, CoroutineContext owner) {
      // Only owner is null-checked, so store may be null.
      Objects.requireNonNull(owner);
      this.store = store;
      this.owner = owner;
   }

   /**
    * Returns the same context as getCoroutineContext.
    */
   public final CoroutineContext coroutineContext() {
      return this.owner;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.owner;
   }
}
