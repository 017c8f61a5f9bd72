/*
 * Chooses an insets-animation implementation by platform level: the API 30 and newer compat
 * implementation when available, and the fallback implementation otherwise.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationHelper {
    public CompatImpl delegate;

    public WindowInsetsAnimationHelper(
        int i,
        Interpolator interpolator,
        long j
    ) {
        // On API 30 and newer, the compat implementation wraps the animation created by
        // AnimationFactory.
        if (Build.VERSION.SDK_INT >= 30) {
            delegate = new WindowInsetsAnimationCompatImpl(
                    AnimationFactory.create(i, interpolator, j));
            return;
        }
        delegate = new FallbackImpl(i, interpolator, j);
    }

    public static void setCallback(
        View view,
        Callback callback
    ) {
        // Uses the same version split as the constructor, so the callback goes to the
        // implementation matching the device.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsAnimationCompatImpl.setCallback(view, callback);
            return;
        }
        FallbackImpl.setCallback(view, callback);
    }
}
