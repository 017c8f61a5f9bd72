/*
 * Computes window bounds and density. Activity requests go to
 * WindowMetricsCalculatorImpl.ALTERNATE_INSTANCE, while context requests read the current
 * WindowMetrics from a WindowManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements MetricsCalculator, ComponentFactory5 {
   public static final WindowMetricsCalculator INSTANCE = new WindowMetricsCalculator();
   /**
    * COMPAT_INSTANCE is a second, separate object of the same class with identical behavior.
    */
   public static final WindowMetricsCalculator COMPAT_INSTANCE = new WindowMetricsCalculator();

   @Override
   public WindowMetrics2 createForActivity(Activity activity, MetricsCalculator delegate) {
      return WindowMetricsCalculatorImpl.ALTERNATE_INSTANCE.createForActivity(activity, delegate);
   }

   @Override
   public WindowMetrics2 createForContext(Context context, MetricsCalculator delegate) {
      WindowManager windowManager;
      // A UI context supplies its own WindowManager; any other context falls back to the
      // application context's.
      if (context.isUiContext()) {
         windowManager = (WindowManager)context.getSystemService(WindowManager.class);
      } else {
         windowManager = (WindowManager)context.getApplicationContext().getSystemService(WindowManager.class);
      }

      // Bounds and density come from two separate getCurrentWindowMetrics calls.
      return new WindowMetrics2(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
   }

   @Override
   public float density(Context context) {
      // Unlike createForContext, density asks the given context directly even when it is not a UI
      // context.
      return ((WindowManager)context.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getDensity();
   }
}
