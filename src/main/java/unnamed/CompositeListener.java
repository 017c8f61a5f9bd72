/*
 * Fans one event out to the listener array, calling each in array order with the same animation;
 * an exception from one stops the rest.
 */
package unnamed;

public final class CompositeListener implements EventListener {
   public final EventListener[] listeners;

   public CompositeListener(EventListener[] listeners) {
      this.listeners = listeners;
   }

   @Override
   public final void onEvent(FrameAnimation animation) {
      EventListener[] listeners = this.listeners;
      for (EventListener listener : listeners) {
         listener.onEvent(animation);
      }
   }
}
