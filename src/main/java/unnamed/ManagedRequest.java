/*
 * Base for a request that registers with a queue and is called back when it is restarted, released
 * or activated. cancel and setPaused both work through the registration. cancel unregisters the
 * request, clears it from the queue's current slot and lists, and runs the matching callback.
 * setPaused flips the stopped flag. Both end by calling the queue's update.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class ManagedRequest {
   /**
    * Null while the request is not registered; cancel and setPaused then leave the queue alone.
    */
   public CatalogResult registration;
   public AbstractMarker2 request;
   public List items;
   public List sortedItems;
   public RequestState source;
   public boolean stopped;
   public boolean cancelled;

   public ManagedRequest(AbstractMarker2 request, boolean stopped) {
      request.getClass();
      this.request = request;
      // Both lists start as the same empty list.
      this.sortedItems = this.items = EmptyList.INSTANCE;
      this.source = IdleState.INSTANCE;
      this.stopped = stopped;
      this.cancelled = false;
   }

   public void onRestart() {
   }

   public final void cancel() {
      CatalogResult registration = this.registration;
      // Nothing happens unless the request is registered and the registry reports that it removed
      // it; after a cancel, registration is null, so a second cancel does nothing.
      if (registration != null && ((RequestRegistry)registration.cache).unregister(this)) {
         RequestQueue queue = (RequestQueue)registration.state;
         if (this.equals(queue.current)) {
            int status = queue.currentStatus;
            IdleState idle = IdleState.INSTANCE;
            // Status -1 releases the current request, status 1 restarts it.
            if (status != -1) {
               if (status == 1) {
                  this.source = idle;
                  this.onRestart();
               }
            } else {
               this.source = idle;
               this.onRelease();
            }

            // Any other status, such as 0, gets no callback, but the current slot is cleared in
            // every case.
            queue.current = null;
            queue.currentStatus = 0;
            queue.currentData = null;
         }

         queue.pending.remove(this);
         queue.active.remove(this);
         this.registration = null;
         // update runs only after the request is out of both lists and the current slot.
         queue.update();
      }
   }

   public final void setPaused(boolean stopped) {
      // An unchanged value returns at once, so repeated calls trigger no queue update.
      if (this.stopped != stopped) {
         this.stopped = stopped;
         CatalogResult registration = this.registration;
         if (registration != null) {
            ((RequestQueue)registration.state).update();
         }
      }
   }

   public abstract void onRelease();

   public abstract void onActivate();

   public abstract void onReceive(NavigationEvent event);

   public abstract void onBegin(NavigationEvent event);
}
