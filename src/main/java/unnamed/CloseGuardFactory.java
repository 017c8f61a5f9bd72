/*
 * Creates a new platform CloseGuard on each call; nothing is cached or shared.
 */
package unnamed;

import android.util.CloseGuard;

public abstract class CloseGuardFactory {
   public static CloseGuard createCloseGuard() {
      return new CloseGuard();
   }
}
