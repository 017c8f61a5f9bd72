/*
 * SHA-1 digest on top of BlockDigest, with 64-byte blocks and a 20-byte result. compress expands
 * one block into an 80-word schedule, mixes it into the five-word hashState over four stages of
 * twenty rounds, and counts the block in buffer3. processBlock pads the last partial block,
 * appends the bit length and writes hashState out big-endian. The copy constructor duplicates both
 * arrays, so a copy can keep hashing independently.
 */
package unnamed;

import java.util.Arrays;

public final class Sha1Digest extends BlockDigest {
    public static final int[] initialHashes = {1732584193, -271733879, -1732584194, 271733878, -1009589776};
    public final LongCounter buffer3;
    public final int[] hashState;
    public final int[] messageSchedule;

    @Override
    public final void compress(int offset, byte[] block) {
        block.getClass();
        int end = offset + 64;
        int[] schedule = this.messageSchedule;
        schedule.getClass();
        int pos = offset;
        int index = 0;
        while (pos < end) {
            // Each four bytes form one big-endian word. Only the first byte is left unmasked,
            // because shifting it by 24 drops its sign-extended bits. Example: bytes 01 02 03 04
            // give 0x01020304.
            schedule[index] = (block[pos + 3] & 255) | (block[pos] << 24) | ((block[pos + 1] & 255) << 16) | ((block[pos + 2] & 255) << 8);
            pos += 4;
            index++;
        }
        for (int t = 16; t < 80; t++) {
            // Words 16 to 79 are each the xor of the words 3, 8, 14 and 16 places back, rotated
            // left by one bit.
            schedule[t] = (Integer.rotateLeft(((schedule[t - 14] ^ schedule[t - 16]) ^ schedule[t - 8]) ^ schedule[t - 3], 1));
        }
        int[] state = this.hashState;
        int a = state[0];
        int b = state[1];
        int c = state[2];
        int d = state[3];
        int e = state[4];
        int round = 0;
        while (round < 20) {
            // Stage one uses the choose function: for each bit, a set bit in b picks c and a clear
            // bit picks d.
            int temp = (Integer.rotateLeft(a, 5) + (((c ^ d) & b) ^ d) + e + schedule[round]) + 1518500249;
            round++;
            e = d;
            d = c;
            c = Integer.rotateLeft(b, 30);
            b = a;
            a = temp;
        }
        for (int j = 20; j < 40; j++) {
            int temp = (Integer.rotateLeft(a, 5) + ((b ^ c) ^ d) + e + schedule[j]) + 1859775393;
            e = d;
            d = c;
            c = Integer.rotateLeft(b, 30);
            b = a;
            a = temp;
        }
        for (int k = 40; k < 60; k++) {
            // Stage three uses the bitwise majority of b, c and d; stages two and four use b xor c
            // xor d. A subtracted constant works the same as adding its unsigned form, because int
            // arithmetic wraps.
            int temp = (Integer.rotateLeft(a, 5) + (((c | d) & b) | (c & d)) + e + schedule[k]) - 1894007588;
            e = d;
            d = c;
            c = Integer.rotateLeft(b, 30);
            b = a;
            a = temp;
        }
        for (int n = 60; n < 80; n++) {
            int temp = (Integer.rotateLeft(a, 5) + ((b ^ c) ^ d) + e + schedule[n]) - 899497514;
            e = d;
            d = c;
            c = Integer.rotateLeft(b, 30);
            b = a;
            a = temp;
        }
        // Adding the working variables back into the state, with wraparound, chains this block
        // onto all earlier ones.
        state[0] = state[0] + a;
        state[1] = state[1] + b;
        state[2] = state[2] + c;
        state[3] = state[3] + d;
        state[4] = state[4] + e;
        this.buffer3.increment();
    }

    public Sha1Digest() {
        super(64, 20, "SHA-1");
        this.messageSchedule = new int[80];
        this.hashState = Arrays.copyOf(initialHashes, 5);
        this.buffer3 = new LongCounter();
    }

    public Sha1Digest(Sha1Digest sha1Digest) {
        super(sha1Digest);
        int[] schedule = sha1Digest.messageSchedule;
        this.messageSchedule = Arrays.copyOf(schedule, schedule.length);
        int[] state = sha1Digest.hashState;
        this.hashState = Arrays.copyOf(state, state.length);
        LongCounter longCounter = sha1Digest.buffer3;
        longCounter.getClass();
        this.buffer3 = new LongCounter(longCounter);
    }

    @Override
    public final void processBlock(byte[] out, int outOffset, byte[] buffer, int position) {
        LongCounter longCounter = this.buffer3;
        // The counter, advanced per block in compress and here by the bytes still buffered, is
        // turned into a bit length split into high and low words.
        CounterWord bitCount = longCounter.add(position).toBits();
        int low = bitCount.low;
        int high = bitCount.high;
        buffer[position] = Byte.MIN_VALUE;
        // Bytes 56 to 63 hold the length. Example: position 55 puts the marker at 55 and
        // everything fits in this block. Position 56 leaves no room, so this block is compressed
        // and bytes 0 to 55 are zeroed for one more block that carries the length.
        if (position + 1 > 56) {
            compress(0, buffer);
            Arrays.fill(buffer, 0, 56, (byte) 0);
        }
        BigEndianCodec codec = BigEndianCodec.INSTANCE;
        // The bit length is stored big-endian, with the high word at 56 and the low word at 60.
        codec.putInt(buffer, high, 56);
        codec.putInt(buffer, low, 60);
        compress(0, buffer);
        int[] state = this.hashState;
        codec.putInts(state, out, outOffset, state.length);
    }

    @Override
    public final Object copy() {
        return new Sha1Digest(this);
    }

    @Override
    public final void resetState() {
        ArrayHelpers.fillInts(this.messageSchedule, 0);
        int[] state = this.hashState;
        ArrayHelpers.copyIntsWithDefaults(0, 0, 14, initialHashes, state);
        LongCounter longCounter = this.buffer3;
        longCounter.lo = 0;
        longCounter.hi = 0;
    }

    @Override
    public final byte[] padAndDigest(int offset, byte[] digest) {
        // Allocates digestLength bytes for processBlock to write the final hash into; offset is
        // the count of bytes already in the given buffer.
        byte[] result = new byte[digestLength];
        processBlock(result, 0, digest, offset);
        return result;
    }
}
