/*
 * Click listener whose fixed action code picks the response: 0 responds true, 1 runs the owner's
 * onAction callback if one is set, and any other value responds false.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class SwitchClickListener2 implements View.OnClickListener {
   @Override
   public void onClick(View view) {
      switch(this.action) {
      case 0:
         DialogActions.respond(this.owner, true);
         break;
      case 1:
         Function0 callback = (Function0)this.owner.callbacks.onAction;
         if(callback != null) {
            callback.invoke();
         }
         break;
      default:
         DialogActions.respond(this.owner, false);
      }

   }

   public final int action;
   public final AppContext owner;

   public SwitchClickListener2(AppContext owner, int action) {
      this.action = action;
      this.owner = owner;
   }
}
