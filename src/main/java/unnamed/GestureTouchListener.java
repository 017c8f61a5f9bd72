/*
 * Feeds each touch event to a gesture detector and also passes it to the host's touch handler when
 * the detector consumed it or the action is ACTION_DOWN (0).
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
   public final GestureDetector detector;
   public final RepositoryCallback host;

   public GestureTouchListener(GestureDetector detector, RepositoryCallback host) {
      this.detector = detector;
      this.host = host;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      boolean handled;
      // Returning true on ACTION_DOWN keeps the rest of that gesture coming to this listener, even
      // if the detector did not consume the down event.
      if (!this.detector.onTouchEvent(event) && event.getAction() != 0) {
         handled = false;
      } else {
         this.host.touchHandler.onTouchEvent(event);
         handled = true;
      }

      return handled;
   }
}
