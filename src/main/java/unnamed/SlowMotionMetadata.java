/*
 * Carries a list of slow-motion segments as a metadata entry, and construction fails unless each
 * segment starts no earlier than the end of the one before it. It wraps no Format or bytes and
 * adds nothing to a MetadataBuilder. Equality, hash and text all come from the segment list, which
 * is kept by reference.
 */
package unnamed;

import java.util.ArrayList;

public final class SlowMotionMetadata implements MetadataEntry {
    public final ArrayList segments;

    public SlowMotionMetadata(ArrayList segments) {
        this.segments = segments;
        // Set when a segment starts before the previous one ends
        boolean isValid = false;
        if (!segments.isEmpty()) {
            // Only neighbours are compared, in list order; e.g. after an end of 10, a start of 8
            // fails while a start of 10 passes. Empty and single-segment lists always pass.
            long previousEnd = ((Segment) segments.get(0)).end;
            for (int i = 1; i < segments.size(); i++) {
                if (((Segment) segments.get(i)).start < previousEnd) {
                    isValid = true;
                    break;
                }
                previousEnd = ((Segment) segments.get(i)).end;
            }
        }
        // checkState throws when isValid was set, so overlapping input never yields an instance.
        Preconditions.checkState(!isValid);
    }

    @Override
    public final androidx.media3.common.Format getWrappedFormat() {
        return null;
    }

    @Override
    public final void populate(MetadataBuilder builder) {
    }

    @Override
    public final byte[] getWrappedBytes() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        SlowMotionMetadata that = (SlowMotionMetadata) other;
        // ArrayList.equals compares element by element in order, so the same segments in another
        // order are not equal.
        return this.segments.equals(that.segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
