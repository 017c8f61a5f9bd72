/*
 * A sort key ordered by major and then minor; label and tag play no part in the comparison.
 */
package unnamed;

public final class PriorityKey implements Comparable {
    public final int major;
    public final int minor;
    public final String label;
    public final String tag;

    public PriorityKey(int major, int minor, String label, String tag) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.tag = tag;
    }

    @Override
    public final int compareTo(Object o) {
        PriorityKey otherKey = (PriorityKey) o;
        // For example, major 3 against 5 gives -2; equal majors fall through to minor, where 7
        // against 4 gives 3.
        int i = major - otherKey.major;
        if (i == 0) {
            return minor - otherKey.minor;
        }
        return i;
    }
}
