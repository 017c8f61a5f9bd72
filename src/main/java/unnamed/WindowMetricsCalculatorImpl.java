/*
 * Computes window bounds and density from the platform WindowManager's current window metrics. Two
 * stateless shared instances exist. The activity path takes bounds from whichever calculator
 * MetricsCalculatorProvider returns and density from the given provider, while the context path
 * reads both directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculatorImpl implements MetricsCalculator, ComponentFactory5 {
    public static final WindowMetricsCalculatorImpl ALTERNATE_INSTANCE = new WindowMetricsCalculatorImpl();
    public static final WindowMetricsCalculatorImpl INSTANCE = new WindowMetricsCalculatorImpl();

    @Override
    public WindowMetricsInfo createForActivity(Activity activity, DensityProvider densityProvider) {
        // Bounds come through MetricsCalculatorProvider rather than from this object, so the
        // provider's calculator, not necessarily this one, decides them.
        return new WindowMetricsInfo(new BoundsInfo(MetricsCalculatorProvider.get().getWindowBounds(activity)), densityProvider.getDensity(activity));
    }

    @Override
    public Rect getWindowBounds(Activity activityContext) {
        return activityContext.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }

    @Override
    public WindowMetricsInfo createForContext(Context context, DensityProvider densityProvider) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // Density comes from the context's display metrics instead of from the given provider.
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowMetricsInfo(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }
}
