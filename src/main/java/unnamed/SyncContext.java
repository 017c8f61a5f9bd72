/*
 * Each instance owns a new Object in lock. None of the constructor arguments is stored in a field.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.coroutines.CoroutineScope;

public final class SyncContext {
   public final Object lock;

   public SyncContext(ConnectionFactory sqlWriter, ConnectionPool connection, CoroutineScope scope) {
      this.lock = new Object();
      new LinkedHashMap<>();
   }
}
