/*
 * Adapts a MeasurePolicy to the LayoutMeasurePolicy interface. Every measure and intrinsic-size
 * call forwards to the wrapped policy with the same scope and size argument, but replaces the
 * incoming list with measurables obtained from the scope through LayoutUtils.toMeasurables.
 * Equality and hashing follow the wrapped policy, so two wrappers around equal policies compare
 * equal.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public final class MultiContentMeasurePolicyImpl implements LayoutMeasurePolicy {
    public final MeasurePolicy measurePolicy;

    public MultiContentMeasurePolicyImpl(MeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope layoutScope, List items, int i) {
        // The items list is not forwarded; the measurables come from layoutScope, and i passes
        // through unchanged, as in the other three intrinsic methods.
        return measurePolicy.minIntrinsicWidth(layoutScope, LayoutUtils.toMeasurables(layoutScope), i);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List provider, long j) {
        // The provider list is likewise not forwarded; j passes through unchanged.
        return measurePolicy.measure(scope, LayoutUtils.toMeasurables(scope), j);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope layoutScope, List items, int i) {
        return measurePolicy.minIntrinsicHeight(layoutScope, LayoutUtils.toMeasurables(layoutScope), i);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope layoutScope, List items, int i) {
        return measurePolicy.maxIntrinsicWidth(layoutScope, LayoutUtils.toMeasurables(layoutScope), i);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope layoutScope, List items, int i) {
        return measurePolicy.maxIntrinsicHeight(layoutScope, LayoutUtils.toMeasurables(layoutScope), i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiContentMeasurePolicyImpl)) {
            return false;
        }
        // Equality rests on the wrapped policy alone, matching hashCode below.
        if (!Objects3.equal(this.measurePolicy, ((MultiContentMeasurePolicyImpl) other).measurePolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.measurePolicy.hashCode();
    }

    public String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ')';
    }
}
