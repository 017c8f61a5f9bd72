/*
 * Animator update listener that, on each frame, builds window insets between a start and an end
 * set and pushes them to a view. The animated fraction is handed to the helper's delegate and read
 * back, a version-specific builder starts from the start insets, and each type bit in the mask is
 * moved toward the end insets while the rest keep their start values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowInsetsAnimationHelper helper;
    public final RuntimeConfig startInsets;
    public final RuntimeConfig endInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationListener(WindowInsetsAnimationHelper windowInsetsAnimationHelper, RuntimeConfig startInsets,
            RuntimeConfig endInsets, int typeMask, View view) {
        this.helper = windowInsetsAnimationHelper;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float elapsedFraction = animation.getAnimatedFraction();
        WindowInsetsAnimationHelper helper = this.helper;
        FractionHelper fractionHelper = helper.delegate;
        // The fraction is read back from the delegate after setting it, so the value used below is
        // whatever the delegate reports rather than the raw animator fraction.
        fractionHelper.setFraction(elapsedFraction);
        float effectiveFraction = fractionHelper.getFraction();
        PathInterpolator interpolator = AnimationUtils.INTERPOLATOR;
        int androidApi = Build.VERSION.SDK_INT;
        InsetsBuilder startBuilder;
        RuntimeConfig startInsets = this.startInsets;
        // Picks the newest builder variant whose API level the device meets; below 29 the legacy
        // builder is used.
        if (androidApi >= 36) {
            startBuilder = new InsetsBuilderApi36(startInsets);
        } else if (androidApi >= 35) {
            startBuilder = new InsetsBuilderApi35(startInsets);
        } else if (androidApi >= 34) {
            startBuilder = new InsetsBuilderApi34(startInsets);
        } else {
            if (androidApi >= 31) {
                startBuilder = new InsetsBuilderApi31(startInsets);
            } else if (androidApi >= 30) {
                startBuilder = new InsetsBuilderApi30(startInsets);
            } else if (androidApi >= 29) {
                startBuilder = new InsetsBuilderApi29(startInsets);
            } else {
                startBuilder = new InsetsBuilderLegacy(startInsets);
            }
        }

        // Every inset type bit up to 512; animated types are interpolated towards the end insets
        for (int type = 1; type <= 512; type <<= 1) {
            int animated = this.typeMask & type;
            InsetsImpl startImpl = startInsets.impl;
            if (animated == 0) {
                startBuilder.set(type, startImpl.getInsets(type));
            } else {
                InsetsValue from = startImpl.getInsets(type);
                InsetsValue to = this.endInsets.impl.getInsets(type);
                // Each side is the start-to-end difference scaled by the remaining fraction and
                // rounded by adding 0.5 and truncating: left 40 to 0 at fraction 0.25 gives 40 *
                // 0.75 + 0.5 = 30.5, stored as 30.
                float leftDelta = from.left - to.left;
                float remaining = 1.0F - effectiveFraction;
                startBuilder.set(type,
                        RuntimeConfig.interpolate(from, (int) (leftDelta * remaining + 0.5),
                                (int) ((from.top - to.top) * remaining + 0.5),
                                (int) ((from.right - to.right) * remaining + 0.5),
                                (int) ((from.bottom - to.bottom) * remaining + 0.5)));
            }
        }

        RuntimeConfig current = startBuilder.build();
        // The helper is passed as the only listener when the built insets are applied.
        List listeners = Collections.singletonList(helper);
        AnimationUtils.applyInsets(this.view, current, listeners);
    }
}
