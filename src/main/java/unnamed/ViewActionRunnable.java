/*
 * Runs one of two view actions chosen by action. With 0, the view's alpha is reset to 1 and the
 * view is hidden as GONE. Any other value asks InputMethodManager to show the soft keyboard
 * implicitly.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewActionRunnable implements Runnable {
   public final int action;
   public final View view;

   public ViewActionRunnable(View view, int action) {
      this.action = action;
      this.view = view;
   }

   @Override
   public final void run() {
      View target;
      switch(this.action) {
      case 0:
         target = this.view;
         target.setAlpha(1.0F);
         target.setVisibility(8);
         return;
      default:
         target = this.view;
         target.getContext().getSystemService(InputMethodManager.class).showSoftInput(target, 1);
      }
   }
}
