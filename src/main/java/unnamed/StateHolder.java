/*
 * Shared atomic reference, starting at EmptyHolder.INSTANCE, for state replaced atomically across
 * threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
   public static final AtomicReference state = new AtomicReference<>(EmptyHolder.INSTANCE);
}
