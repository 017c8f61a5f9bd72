/*
 * Wraps another LayoutScope and forwards every density, font-scale, lookahead and unit conversion
 * call to it unchanged. The layout direction is the exception: it comes from the value given at
 * construction. Both layout entry points end in createLayoutResult, which normalizes and
 * range-checks the size before building a MeasuredLayout.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DelegatingMeasureScope implements TimelineRange, LayoutScope {
    public final LayoutScope delegate;

    /**
     * Returned by getLayoutDirection in place of the delegate's direction; it is the only value
     * this scope answers by itself.
     */
    public final h57 layoutDirection;

    public DelegatingMeasureScope(LayoutScope layoutScope, h57 layoutDirection) {
        this.delegate = layoutScope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float textUnitToDp(long j) {
        return this.delegate.textUnitToDp(j);
    }

    @Override
    public final RenderSurface layout(int i, int i2, Map map, Function1 suspendAction6) {
        // Routes through createLayoutResult with null as its fourth argument, so this entry point
        // shares the size clamping and range check.
        return createLayoutResult(i, i2, map, null, suspendAction6);
    }

    @Override
    public final long toSp(float f) {
        return this.delegate.toSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.delegate.intToDp(i);
    }

    @Override
    public final float toDp(float f) {
        return this.delegate.toDp(f);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float toPx(float f) {
        return this.delegate.toPx(f);
    }

    @Override
    public final h57 getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final int roundTextUnitToPx(long j) {
        return this.delegate.roundTextUnitToPx(j);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.delegate.toDpSize(j);
    }

    @Override
    public final long toSize(long j) {
        return this.delegate.toSize(j);
    }

    @Override
    public final float textUnitToPx(long j) {
        return this.delegate.textUnitToPx(j);
    }

    @Override
    public final RenderSurface createLayoutResult(int i, int i2, Map map, Function1 suspendAction6, Function1 suspendAction62) {
        // Negative sizes are clamped to zero before the range check
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // The mask -16777216 keeps only the top eight bits, so any set bit means the value is
        // above 16777215. For example, 16777216 sets bit 24 and fails, while 16777215 passes.
        if ((i & (-16777216)) != 0 || ((-16777216) & i2) != 0) {
            ConstraintChecks.fail("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // Only width, height, map and the fourth argument are stored; the fifth function argument
        // is not passed on.
        return new MeasuredLayout(i, i2, map, suspendAction6);
    }
}
