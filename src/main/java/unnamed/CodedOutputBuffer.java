/*
 * Reuses one set of untyped fields for unrelated jobs, so each method is valid only on an instance
 * built by the matching constructor, and any other use fails with a ClassCastException. The
 * TextPaint constructor and the setters feed build(). The no-arg constructor backs a synchronized
 * queue ordered by timestamp, where mStart is the head index and mEnd the count. The byte writers
 * expect a byte[] in mLocalWidths, write at mEnd, and raise zzfv on overrun. The float-array
 * constructors hold vertex data wrapped by BufferUtil.
 */
package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import androidx.core.text.PrecomputedTextCompat;

import com.google.android.gms.internal.play_billing.zzfv;

import java.util.Arrays;

// The same four fields serve every role of this class: text layout parameters, a timestamped
// ring buffer, a byte output buffer and a pair of vertex buffers.
public final class CodedOutputBuffer {
    /**
     * Break strategy (mStart) and hyphenation frequency (mEnd) both start at 1, and the direction
     * starts as FIRSTSTRONG_LTR. setHead, setSize and setValues can change them before build().
     */
    public CodedOutputBuffer(TextPaint paint) {
        mLineWidths = paint;
        mStart = mEnd = 1;
        mLocalWidths = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }

    /**
     * Casts the fields back to TextPaint and TextDirectionHeuristic, so only an instance from the
     * TextPaint constructor gets here without a ClassCastException.
     */
    public PrecomputedTextCompat.Params build() {
        return new PrecomputedTextCompat.Params.Builder((TextPaint) mLineWidths).setTextDirection((TextDirectionHeuristic) mLocalWidths).setBreakStrategy(mStart).setHyphenationFrequency(mEnd).build();
    }

    public int mStart, mEnd;

    /**
     * The length check multiplies in long so large arrays cannot overflow int: lengths 6 and 4
     * pass, 6 and 6 do not. localWidths is stored in mLineWidths and lineWidths in mLocalWidths.
     */
    public CodedOutputBuffer(int start, int end, float[] localWidths, float[] lineWidths) {
        mStart = start;
        Checks.checkArgument(localWidths.length * 2L == lineWidths.length * 3L);
        mLineWidths = localWidths;
        mLocalWidths = lineWidths;
        mEnd = end;
    }

    public void setSize(int size) {
        mEnd = size;
    }

    public void setValues(TextDirectionHeuristic layout) {
        mLocalWidths = layout;
    }

    /**
     * Capacity starts at 10, with timestamps in a long[] (mLineWidths) and values in a parallel
     * Object[] (mLocalWidths). Head and count both begin at 0.
     */
    public CodedOutputBuffer() {
        mLineWidths = new long[10];
        mLocalWidths = new Object[10];
    }

    public Object mLineWidths;

    public void setHead(int head) {
        mStart = head;
    }

    public Object mLocalWidths;

    public CodedOutputBuffer(int unused) {}

    /**
     * Expects another float-array instance. mStart becomes its vertex count at three floats each
     * (length 9 gives 3). Its mEnd code is mapped: 1 becomes 5, 2 becomes 6, and anything else
     * becomes 4.
     */
    public CodedOutputBuffer(CodedOutputBuffer o) {
        float[] fw = (float[]) o.mLineWidths;
        mStart = fw.length / 3;
        mLineWidths = BufferUtil.createBuffer(fw);

        mLocalWidths = BufferUtil.createBuffer((float[]) o.mLocalWidths);

        switch (o.mEnd) {
            case 1:
                mEnd = 5;
                break;
            case 2:
                mEnd = 6;
                break;
            case 0:
            default:
                mEnd = 4;
        }
    }

    /**
     * Keeps timestamps strictly increasing from head to tail. A timestamp not later than the
     * newest stored one empties the whole queue before it is added.
     */
    public synchronized void push(long timestamp, Object value) {
        if (mEnd > 0) {
            // The newest entry is count-1 slots past the head, wrapping at capacity: head 8, count
            // 3 and capacity 10 give index 0.
            int lastIndex = (mStart + mEnd - 1) % ((Object[]) mLocalWidths).length;
            if (timestamp <= ((long[]) mLineWidths)[lastIndex]) {
                clear();
            }
        }
        // Must run before the slot index is computed, because growing moves the head to 0 and
        // changes the capacity used in the modulo.
        grow();

        int index = (mStart + mEnd) % ((Object[]) mLocalWidths).length;
        ((long[]) mLineWidths)[index] = timestamp;
        ((Object[]) mLocalWidths)[index] = value;
        mEnd += 1;
    }

    /**
     * Only values are nulled, so they can be collected. Old timestamps remain, but with count 0
     * they are read again only after push overwrites them.
     */
    public synchronized void clear() {
        mStart = 0;
        mEnd = 0;
        Arrays.fill((Object[]) mLocalWidths, null);
    }

    /**
     * Grows only when count equals capacity, doubling it and unwrapping the contents so the head
     * lands at 0. With capacity 10 and head 7, slots 7..9 go to 0..2 and then slots 0..6 go to
     * 3..9. It takes no lock itself and relies on push holding one.
     */
    public void grow() {
        if (mEnd < ((Object[]) mLocalWidths).length) {
            // Still have room.
            return;
        }

        int newSize = ((Object[]) mLocalWidths).length * 2;

        long[] timestamps = new long[newSize];
        Object[] values = new Object[newSize];

        int length = ((Object[]) mLocalWidths).length - mStart;

        System.arraycopy((long[]) mLineWidths, mStart, timestamps, 0, length);
        System.arraycopy((Object[]) mLocalWidths, mStart, values, 0, length);

        if (mStart > 0) {
            System.arraycopy((long[]) mLineWidths, 0, timestamps, length, mStart);
            System.arraycopy((Object[]) mLocalWidths, 0, values, length, mStart);
        }

        mLineWidths = timestamps;
        mLocalWidths = values;
        mStart = 0;
    }

    /**
     * Drops every entry at or before the time and returns the newest of them, or null when the
     * head is already later than the time.
     */
    public synchronized Object pollBefore(long timestamp) {
        return pollExpired(timestamp, true);
    }

    /**
     * Removes entries from the head while the head is at or before the cutoff. When
     * expiredItemsOnly is false, it may also take one later entry if that entry is nearer to the
     * cutoff than the last one taken. With cutoff 100 and entries 90 and 105, 105 is 5 away
     * against 10, so it returns 105. With 90 and 120 it stops and returns 90. With no earlier
     * entry, the first later one is always taken. It does not lock, so callers must hold the
     * monitor.
     */
    public Object pollExpired(long timestampCutoff, boolean expiredItemsOnly) {
        Object oldest = null;
        long nearestTimeDelta = Long.MAX_VALUE;
        while (mEnd > 0) {
            long timeDelta = timestampCutoff - ((long[]) mLineWidths)[mStart];
            if (timeDelta >= 0 || (!expiredItemsOnly && -timeDelta < nearestTimeDelta)) {
                oldest = removeFirst();
                nearestTimeDelta = timeDelta;
            } else {
                break;
            }
        }
        return oldest;
    }

    /**
     * Nulls the slot it empties and advances the head modulo capacity, so it needs count above 0.
     */
    public Object removeFirst() {
        Checks.checkState(mEnd > 0);
        Object value = ((Object[]) mLocalWidths)[mStart];
        ((Object[]) mLocalWidths)[mStart] = null;
        mStart = (mStart + 1) % ((Object[]) mLocalWidths).length;
        mEnd -= 1;
        return value;
    }

    public synchronized int getSize() {
        return mEnd;
    }

    public synchronized Object pollFirst() {
        return mEnd == 0 ? null : removeFirst();
    }

    /**
     * In every byte writer, mEnd moves only after all bytes are stored, so an overrun leaves the
     * position unchanged. The failure is rethrown as zzfv with the position, mStart and the number
     * of bytes needed.
     */
    public void writeByte(byte value) throws zzfv {
        int position = mEnd;
        try {
            byte[] buffer = (byte[]) mLocalWidths;
            buffer[position++] = value;
            mEnd = position;
        } catch (IndexOutOfBoundsException e) {
            throw new zzfv(position, mStart, 1, e);
        }
    }

    /**
     * The tag is the field number shifted left 3, ORed with wire type 1 for 64-bit values: field 2
     * gives tag byte 0x11.
     */
    public void writeFixed64Field(int i, long j) throws zzfv {
        writeVarint32((i << 3) | 1);
        writeFixed64(j);
    }

    /**
     * Little-endian, lowest byte first: 0x0102 writes 02 01 followed by six zero bytes.
     */
    public void writeFixed64(long value) throws zzfv {
        int position = mEnd;
        try {
            byte[] buffer = (byte[]) mLocalWidths;
            buffer[position] = (byte) (((int) value) & 255);
            buffer[position + 1] = (byte) (((int) (value >> 8)) & 255);
            buffer[position + 2] = (byte) (((int) (value >> 16)) & 255);
            buffer[position + 3] = (byte) (((int) (value >> 24)) & 255);
            buffer[position + 4] = (byte) (((int) (value >> 32)) & 255);
            buffer[position + 5] = (byte) (((int) (value >> 40)) & 255);
            buffer[position + 6] = (byte) (((int) (value >> 48)) & 255);
            buffer[position + 7] = (byte) (((int) (value >> 56)) & 255);
            mEnd = position + 8;
        } catch (IndexOutOfBoundsException e) {
            throw new zzfv(mEnd, mStart, 8, e);
        }
    }

    /**
     * Base-128 varint: each byte carries 7 bits, lowest group first, and the high bit is set while
     * more bytes follow. 300 writes AC 02. The unsigned shift lets a negative int end after 5
     * bytes.
     */
    public void writeVarint32(int value) throws zzfv {
        int position = mEnd;
        // Masking off the low 7 bits leaves zero only for 0..127, which fit in a single byte.
        if ((value & -128) == 0) {
            try {
                byte[] buffer = (byte[]) mLocalWidths;
                buffer[position++] = (byte) value;
                mEnd = position;
                return;
            } catch (IndexOutOfBoundsException e) {
                throw new zzfv(position, mStart, 1, e);
            }
        }

        try {
            byte[] buffer = (byte[]) mLocalWidths;
            buffer[position++] = (byte) (value | 128);
            value >>>= 7;
            if ((value & -128) == 0) {
                buffer[position++] = (byte) value;
                mEnd = position;
                return;
            }

            buffer[position++] = (byte) (value | 128);
            value >>>= 7;
            if ((value & -128) == 0) {
                buffer[position++] = (byte) value;
                mEnd = position;
                return;
            }

            buffer[position++] = (byte) (value | 128);
            value >>>= 7;
            if ((value & -128) == 0) {
                buffer[position++] = (byte) value;
                mEnd = position;
                return;
            }

            buffer[position++] = (byte) (value | 128);
            value >>>= 7;
            // After 28 bits are shifted out, at most 4 bits remain, so this fifth byte never needs
            // a continuation bit.
            buffer[position++] = (byte) (value & 127);
            mEnd = position;
        } catch (IndexOutOfBoundsException e) {
            throw new zzfv(position, mStart, 1, e);
        }
    }

    /**
     * Same scheme as writeVarint32 but with up to 10 bytes. Nine 7-bit shifts leave a single bit
     * for the last byte, so -1 writes nine FF bytes and then 01.
     */
    public void writeVarint64(long value) throws zzfv {
        int position = mEnd;
        if ((value & -128) == 0) {
            try {
                byte[] buffer = (byte[]) mLocalWidths;
                buffer[position] = (byte) value;
                mEnd = position + 1;
                return;
            } catch (IndexOutOfBoundsException e) {
                throw new zzfv(position, mStart, 1, e);
            }
        }

        try {
            byte[] buffer = (byte[]) mLocalWidths;
            buffer[position] = (byte) (((int) value) | 128);
            position += 1;
            value >>>= 7;
            if ((value & -128) == 0) {
                buffer[position] = (byte) value;
                mEnd = position + 1;
                return;
            }

            buffer[position] = (byte) (((int) value) | 128);
            position += 1;
            value >>>= 7;
            if ((value & -128) == 0) {
                buffer[position] = (byte) value;
                mEnd = position + 1;
                return;
            }

            buffer[position] = (byte) (((int) value) | 128);
            position += 1;
            value >>>= 7;
            if ((value & -128) == 0) {
                buffer[position] = (byte) value;
                mEnd = position + 1;
                return;
            }

            buffer[position] = (byte) (((int) value) | 128);
            position += 1;
            value >>>= 7;
            if ((value & -128) == 0) {
                buffer[position] = (byte) value;
                mEnd = position + 1;
                return;
            }

            buffer[position] = (byte) (((int) value) | 128);
            position += 1;
            value >>>= 7;
            if ((value & -128) == 0) {
                buffer[position] = (byte) value;
                mEnd = position + 1;
                return;
            }

            buffer[position] = (byte) (((int) value) | 128);
            position += 1;
            value >>>= 7;
            if ((value & -128) == 0) {
                buffer[position] = (byte) value;
                mEnd = position + 1;
                return;
            }

            buffer[position] = (byte) (((int) value) | 128);
            position += 1;
            value >>>= 7;
            if ((value & -128) == 0) {
                buffer[position] = (byte) value;
                mEnd = position + 1;
                return;
            }

            buffer[position] = (byte) (((int) value) | 128);
            position += 1;
            value >>>= 7;
            if ((value & -128) == 0) {
                buffer[position] = (byte) value;
                mEnd = position + 1;
                return;
            }

            buffer[position] = (byte) (((int) value) | 128);
            position += 1;
            value >>>= 7;
            buffer[position] = (byte) (((int) value) & 127);
            mEnd = position + 1;
        } catch (IndexOutOfBoundsException e) {
            throw new zzfv(mEnd, mStart, 1, e);
        }
    }

    /**
     * Non-negative values take the short varint path. A negative value is sign-extended to 64 bits
     * and always uses 10 bytes: five continuation bytes from bits 0..34, four FF, then 01. -1
     * gives nine FF bytes and then 01.
     */
    public void writeInt32(int value) throws zzfv {
        if (value >= 0) {
            writeVarint32(value);
            return;
        }

        int position = mEnd;
        try {
            byte[] buffer = (byte[]) mLocalWidths;
            buffer[position++] = (byte) ((((long) value) | 128));
            buffer[position++] = (byte) ((((long) value) >>> 7) | 128);
            buffer[position++] = (byte) ((((long) value) >>> 14) | 128);
            buffer[position++] = (byte) ((((long) value) >>> 21) | 128);
            buffer[position++] = (byte) ((((long) value) >>> 28) | 128);
            buffer[position++] = -1;
            buffer[position++] = -1;
            buffer[position++] = -1;
            buffer[position++] = -1;
            buffer[position++] = 1;
            mEnd = position;
        } catch (IndexOutOfBoundsException e) {
            throw new zzfv(position, mStart, 10, e);
        }
    }

    public void writeTag(int i, int i2) throws zzfv {
        writeVarint32((i << 3) | i2);
    }

    /**
     * Shifting the field number leaves the low three bits zero, which is wire type 0 (varint).
     * writeInt32Field and writeVarint64Field use the same tag.
     */
    public void writeUInt32Field(int i, int i2) throws zzfv {
        writeVarint32(i << 3);
        writeVarint32(i2);
    }

    public void writeInt32Field(int i, int i2) throws zzfv {
        writeVarint32(i << 3);
        writeInt32(i2);
    }

    /**
     * Wire type 5 marks a 32-bit fixed field.
     */
    public void writeFixed32Field(int i, int i2) throws zzfv {
        writeVarint32((i << 3) | 5);
        writeFixed32(i2);
    }

    public void writeVarint64Field(int i, long j) throws zzfv {
        writeVarint32(i << 3);
        writeVarint64(j);
    }

    public void writeFixed32(int value) throws zzfv {
        int position = mEnd;
        try {
            byte[] buffer = (byte[]) mLocalWidths;
            buffer[position] = (byte) (value & 255);
            buffer[position + 1] = (byte) ((value >> 8) & 255);
            buffer[position + 2] = (byte) ((value >> 16) & 255);
            buffer[position + 3] = (byte) ((value >> 24) & 255);
            mEnd = position + 4;
        } catch (IndexOutOfBoundsException e) {
            throw new zzfv(mEnd, mStart, 4, e);
        }
    }

    /**
     * System.arraycopy checks bounds before copying anything, so an overrun writes nothing and
     * mEnd stays where it was.
     */
    public void writeRawBytes(byte[] bArr, int offset, int size) throws zzfv {
        try {
            System.arraycopy(bArr, offset, (byte[]) mLocalWidths, mEnd, size);
            mEnd += size;
        } catch (IndexOutOfBoundsException e) {
            throw new zzfv(mEnd, mStart, size, e);
        }
    }

    /**
     * Size that writeVarint32 produces, computed from bit width: (32 - leading zeros) * 9 / 64
     * rounds up bits / 7. For 300, there are 23 leading zeros and (352 - 207) >>> 6 = 2. For 0 the
     * result is 1, and for any negative value it is 5.
     */
    public static int computeVarint32Size(int i) {
        return (352 - (Integer.numberOfLeadingZeros(i) * 9)) >>> 6;
    }

    /**
     * 64-bit form of the same formula: 0 gives 1, 300 (55 leading zeros) gives 2, and any negative
     * value gives 10.
     */
    public static int computeVarint64Size(long j) {
        return (640 - (Long.numberOfLeadingZeros(j) * 9)) >>> 6;
    }
}
