package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function1;

/**
 * Adapts one lifecycle callback. classId 0 forwards the event to a callback, and any other id
 * publishes the event's state.
 * Kind 1 (publish the state) is set aside in ObserverAdapterSetAside.java: nothing creates it.
 */
public final class ObserverAdapter implements LifecycleEventObserver {
   public final int $classId;
   public final Object target;

   public ObserverAdapter(int classId, Object target) {
      this.$classId = classId;
      this.target = target;
   }

   @Override
   public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
      int classId = this.$classId;
      Object target = this.target;
      switch (classId) {
         case 0:
            ((Function1)target).invoke(event);
            return;
         default:
            throw new IllegalStateException("ObserverAdapter kind " + classId);
      }
   }
}
