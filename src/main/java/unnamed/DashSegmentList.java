/*
 * Segment index whose segments come from an explicit list, so the count is the list size whatever
 * argument is passed.
 */
package unnamed;

import java.util.List;

public final class DashSegmentList extends SegmentedBase {
    public final List segments;

    @Override
    public final boolean isExplicit() {
        return true;
    }

    @Override
    public final long getSegmentCount(long j) {
        return this.segments.size();
    }

    @Override
    public final UriRange getSegment(RepresentationInfo representation, long j) {
        long j2 = this.startNumber;
        // The segment number becomes a list position by subtracting startNumber, e.g. startNumber
        // 5 and number 7 give element 2; numbers below startNumber or past the end make List.get
        // throw.
        return (UriRange) this.segments.get((int) (j - j2));
    }

    public DashSegmentList(UriRange initialization, long j, long j2, long j3, long j4, List list, long j5, List list2, long j6, long j7) {
        super(initialization, j, j2, j3, j4, list, j5, j6, j7);
        this.segments = list2;
    }
}
