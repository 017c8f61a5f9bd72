/*
 * Drives an indeterminate linear progress drawable. Two ObjectAnimators animate the
 * ANIMATION_FRACTION property on this object: headAnimator repeats 0 to 1 indefinitely, and
 * tailAnimator runs once up to 1. ensureAnimators creates both lazily, so finish and resume call
 * it before they use either animator. Indicator colors are reset to the spec's first color
 * whenever the animation restarts or finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.Interpolator;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class LinearIndeterminateAnimator extends MultiKindBase {
    public static final FloatProperty ANIMATION_FRACTION;
    public static final int[] LINE1_OFFSETS;
    public static final int[] LINE2_OFFSETS;
    public ImageListenerBase animationCallback;
    public ObjectAnimator headAnimator;
    public final Interpolator[] interpolators;
    public float lastFraction;
    public int segmentIndex;
    public final IndeterminateSpec spec;
    public ObjectAnimator tailAnimator;
    public boolean animatorsStarted;

    public LinearIndeterminateAnimator(Context context, IndeterminateSpec spec) {
        super(2);
        this.segmentIndex = 0;
        this.animationCallback = null;
        this.spec = spec;
        // The interpolators are loaded once per instance, from the given Context.
        this.interpolators = new Interpolator[]{
            ValueHolder11.loadInterpolator(context,
                R.anim.linear_indeterminate_line1_head_interpolator),
            ValueHolder11.loadInterpolator(context,
                R.anim.linear_indeterminate_line1_tail_interpolator),
            ValueHolder11.loadInterpolator(context,
                R.anim.linear_indeterminate_line2_head_interpolator),
            ValueHolder11.loadInterpolator(context,
                R.anim.linear_indeterminate_line2_tail_interpolator)
        };
    }

    @Override
    public final void prepare() {
        // Cancels only the repeating head animator; the tail animator is left running.
        Animator animator = this.headAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void finish() {
        ensureAnimators();
        // Reapplies the scaled duration, so a spec change to durationScale takes effect. Example:
        // a scale of 0.5 gives 900 ms.
        this.headAnimator.setDuration((long) (this.spec.durationScale * 1800.0f));
        this.tailAnimator.setDuration((long) (this.spec.durationScale * 1800.0f));
        resetIndicatorColors();
    }

    @Override
    public final void applyOptions(IndeterminateDrawableListener indeterminateDrawableListener) {
        this.animationCallback = indeterminateDrawableListener;
    }

    @Override
    public final void pause() {
        // Acts only when the tail exists and is idle, so a repeated call does not restart a tail
        // animation that is already running.
        if (this.tailAnimator != null && !this.tailAnimator.isRunning()) {
            prepare();
            if (((IndeterminateDrawable) this.payload).isVisible()) {
                // The tail continues from lastFraction to 1 over the remaining share of 1800 ms.
                // Example: lastFraction 0.25 gives 1350 ms.
                this.tailAnimator.setFloatValues(this.lastFraction, 1.0f);
                this.tailAnimator.setDuration(
                    (long) ((1.0f - this.lastFraction) * 1800.0f));
                this.tailAnimator.start();
            }
        }
    }

    @Override
    public final void resume() {
        // The animators must exist before headAnimator.start is called, and the colors are reset
        // so each run begins at the first color.
        ensureAnimators();
        resetIndicatorColors();
        this.headAnimator.start();
    }

    @Override
    public final void cancel() {
        this.animationCallback = null;
    }

    public final void ensureAnimators() {
        if (this.headAnimator == null) {
            // A null interpolator makes ObjectAnimator animate linearly, leaving timing to the
            // loaded interpolators. A repeat count of -1 loops forever.
            ObjectAnimator head = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0f, 1.0f});
            this.headAnimator = head;
            head.setDuration((long) (this.spec.durationScale * 1800.0f));
            this.headAnimator.setInterpolator(null);
            this.headAnimator.setRepeatCount(-1);
            // Listeners tagged 0 and 1 tell the head animator's events apart from the tail
            // animator's events.
            this.headAnimator.addListener(new AnimatorListener(this, 0));
        }
        if (this.tailAnimator == null) {
            // Given a single end value, the animator starts from the property's current value.
            ObjectAnimator tail = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{1.0f});
            this.tailAnimator = tail;
            tail.setDuration((long) (this.spec.durationScale * 1800.0f));
            this.tailAnimator.setInterpolator(null);
            this.tailAnimator.addListener(new AnimatorListener(this, 1));
        }
    }

    public final void resetIndicatorColors() {
        this.segmentIndex = 0;
        // The holder field is iterated as an ArrayList of Indicator, and every indicator gets
        // indicatorColors[0].
        Iterator it = ((ArrayList) this.holder).iterator();
        while (it.hasNext()) {
            ((Indicator) it.next()).color = this.spec.indicatorColors[0];
        }
    }

    static {
        int[] line1 = {533, 567, 850, 750};
        LINE1_OFFSETS = line1;
        int[] line2 = {1267, 1000, 333, 0};
        LINE2_OFFSETS = line2;
        ANIMATION_FRACTION = new FloatProperty(5, Float.class, "animationFraction");
    }
}
