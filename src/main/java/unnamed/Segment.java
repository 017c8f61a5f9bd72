/*
 * Fixed 8192-byte buffer linked into a circular doubly-linked ring, where the bytes from pos to
 * limit are the readable data. owner marks a segment that allocated its own array; shared marks an
 * array that another segment also views. writeTo moves bytes into an owner segment, and share
 * creates a second view of the same bytes.
 */
package unnamed;

public final class Segment {
    public Segment next;
    public Segment prev;
    public final byte[] data;
    public final boolean owner;
    public boolean shared;
    public int pos;
    public int limit;

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final Segment pop() {
        Segment next = this.next;
        // The result is the next segment, or null when this segment was the only member of its
        // ring.
        Segment result = next != this ? next : null;
        Segment prev = this.prev;
        prev.next = this.next;
        Segment following = this.next;
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts segment directly after this one. This segment must already be in a ring, because
     * this.next is dereferenced.
     */
    public final void push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        Segment following = this.next;
        following.prev = segment;
        this.next = segment;
    }

    public final void writeTo(Segment other, int byteCount) {
        byte[] sinkData = other.data;
        if (other.owner) {
            int limit = other.limit;
            int newLimit = limit + byteCount;
            // When the data does not fit at the end, the sink's bytes are moved to the start. For
            // example, pos 100, limit 8150 and 100 new bytes gives 8250, but only 8150 bytes would
            // be in use, so after compacting limit is 8050 and the write ends at 8150.
            if (newLimit > 8192) {
                if (other.shared) {
                    Failures.unreachable();
                    return;
                }
                int pos = other.pos;
                // not enough room even after compacting the sink
                if (newLimit - pos > 8192) {
                    Failures.unreachable();
                    return;
                }
                ArrayAccess.copy(0, pos, limit, sinkData, sinkData);
                limit = other.limit - other.pos;
                other.limit = limit;
                other.pos = 0;
            }
            int srcPos = this.pos;
            ArrayAccess.copy(limit, srcPos, srcPos + byteCount, this.data, sinkData);
            other.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        Checks.preconditionFail("only owner can write");
    }

    public final Segment share() {
        // The source is flagged shared as well as the copy, so neither can later be compacted
        // while the other reads the same array.
        this.shared = true;
        int pos = this.pos;
        int limit = this.limit;
        return new Segment(this.data, pos, limit, true);
    }
}
