/*
 * Combines two Measurers by adding their results. Each of the four measuring methods asks both for
 * the same measurable, and the same constraints where given, then returns the sum. If first gives
 * 40 and second 12, the result is 52.
 */
package unnamed;

public final class SumMeasurer implements Measurer {
    public final Measurer first;
    public final Measurer second;

    public SumMeasurer(Measurer first, Measurer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int measureWidth(Measurable measurable) {
        // Plain int addition, so a sum past Integer.MAX_VALUE wraps negative.
        return this.first.measureWidth(measurable) + this.second.measureWidth(measurable);
    }

    @Override
    public final int measureWidthWith(Measurable measurable, Constraints constraints) {
        return this.first.measureWidthWith(measurable, constraints) + this.second.measureWidthWith(measurable, constraints);
    }

    @Override
    public final int measureHeight(Measurable measurable) {
        return this.first.measureHeight(measurable) + this.second.measureHeight(measurable);
    }

    @Override
    public final int measureHeightWith(Measurable measurable, Constraints constraints) {
        return this.first.measureHeightWith(measurable, constraints) + this.second.measureHeightWith(measurable, constraints);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SumMeasurer) {
            SumMeasurer other = (SumMeasurer) obj;
            // Order matters: (a + b) equals (b + a) only when the parts match pairwise.
            return Objects3.equal(other.first, this.first) && other.second.equals(this.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // second is weighted by 31 and first by 1, in line with the order-sensitive equality.
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.first + " + " + this.second + ")";
    }
}
