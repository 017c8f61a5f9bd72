/*
 * Holds minimum left and right pane widths in dp, plus two observable Compose int states that
 * record whether each side may slide; any nonzero value means slidable. Both states start at 0,
 * and updateRightSlidable recomputes the right one from a window size class. Equality, hashing and
 * toString use only the two minimum sizes, never the slidable states.
 */
package unnamed;

import java.io.Serializable;
import androidx.compose.runtime.MutableIntState;
import androidx.window.core.layout.WindowSizeClass;

public final class SlidingPaneState implements Serializable {
    public final float minLeftSize;
    public final float minRightSize;
    public final MutableIntState leftSlidableState;
    public final MutableIntState rightSlidableState;

    public SlidingPaneState(float minLeftSize, float minRightSize) {
        this.minLeftSize = minLeftSize;
        this.minRightSize = minRightSize;
        this.leftSlidableState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.rightSlidableState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }

    public final boolean isLeftSlidable() {
        return this.leftSlidableState.getIntValue() != 0;
    }

    public final boolean isRightSlidable() {
        return this.rightSlidableState.getIntValue() != 0;
    }

    // Slidable only while the window is narrower than both minimum pane sizes together.
    public final void updateRightSlidable(WindowSizeClass windowSizeClass) {
        // The sum is rounded up; for example, 240.5 + 360 = 600.5 gives 601.
        int minSize = MathUtil.toInt((float) Math.ceil((double) (this.minLeftSize + this.minRightSize)));
        int fitsWidth = windowSizeClass.getMinWidthDp() >= minSize ? 1 : 0;
        // ~fitsWidth & 1 flips the 0/1 flag. With a minimum of 601, a 600dp window gives fitsWidth
        // 0 and slidable 1, while a window of 601dp or more gives 0.
        this.rightSlidableState.setIntValue(~fitsWidth & 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SlidingPaneState)) {
            return false;
        } else {
            SlidingPaneState otherState = (SlidingPaneState) other;
            return DpUtils.isEqual(this.minLeftSize, otherState.minLeftSize) && DpUtils.isEqual(this.minRightSize, otherState.minRightSize);
        }
    }

    @Override
    public final int hashCode() {
        // A multiplier-31 hash over the raw float bits of the same two fields that equals
        // compares.
        return Float.floatToIntBits(this.minRightSize) + Float.floatToIntBits(this.minLeftSize) * 31;
    }

    @Override
    public final String toString() {
        return ItemFactory.format("SlidingPaneState(minLeftSize=", DpUtils.asString(this.minLeftSize), ", minRightSize=", DpUtils.asString(this.minRightSize), ")");
    }
}
