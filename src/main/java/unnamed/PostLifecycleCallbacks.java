/*
 * Per-activity callbacks that LifecycleDispatchCallbacks registers. A post-resume is forwarded to
 * activityResumed, and each post-start counts one more started activity.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;

public final class PostLifecycleCallbacks extends ActivityCallbacks2 {
   final ProcessLifecycle processLifecycle;

   public PostLifecycleCallbacks(ProcessLifecycle processLifecycle) {
      super();
      this.processLifecycle = processLifecycle;
   }

   @Override
   public void onActivityPostResumed(Activity activity) {
      this.processLifecycle.activityResumed();
   }

   @Override
   public void onActivityPostStarted(Activity activity) {
      ProcessLifecycle lifecycle = this.processLifecycle;
      ++lifecycle.startedCounter;
      // ON_START is sent only when the count reaches one while pendingPause is set, and the flag
      // is then cleared.
      if (lifecycle.startedCounter == 1 && lifecycle.pendingPause) {
         lifecycle.registry.dispatch(Lifecycle.Event.ON_START);
         lifecycle.pendingPause = false;
      }

   }
}
