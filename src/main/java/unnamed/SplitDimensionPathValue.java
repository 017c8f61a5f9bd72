/*
 * Animatable value made of two AnimatableDimension parts. getSource pairs their sources in a
 * SplitDimensionAnimation, and isActive is true only when both parts are active. getLabels is
 * unsupported and always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

public final class SplitDimensionPathValue implements Snapshot {
    public final AnimatableDimension first;
    public final AnimatableDimension second;

    public SplitDimensionPathValue(AnimatableDimension first, AnimatableDimension second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final BaseAnimation getSource() {
        return new SplitDimensionAnimation(this.first.getSource(), this.second.getSource());
    }

    @Override
    public final List getLabels() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isActive() {
        return this.first.isActive() && this.second.isActive();
    }
}
