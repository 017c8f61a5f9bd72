/*
 * Drives an ObjectAnimator that moves a fraction from 0 to 1 and repeats without end. The animator
 * is created lazily by ensureAnimator, which resume and finish both call before they touch it.
 * syncStates marks the animator as started and resets every segment held in the inherited holder
 * list. prepare cancels any animator that already exists; applyOptions, cancel and pause do
 * nothing.
 */
package unnamed;

import android.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class PulseAnimator extends MultiKindBase {
    public ObjectAnimator animator;
    public final LinearIndicatorSpec config;
    public float fraction;
    public final ListenerGroup listeners;
    public boolean started;
    public int stage = 1;
    /**
     * The animator writes values through this property, so "animationFraction" is the property
     * both sides rely on.
     */
    public static final AnimationProperty FRACTION_PROPERTY = new AnimationProperty(4, Float.class, "animationFraction");

    public PulseAnimator(LinearIndicatorSpec spec) {
        super(3);
        this.config = spec;
        this.listeners = new ListenerGroup(1);
    }

    @Override // unnamed.WebServiceBase
    public final void applyOptions(AnimationOptions options) {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void pause() {
    }

    @Override // unnamed.WebServiceBase
    public final void prepare() {
        ObjectAnimator objectAnimator = this.animator;
        // Before the first resume or finish no animator exists, so this does nothing.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void resume() {
        // ensureAnimator must run first, because start below would otherwise hit a null animator.
        ensureAnimator();
        syncStates();
        this.animator.start();
    }

    public final void syncStates() {
        this.started = true;
        this.stage = 1;
        Iterator it = ((ArrayList) this.holder).iterator();
        while (it.hasNext()) {
            IndicatorSegment segment = (IndicatorSegment) it.next();
            // The config is cast to IndicatorSpec; a spec of any other type throws
            // ClassCastException.
            IndicatorSpec spec = (IndicatorSpec) this.config;
            // Each segment takes the first indicator colour and half the configured gap size.
            segment.color = spec.indicatorColors[0];
            segment.gapSize = spec.gapSize / 2;
        }
    }

    public final void ensureAnimator() {
        if (this.animator == null) {
            // setInterpolator(null) gives linear timing, and a repeat count of -1 means
            // ValueAnimator.INFINITE.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
            this.animator = ofFloat;
            // The duration is 333 ms scaled by durationScale and truncated to whole milliseconds,
            // so a scale of 1.5 gives 499 ms.
            ofFloat.setDuration((long) (this.config.durationScale * 333.0f));
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new CycleListener(4, this));
        }
    }

    @Override // unnamed.WebServiceBase
    public final void finish() {
        ensureAnimator();
        // The duration is reapplied here so that a changed durationScale takes effect on an
        // existing animator.
        this.animator.setDuration((long) (this.config.durationScale * 333.0f));
        syncStates();
    }
}
