/*
 * Wraps an UpdateListener so that updates reach it only while the shared DispatcherState points at
 * this instance; changing activeDispatcher silences every other wrapper without unregistering it.
 */
package unnamed;

public final class ConditionalDispatcher {
   public final DispatcherState stateHolder;
   public final UpdateListener listener;

   public ConditionalDispatcher(DispatcherState stateHolder, UpdateListener listener) {
      this.stateHolder = stateHolder;
      this.listener = listener;
   }

   // Forwards the update only while this dispatcher is the active one.
   public final void dispatch(StateSnapshot previous, StateSnapshot current) {
      if (Objects3.areEqual((ConditionalDispatcher)this.stateHolder.activeDispatcher.get(), this)) {
         this.listener.onUpdate(previous, current);
      }

   }
}
