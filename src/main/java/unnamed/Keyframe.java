/*
 * Holds one animation keyframe: start and end values with their frames, optional interpolators,
 * and a LottieComposition used to map frames onto 0 to 1 progress. Start and end progress are
 * computed on first call and cached, with Float.MIN_VALUE meaning not yet computed. A keyframe
 * without a composition spans the whole animation, from progress 0 to 1. A keyframe counts as
 * static when it has none of the three interpolators.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    /**
     * Float.MIN_VALUE here means the progress has not been computed yet.
     */
    public float cachedEndProgress;
    public float cachedStartProgress;
    public int cachedEndInt;
    public float cachedEndFloat;
    public int cachedStartInt;
    public float cachedStartFloat;
    public final Interpolator interpolator;
    public Object endValue;
    /**
     * null means there is no end frame, and getEndProgress then yields 1.
     */
    public Float endFrame;
    public final LottieComposition composition;
    public PointF pathStartPoint;
    public PointF pathEndPoint;
    public final Object startValue;
    public final float startFrame;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    /**
     * Static keyframe that uses one value as both start and end and has no composition, so its
     * progress is 0 to 1.
     */
    public Keyframe(final Object value) {
        super();
        this.cachedStartFloat = -3.9876458E6f;
        this.cachedEndFloat = -3.9876458E6f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        // Computed only once, so a later change to endFrame does not alter a cached result.
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            float n;
            if (this.endFrame == null) {
                n = 1.0f;
            }
            else {
                // Example: composition frames 0 to 60, startFrame 15 and endFrame 45 give start
                // progress 0.25, plus 30 / 60, for an end progress of 0.75.
                n = (float)(this.getStartProgress() + (double)(this.endFrame - this.startFrame) / (this.composition.getEndFrame() - this.composition.getStartFrame()));
            }
            this.cachedEndProgress = n;
        }
        return this.cachedEndProgress;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (this.cachedStartProgress == Float.MIN_VALUE) {
            // Example: startFrame 30 in a composition spanning frames 0 to 120 gives 30 / 120 =
            // 0.25.
            this.cachedStartProgress = (this.startFrame - this.composition.getStartFrame()) / (this.composition.getEndFrame() - this.composition.getStartFrame());
        }
        return this.cachedStartProgress;
    }

    public final boolean isStatic() {
        // True only when the single interpolator and both axis interpolators are null.
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + "}";
    }

    /**
     * Keyframe with separate x and y interpolators and no single interpolator. endFrame is left
     * null, so end progress is 1 unless endFrame is set before the first getEndProgress call.
     */
    public Keyframe(final LottieComposition composition, final Object startValue, final Object endValue, final Interpolator xInterpolator, final Interpolator yInterpolator, final float startFrame) {
        super();
        this.cachedStartFloat = -3.9876458E6f;
        this.cachedEndFloat = -3.9876458E6f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Full form, taking a single interpolator, per-axis interpolators and an explicit end frame.
     */
    public Keyframe(final LottieComposition composition, final Object startValue, final Object endValue, final Interpolator interpolator, final Interpolator xInterpolator, final Interpolator yInterpolator, final float startFrame, final Float endFrame) {
        super();
        this.cachedStartFloat = -3.9876458E6f;
        this.cachedEndFloat = -3.9876458E6f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keyframe with one interpolator and no per-axis interpolators.
     */
    public Keyframe(final LottieComposition composition, final Object startValue, final Object endValue, final Interpolator interpolator, final float startFrame, final Float endFrame) {
        super();
        this.cachedStartFloat = -3.9876458E6f;
        this.cachedEndFloat = -3.9876458E6f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keyframe with distinct start and end values but no composition or interpolators, so isStatic
     * is true and progress is 0 to 1.
     */
    public Keyframe(final Object startValue, final Object endValue) {
        super();
        this.cachedStartFloat = -3.9876458E6f;
        this.cachedEndFloat = -3.9876458E6f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
