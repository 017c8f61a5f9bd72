/*
 * SHA3-256 with a 136-byte rate and 32-byte output, built on BlockDigest's buffering. compress
 * XORs each full block into the Keccak state as little-endian 64-bit lanes, then runs the
 * permutation. squeeze pads the last block with the domain byte and a top bit in its final byte,
 * and absorbs it. It then copies state bytes out, permuting again each time a full rate block has
 * been emitted.
 */
package unnamed;

import java.util.Arrays;

public final class Sha3_256Digest extends BlockDigest {
    // The SHA-3 standard defines domain separation as the last 2 bits of 01.
    public final byte domainSuffix; // 0b0000_0110
    public final KeccakState state;

    public Sha3_256Digest() {
        super(136, 32, "SHA3-256");
        this.domainSuffix = 6;
        this.state = new KeccakState();
    }

    public Sha3_256Digest(Sha3_256Digest other) {
        super(other);
        this.domainSuffix = other.domainSuffix;
        this.state = new KeccakState(other.state);
    }

    @Override
    public final void resetState() {
        long[] words = this.state.words;
        Arrays.fill(words, 0, words.length, 0L);
    }

    @Override
    public final void compress(int offset, byte[] input) {
        // Absorbs buffer.length bytes starting at offset, that is 136 bytes or 17 lanes per block.
        int blockEnd = this.buffer.length + offset;
        int i = offset;
        int j = 0;

        while (i < blockEnd) {
            byte input1 = input[i];
            byte input2 = input[i + 1];
            byte input3 = input[i + 2];
            byte input4 = input[i + 3];
            byte input5 = input[i + 4];
            byte input6 = input[i + 5];
            byte input7 = input[i + 6];
            byte input8 = input[i + 7];
            // Bytes i..i+7 form one lane with input1 as the least significant byte; the
            // 0xFFFFFFFFL masks drop the sign bits that the unmasked input4 and input8 bring
            // along.
            long longInput = ((input5 & 0xFF | (input6 & 0xFF) << 8 | (input7 & 0xFF) << 16 | input8 << 24)
                    & 0xFFFFFFFFL) << 32
                    | 0xFFFFFFFFL & (input1 & 0xFF | (input2 & 0xFF) << 8 | (input3 & 0xFF) << 16 | input4 << 24);
            long[] words = this.state.words;
            words[j] ^= longInput;
            i += 8;
            ++j;
        }

        MiscHelpers.keccakF1600(this.state);
    }

    public final void squeeze(int offset, int padIndex, int length, byte[] info, byte[] out) {
        out[padIndex] = this.domainSuffix;
        // -128 is 0x80, the closing padding bit; XOR lets it combine with the domain byte when
        // both land in the same byte, so padIndex 135 gives 0x06 ^ 0x80 = 0x86.
        out[out.length - 1] ^= -128;
        this.compress(0, out);
        KeccakState state = this.state;
        int end = offset + length;
        int rate = this.buffer.length;
        int laneCount = rate / 8 + 1;
        int remaining = rate;
        int outputOffset = 0;
        int lane = offset;

        while (lane < end) {
            while (outputOffset < laneCount) {
                long stateWord = state.words[outputOffset++];
                // startByte skips lane bytes already consumed; with all 136 bytes left it is 0,
                // and with remaining at 0 it becomes 8, so no byte is taken and the inner loop
                // breaks.
                int startByte = remaining < 8 ? 8 - remaining : (lane == offset && remaining % 8 != 0 ? 8 - remaining % 8 : 0);
                int bytesWritten = 0;

                while(lane < end && startByte + bytesWritten < 8) {
                    ++bytesWritten;
                    // Bytes leave each word lowest first, matching the little-endian order that
                    // compress used.
                    byte byteVal = (byte)(stateWord >>> (startByte + bytesWritten - 1) * 8);
                    info[lane] = byteVal;
                    ++lane;
                }

                if (bytesWritten == 0) {
                    // Already written out (computed) all we need
                    break;
                }

                remaining -= bytesWritten;
            }

            // For the 32-byte digest only four lanes are read and remaining falls to 104, so no
            // second permutation runs.
            if (remaining == 0) {
                // We completely output one block; make a new one with Keccak
                MiscHelpers.keccakF1600(state);
                remaining = rate;
                outputOffset = 0;
            }
        }
    }

    @Override
    public final byte[] padAndDigest(int size, byte[] info) {
        int length = this.digestLength;
        byte[] out = new byte[length];
        // squeeze's fourth parameter receives out, the array returned, and its fifth receives
        // info, which takes the padding and is absorbed.
        this.squeeze(0, size, length, out, info);
        return out;
    }

    @Override
    public final void processBlock(byte[] input, int offset, byte[] out, int outOffset) {
        squeeze(offset, outOffset, digestLength, input, out);
    }

    @Override
    public final Object copy() {
        return new Sha3_256Digest(this);
    }
}
