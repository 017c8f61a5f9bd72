/*
 * Pairs an atomic reference, initially null, with an AccessLock. withLock runs the action inside a
 * coroutine scope through AvatarSyncCoroutine.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LockedHolder {

  public final AtomicReference reference = new AtomicReference<>(null);
  public final AccessLock mutex = new AccessLock();

  public static Object withLock(LockedHolder holder, Function1 suspendAction6, Continuation continuation) {
    // A null holder throws NullPointerException here, before any coroutine starts.
    holder.getClass();
    return Coroutines.runScoped(new AvatarSyncCoroutine(holder, suspendAction6, null, 9), continuation);
  }
}
