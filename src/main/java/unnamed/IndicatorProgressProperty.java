/*
 * Float property whose target depends on kind. Kind 0 reads and writes an IndicatorDrawable's
 * progress on a 0 to 10000 scale, and any other kind hands the object and value straight to
 * MaterialButton. Writing under kind 0 also fades the indicator in or out, depending on whether
 * the new progress lies inside the config's range.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;
import com.garvivel.android.messenger.R;

public final class IndicatorProgressProperty extends FloatProperty {
    public final int kind;

    public IndicatorProgressProperty(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final float get(Object any) {
        switch (this.kind) {
            case 0:
                // the drawable keeps a fraction, the property works on a 0..10000 scale
                return ((IndicatorDrawable) any).indicator.progress * 10000.0F;
            default:
                return MaterialButton.a((MaterialButton) any);
        }
    }

    @Override
    public final void setValue(Object object, float value) {
        switch (this.kind) {
            case 0: {
                IndicatorDrawable obj = (IndicatorDrawable) object;
                obj.indicator.progress = value / 10000.0F;
                obj.invalidateSelf();
                // The cast truncates toward zero, so 5000.7 is checked as 5000.
                int progress = (int) value;
                ProgressConfig config = obj.config;
                if (config.isEnabled(true)) {
                    Context context = obj.context;
                    // The animator and both interpolators are built once, on the first enabled
                    // write. Each interpolator falls back to linear when the theme gives none.
                    if (obj.showAnimator == null) {
                        LinearInterpolator LINEAR_INTERPOLATOR2 = Interpolators.LINEAR_INTERPOLATOR;
                        obj.showInterpolator = MotionUtils.resolveInterpolator(context, R.attr.motionEasingStandardInterpolator, LINEAR_INTERPOLATOR2);
                        obj.hideInterpolator = MotionUtils.resolveInterpolator(context, R.attr.motionEasingEmphasizedAccelerateInterpolator, LINEAR_INTERPOLATOR2);
                        ValueAnimator showAnimator = new ValueAnimator();
                        showAnimator.setDuration(500L);
                        showAnimator.setFloatValues(new float[]{0.0f, 1.0f});
                        showAnimator.setInterpolator(null);
                        showAnimator.addUpdateListener(new ProgressUpdateListener(1, obj));
                        obj.showAnimator = showAnimator;
                    }
                    // This is the target visibility. With min 0.1 and max 0.9 the range is 1000 to
                    // 9000, so 5000 gives 1 and 9500 gives 0. Both ends count as inside.
                    float progress2 = (((float) progress) >= (config.min * 10000.0F) && ((float) progress) <= (config.max * 10000.0F)) ? 1.0f : 0.0f;
                    if (progress2 != obj.shown) {
                        // A running fade is cancelled before the direction switches.
                        if (obj.showAnimator.isRunning()) {
                            obj.showAnimator.cancel();
                        }
                        obj.shown = progress2;
                        if (progress2 == 1.0f) {
                            ValueAnimator showAnimator2 = obj.showAnimator;
                            obj.currentInterpolator = obj.showInterpolator;
                            showAnimator2.start();
                            return;
                        }
                        ValueAnimator showAnimator3 = obj.showAnimator;
                        obj.currentInterpolator = obj.hideInterpolator;
                        // Reversing runs the same 0 to 1 animator backwards, using the hide
                        // interpolator.
                        showAnimator3.reverse();
                    } else if (!obj.showAnimator.isRunning()) {
                        obj.indicator.alpha = progress2;
                        obj.invalidateSelf();
                    }
                }
                return;
            }
            default:
                MaterialButton.b((MaterialButton) object, value);
                return;
        }
    }
}
