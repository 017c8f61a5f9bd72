package unnamed;

import java.util.Arrays;

public final class ChunkBuffer {
    public boolean active;
    public boolean finished;
    public int writePos;
    public int length;
    public Object buffer;

    public ChunkBuffer(int length) {
        this.length = length;
        // The array starts at 131 bytes with a 3-byte header; byte 2 is set to 1 here, and writes
        // begin at index 3.
        byte[] data = new byte[131];
        buffer = data;
        data[2] = 1;
    }

    /**
     * Requires the buffer to be inactive, then activates it when expectedLength equals length.
     * @param expectedLength the value compared against length
     */
    public void updateState(int expectedLength) {
        ej3.p(!active);

        boolean isComplete = (expectedLength == length);
        active = isComplete;

        if (isComplete) {
            // Writing restarts after the 3-byte header and drops any earlier payload.
            writePos = 3;
            finished = false;
        }
    }

    /**
     * Clears the active and finished flags.
     */
    public void reset() {
        active = false;
        finished = false;
    }

    /**
     * Appends the bytes of ref from offset up to limit into the buffer.
     * Is a no-op if the buffer is not active.
     * Grows the underlying array if needed.
     */
    public void append(byte[] ref, int offset, int limit) {
        if (!active) { return; }
        int sz = limit - offset;
        byte[] dst = (byte[]) buffer;
        // If the buffer isn't big enough to hold the incoming bytes then grow it.
        if (dst.length < writePos + sz) {
            // Doubling the required size keeps growth amortised. Example: writePos 3 and sz 200
            // give a new array of 406 bytes.
            dst = Arrays.copyOf(dst, (writePos + sz) << 1);
            buffer = dst;
        }
        // Populate the buffer
        System.arraycopy(ref, offset, dst, writePos, sz);
        // Update state
        writePos += sz;
    }

    public void accumulate(int amount) {
        // A positive amount turns the buffer on, and a zero or negative one leaves the flag as it
        // was.
        active = active | (amount > 0);
        length += amount;
    }

    /**
     * Steps writePos back by amount, then closes the buffer as finished. Returns false and changes
     * nothing when the buffer is inactive.
     */
    public boolean rewind(int amount) {
        if (!active) {
            return false;
        }
        writePos -= amount;
        active = false;
        finished = true;
        return true;
    }

    public ChunkBuffer(kt9 source) {
        this.buffer = source;
    }
}
