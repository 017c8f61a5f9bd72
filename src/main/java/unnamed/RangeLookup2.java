/*
 * Places a position relative to a sorted list of Range objects and records which neighbouring
 * range defines it. The constructor binary-searches the list and sets kind: 3 inside a range, 1
 * before the first range, 0 after the last, and 2 in a gap between two ranges. position() turns
 * that result into a representative position, and compareTo and equals order and match lookups by
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class RangeLookup2 implements Comparable {
    public final int kind;
    public final Range containingRange;
    /**
     * Only the fields for the chosen kind are set: successorRange for kind 1, predecessorRange for
     * kind 0, and containingRange for kinds 2 and 3, plus ceilingRange for kind 2.
     */
    public Range ceilingRange;
    public Range predecessorRange;
    public Range successorRange;

    /**
     * Examples with ranges [2..4] and [8..10]: position 0 gives kind 1 and returns 1, one before
     * 2. Position 12 gives kind 0 and returns 11. Position 6 gives kind 2 and returns 5, one past
     * 4. Position 9 gives kind 3 and returns 8, the containing range's start.
     */
    public final int position() {
        int kind = this.kind;
        if (kind == 1) {
            return this.successorRange.start - 1;
        }
        if (kind == 0) {
            return this.predecessorRange.end + 1;
        }
        Range range = this.containingRange;
        if (kind == 2) {
            return range.end + 1;
        }
        return range.start;
    }

    @Override
    public final int compareTo(Object object) {
        RangeLookup2 other = (RangeLookup2) object;
        // Subtracting positions makes lookups with the same position compare as 0, which matches
        // equals.
        return this.position() - other.position();
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof RangeLookup2)) {
            return false;
        }
        RangeLookup2 other = (RangeLookup2) object;
        return this.position() == other.position();
    }

    @Override
    public final int hashCode() {
        int hash = this.successorRange.start ^ this.predecessorRange.end;
        Range range = this.containingRange;
        int mixed = hash ^ range.end;
        return range.start ^ mixed;
    }

    /**
     * ranges must be sorted in Range's comparison order and must be non-empty. An empty list
     * yields insertion point 0, and get(0) then throws IndexOutOfBoundsException.
     */
    public RangeLookup2(int position, ArrayList ranges) {
        int index = Collections.binarySearch(ranges, new Range(position, position));
        if (index >= 0) {
            this.kind = 3;
            this.containingRange = (Range) ranges.get(index);
            return;
        }
        // binarySearch returns -(insertion point) - 1 when the position is not a range start
        int insertion = ~index;
        if (insertion == 0) {
            this.kind = 1;
            this.containingRange = null;
            this.successorRange = (Range) ranges.get(0);
            return;
        }
        // The position lies past every range start, but the last range can still cover it if that
        // range reaches far enough.
        if (insertion == ranges.size()) {
            Range last = (Range) ItemHelpers.getFromEnd(1, ranges);
            if (last.start <= position && position <= last.end) {
                this.kind = 3;
                this.containingRange = last;
                return;
            }
            this.kind = 0;
            this.containingRange = null;
            this.predecessorRange = last;
            return;
        }
        // The position lies between two starts, so only the previous range can contain it.
        // Otherwise it sits in the gap before ranges[insertion].
        int before = insertion - 1;
        Range previous = (Range) ranges.get(before);
        if (previous.start <= position && position <= previous.end) {
            this.kind = 3;
            this.containingRange = (Range) ranges.get(before);
            return;
        }
        this.kind = 2;
        this.containingRange = (Range) ranges.get(before);
        this.ceilingRange = (Range) ranges.get(insertion);
    }
}
