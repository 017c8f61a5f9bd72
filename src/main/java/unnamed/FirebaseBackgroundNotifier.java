/*
 * Runs on a background-state change. Under the xd5.k lock it walks every registered xd5 app whose
 * e flag is set and visits each of its ud5 listeners. It calls c() on the owner's qb4 only when
 * the state is not background.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class FirebaseBackgroundNotifier implements rx0 {
   public static final AtomicReference listenerRef = new AtomicReference<>();

   @Override
   public final void a(boolean background) {
      synchronized(xd5.k) {
         // The map's values are copied into an ArrayList, so the loop does not walk the live map
         // view.
         for(Object entry : new ArrayList<>(xd5.l.values())) {
            xd5 app = (xd5) entry;
            if (app.e.get()) {
               Log.d("FirebaseApp", "Notifying background state change listeners.");
               for (ud5 listener : (CopyOnWriteArrayList<ud5>) app.i) {
                  xd5 owner = listener.a;
                  if (!background) {
                     ((qb4)owner.h.get()).c();
                  }
               }
            }
         }
      }
   }
}
