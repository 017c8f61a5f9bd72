/*
 * A comparison chain whose outcome is already decided: every compare call ignores its arguments
 * and returns the same object, so later comparisons change nothing and result() gives the stored
 * value.
 */
package unnamed;

import java.util.Comparator;

public final class FixedIntResult extends ComparisonChain {
    public final int value;

    public FixedIntResult(int value) {
        this.value = value;
    }

    @Override
    public final ComparisonChain compare(int left, int right) {
        return this;
    }

    @Override
    public final ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public final ComparisonChain compareTrueFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public final int result() {
        return this.value;
    }
}
