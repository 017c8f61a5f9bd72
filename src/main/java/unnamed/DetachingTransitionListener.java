/*
 * Once a transition ends, this listener notifies its TransitionHost if the host's state is at
 * least 7, then removes itself from the layout's listener list.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DetachingTransitionListener extends AbstractHolder {
   public final TransitionHost host;

   public DetachingTransitionListener(TransitionHost host) {
      this.host = host;
   }

   @Override
   public final void detachAfterTransition(int stateId, MotionLayout layout) {
      TransitionHost host = this.host;
      if (host.state >= 7) {
         host.onTransitionSettled();
      }

      // A CopyOnWriteArrayList allows removal while it is being iterated; a null list means there
      // is nothing to remove.
      CopyOnWriteArrayList listeners = layout.l1;
      if (listeners == null) {
         return;
      }

      listeners.remove(this);
   }
}
