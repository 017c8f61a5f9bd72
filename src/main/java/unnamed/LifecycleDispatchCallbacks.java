/*
 * Activity callbacks that keep ProcessLifecycle's started and resumed counters in step and send
 * out process-wide lifecycle events. From API 29 on, they register PostLifecycleCallbacks on each
 * activity before it is created; below API 29 they hook the report fragment instead. Pauses and
 * stops are counted down here, while starts are counted up in PostLifecycleCallbacks.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class LifecycleDispatchCallbacks extends ActivityCallbacks2 {
   final ProcessLifecycle processLifecycle;

   public LifecycleDispatchCallbacks(ProcessLifecycle processLifecycle) {
      super();
      this.processLifecycle = processLifecycle;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // Older platforms have no pre- or post- activity callbacks, so the tagged report fragment is
      // cast to AppLifecycleConfig and given the post-resume listener.
      if (Build.VERSION.SDK_INT < 29) {
         int marker = AppLifecycleConfig.CLASS_MARKER;
         Fragment fragment = activity.getFragmentManager()
               .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
         ((AppLifecycleConfig)fragment).processListener = this.processLifecycle.postResumeCallbacks;
      }

   }

   @Override
   public void onActivityPaused(Activity activity) {
      ProcessLifecycle lifecycle = this.processLifecycle;
      // Only the pause that takes the count to zero schedules pauseRunnable, 700 ms later.
      // handler.getClass() throws at once if the handler is null.
      --lifecycle.resumedCounter;
      if (lifecycle.resumedCounter == 0) {
         Handler handler = lifecycle.handler;
         handler.getClass();
         handler.postDelayed(lifecycle.pauseRunnable, 700L);
      }

   }

   @Override
   public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
      ActivityCallbacksHelper.registerActivityLifecycleCallbacks(activity, new PostLifecycleCallbacks(this.processLifecycle));
   }

   @Override
   public void onActivityStopped(Activity activity) {
      ProcessLifecycle lifecycle = this.processLifecycle;
      --lifecycle.startedCounter;
      // ON_STOP is sent only when the count reaches zero while pendingResume is set; pendingPause
      // is then raised.
      if (lifecycle.startedCounter == 0 && lifecycle.pendingResume) {
         lifecycle.registry.dispatch(Lifecycle.Event.ON_STOP);
         lifecycle.pendingPause = true;
      }

   }
}
