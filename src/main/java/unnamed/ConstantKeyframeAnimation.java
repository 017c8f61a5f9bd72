/*
 * Animation that always yields one fixed value: it has no keyframes, reports a scale of 1, and
 * every query hands that value to the resolver as both endpoints at progress 0, using the current
 * duration for all three timing arguments.
 */
package unnamed;

import java.util.Collections;

public final class ConstantKeyframeAnimation extends FrameAnimation {
    public final Object value;

    public ConstantKeyframeAnimation(final ValueResolver resolver, final Object value) {
        super(Collections.EMPTY_LIST);
        this.setResolver(resolver);
        this.value = value;
    }

    @Override
    public final float getScale() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        final ValueResolver resolver = this.resolver;
        // The resolver is read without a null check, so a non-null resolver must be set before
        // values are asked for.
        return resolver.resolve(0.0f, 0.0f, this.value, this.value, this.duration, this.duration, this.duration);
    }

    @Override
    public final Object valueAt(final AnimationFrame frame, final float n) {
        return this.getValue();
    }

    @Override
    public final void reset() {
        // The superclass reset is skipped while no resolver is set.
        if (this.resolver != null) {
            super.reset();
        }
    }

    @Override
    public final void setDuration(final float duration) {
        this.duration = duration;
    }
}
