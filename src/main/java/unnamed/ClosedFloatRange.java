/*
 * Contract for a closed float interval that exposes its bounds, whether it is empty, and
 * membership tests.
 */
package unnamed;

public interface ClosedFloatRange {
    boolean isEmpty();
    boolean containsFloat(float f);
    RangeEnd getEndInclusive();
    boolean lessThanOrEqualTo(float f);
    float getStart();
    float getEnd();
}
