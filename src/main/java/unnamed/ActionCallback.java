/*
 * Does one of two things depending on $classId. With id 0 it treats the value as an ActionResult,
 * writes it into the target's state when a target is set, passes it to the callback when one is
 * set, and returns Unit. With any other id it adds the callback to the target's listeners and
 * returns a ListenerDisposer over the same pair.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;


public final class ActionCallback implements Function1 {
   public final int $classId;
   public final ActionTarget target;
   public final Function1 callback;

   public ActionCallback(ActionTarget target, Function1 callback, int classId) {
      this.$classId = classId;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      int classId = this.$classId;
      Function1 callback = this.callback;
      ActionTarget target = this.target;
      switch (classId) {
         case 0: {
            ActionResult result = (ActionResult)value;
            if (target != null) {
               ((MutableState)target.state).setValue(result);
            }

            if (callback != null) {
               callback.invoke(result);
            }

            return Unit.INSTANCE;
         }
         default: {
            DisposableEffectScope scope = (DisposableEffectScope)value;
            // The scope argument is only cast, and registration happens as soon as invoke runs.
            target.listeners.add(callback);
            return new ListenerDisposer(4, target, callback);
         }
      }
   }
}
