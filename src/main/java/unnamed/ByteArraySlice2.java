/*
 * Exposes a window of a byte array as a ByteSequence without copying it: offset and length select
 * the bytes, and reads, hashing, copying, writing and slicing all shift positions by offset into
 * the shared array. substring returns another window on the same array.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

public final class ByteArraySlice2 extends ByteSequence {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArraySlice2(byte[] data, int offset, int length) {
        super();
        // The window offset..offset+length must lie inside data; this is checked before any field
        // is set.
        checkRange(offset, offset + length, data.length);
        this.bytes = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int i) {
        // Only the backing array's bounds are enforced here, so callers keep i below size().
        return this.bytes[this.offset + i];
    }

    @Override
    public final int partialHash(int h, int size) {
        byte[] data = this.bytes;
        return HashUtils.partialHash(h, this.offset, size, data);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ByteSequence substring(int begin, int end) {
        // checkRange validates begin and end against this slice's length, and its result becomes
        // the new length; zero yields the shared EMPTY sequence.
        int r = ByteSequence.checkRange(begin, end, this.length);
        if (r == 0) {
            return ByteSequence.EMPTY;
        }
        int start = this.offset;
        // The new window starts begin bytes past this one's start, on the same array.
        return new ByteArraySlice2(this.bytes, begin + start, r);
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        byte[] source = this.bytes;
        int start = this.offset;
        // Copies the first count bytes of the window into target, starting at index 0.
        System.arraycopy(source, start, target, 0, count);
    }

    @Override
    public final void writeTo(CodedOutputBuffer output) throws zzfv {
        int start = this.offset;
        int count = this.length;
        output.writeRawBytes(this.bytes, start, count);
    }

    @Override
    public final boolean equalsSlice(ByteSequence other) {
        boolean literal = other instanceof LiteralByteSequence;
        // Only array-backed sequences are compared directly; other kinds are asked to compare
        // themselves against this one.
        if (literal || (other instanceof ByteArraySlice2)) {
            int otherSize = other.size();
            int i = this.length;
            // This slice must not be longer than other; it matches when its bytes equal the first
            // length bytes of other.
            if (i > otherSize) {
                throw new IllegalArgumentException("Length too large: " + i + i);
            } else if (i <= other.size()) {
                byte[] data = this.bytes;
                int start = this.offset;
                if (literal) {
                    return ByteSequence.rangeEquals(start, 0, i, data, ((LiteralByteSequence) other).bytes);
                } else if (other instanceof ByteArraySlice2) {
                    ByteArraySlice2 slice = (ByteArraySlice2) other;
                    byte[] otherData = slice.bytes;
                    return ByteSequence.rangeEquals(start, slice.offset, i, data, otherData);
                } else {
                    return other.substring(0, i).equals(substring(start, i + start));
                }
            } else {
                int ownLength = this.length;
                int size = other.size();
                ThrowHelper.throwIllegalArgument(ReflectionUtils.concatIntsAndStrings(ownLength, size, "Ran off end of other: 0, ", ", "));
                return false;
            }
        }
        return other.equalsSlice(this);
    }
}
