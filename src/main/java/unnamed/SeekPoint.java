/*
 * Immutable pair of a timeUs and a position, compared by both fields; ZERO is the shared pair of
 * zeros.
 */
package unnamed;

public final class SeekPoint {
    public static final SeekPoint ZERO = new SeekPoint(0L, 0L);
    public final long position;
    public final long timeUs;

    /**
     * The first argument is timeUs and the second is position, the reverse of the field
     * declaration order.
     */
    public SeekPoint(long j, long j2) {
        this.timeUs = j;
        this.position = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (SeekPoint.class == obj.getClass()) {
                SeekPoint seekPoint = (SeekPoint) obj;
                return this.timeUs == seekPoint.timeUs && this.position == seekPoint.position;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to int first: timeUs 2 and position 3 hash to 2*31+3 = 65.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        return ItemFactory.appendLongAndString(sb, this.position, "]");
    }
}
