/*
 * Stateless singleton that wraps the platform's window-metrics and fit-insets calls.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper2 {
   public static final WindowInsetsHelper2 INSTANCE = new WindowInsetsHelper2();

   // Window height minus the top and bottom system bar insets.
   public final int getAvailableHeight(Window window) {
      WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
      Insets insets = metrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
      // For example, bounds 2400 px tall with a 100 px top bar and a 50 px bottom bar leave 2250
      // px.
      int barsHeight = insets.top + insets.bottom;
      return metrics.getBounds().height() - barsHeight;
   }

   public final void setFitInsetsSides(WindowManager.LayoutParams params, int sides) {
      // The sides and types values go straight through as the platform's bit masks.
      params.setFitInsetsSides(sides);
   }

   public final void setFitInsetsTypes(WindowManager.LayoutParams params, int types) {
      params.setFitInsetsTypes(types);
   }
}
