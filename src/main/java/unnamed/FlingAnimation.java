/*
 * Per-frame callback for a running animation that scrolls a lazy list by the change in the
 * animated position since the last frame. It clamps the position to a limit and passes the
 * difference from the last applied offset to a decay curve. If the curve does not return the whole
 * delta, it cancels the animation and clears a flag. Once the shared counter reaches 2 it may snap
 * the list by spacing items. After that, a direction-specific range check snaps exactly to the
 * start index and stops, while a still-true general check throws FlingException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlingAnimation implements Function1 {
    public final AnimationAdapter flingInfo;
    public final int startIndex;
    public final float initialVelocity;
    public final ScalarValue offsetState;
    public final RepositoryHolder flagState;
    public final boolean reverse;
    public final float threshold;
    /**
     * The counter is read here but not changed; the spacing snaps below run only once it is at
     * least 2.
     */
    public final Ref.IntRef counter;
    public final int spacing;
    public final CallTracker overflowData;

    public FlingAnimation(AnimationAdapter animationAdapter, int i, float f, ScalarValue scalarValue, RepositoryHolder repositoryHolder, boolean z, float f2, Ref.IntRef collectCounter, int i2, CallTracker callTracker) {
        this.flingInfo = animationAdapter;
        this.startIndex = i;
        this.initialVelocity = f;
        this.offsetState = scalarValue;
        this.flagState = repositoryHolder;
        this.reverse = z;
        this.threshold = f2;
        this.counter = collectCounter;
        this.spacing = i2;
        this.overflowData = callTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        AnimatedValueHolder animatedValueHolder = (AnimatedValueHolder) obj;
        AnimationAdapter animationAdapter = this.flingInfo;
        int i = this.startIndex;
        // The scroll step runs only while this general check is false; otherwise control goes
        // straight to the closing checks.
        if (!FlingUtils.isOutOfRange(animationAdapter, i)) {
            float f2 = this.initialVelocity;
            // Clamp the current position to the limit (NaN positions pass through)
            if (f2 > 0.0f) {
                f = ((Number) ((MutableState) animatedValueHolder.positionState).getValue()).floatValue();
                // With limit 50 and position 80, f > f2 holds and 50 is kept; with position 30,
                // the value 30 replaces it.
                if (!(f > f2)) {
                    f2 = f;
                }
            } else {
                f = ((Number) ((MutableState) animatedValueHolder.positionState).getValue()).floatValue();
                if (!(f < f2)) {
                    f2 = f;
                }
            }
            ScalarValue scalarValue = this.offsetState;
            // This is the delta since the last applied offset; for example, clamped 50 minus
            // stored 20 gives 30.
            float f3 = f2 - scalarValue.value;
            LazyListState participantState = (LazyListState) animationAdapter.context;
            float consumed = ((DecayCurve) animationAdapter.target).apply(f3);
            if (!FlingUtils.isOutOfRange(animationAdapter, i) && !FlingUtils.isOutOfRangeFor(this.reverse, animationAdapter, i)) {
                // Any gap between the delta and the curve's result cancels the animation and
                // clears the flag. It then returns without advancing the stored offset and without
                // running the closing checks.
                if (f3 != consumed) {
                    animatedValueHolder.cancel();
                    this.flagState.value = false;
                    return Unit.INSTANCE;
                }
                // The stored offset advances by the full delta only after the curve returned all
                // of it, so the next frame measures its delta from here.
                scalarValue.value += f3;
                // Cancels once the position passes the threshold in the travel direction: above
                // +threshold when reverse, below -threshold otherwise. The frame still goes on to
                // the snap checks.
                if (this.reverse) {
                    if (((Number) ((MutableState) animatedValueHolder.positionState).getValue()).floatValue() > this.threshold) {
                        animatedValueHolder.cancel();
                    }
                } else if (((Number) ((MutableState) animatedValueHolder.positionState).getValue()).floatValue() < (-this.threshold)) {
                    animatedValueHolder.cancel();
                }
                int i2 = this.counter.element;
                int i3 = this.spacing;
                if (this.reverse) {
                    // When reverse, the list snaps back by spacing. For example, index 40, first
                    // visible 10 and spacing 5 give 30 > 5, so it snaps to 35.
                    if (i2 >= 2 && i - animationAdapter.getFirstVisibleIndex() > i3) {
                        participantState.snapToItemIndexInternal$foundation(i - i3, 0, true);
                    }
                } else if (i2 >= 2 && animationAdapter.getViewportSize() - i > i3) {
                    participantState.snapToItemIndexInternal$foundation(i + i3, 0, true);
                }
            }
        }
        // Runs after the step whether or not the step ran. The direction-specific check takes
        // priority over the throwing branch.
        if (FlingUtils.isOutOfRangeFor(this.reverse, animationAdapter, i)) {
            ((LazyListState) animationAdapter.context).snapToItemIndexInternal$foundation(i, 0, true);
            this.flagState.value = false;
            animatedValueHolder.cancel();
        } else if (FlingUtils.isOutOfRange(animationAdapter, i)) {
            // The exception carries the line offset found for the index and the tracker's current
            // value.
            throw new FlingException(LayoutUtils.findLineOffset(animationAdapter, i), (AnimationState2) this.overflowData.value);
        }
        return Unit.INSTANCE;
    }
}
