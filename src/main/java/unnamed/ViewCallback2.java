/*
 * Acts as one of two callbacks chosen by kind. Kind 0 forwards an AccessibilityEvent to the owner
 * view's parent and returns whether the parent accepted it, so the view must have a parent. Any
 * other kind treats the argument as a ReadScope and, only while that scope is valid, observes it
 * through the view's snapshot observer with the owner's callback and an update built from the
 * scope and owner. That path returns Done.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.jvm.functions.Function1;

public final class ViewCallback2 implements Function1 {
   public final int kind;
   public final SwitchTask owner;

   public ViewCallback2(SwitchTask switchTask, int ord) {
      this.kind = ord;
      this.owner = switchTask;
   }

   @Override
   public final Object invoke(Object snapshot) {
      Object obj;
      switch (this.kind) {
         case 0:
            AccessibilityEvent event = (AccessibilityEvent) snapshot;
            View view = this.owner.view;
            obj = Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, event));
            break;
         default:
            ReadScope readState = (ReadScope) snapshot;
            if (readState.isValid()) {
               SwitchTask owner = this.owner;
               SnapshotObserver snapshotObserver = owner.view.getSnapshotObserver();
               ViewCallback2 snapshotStateObserver = owner.callback;
               ObserverCallback update = new ObserverCallback(1, readState, owner);
               snapshotObserver.applier.observe(readState, snapshotStateObserver, update);
            }
            obj = Done.INSTANCE;
      }

      return obj;
   }
}
