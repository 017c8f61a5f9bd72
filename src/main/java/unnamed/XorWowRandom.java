/*
 * Generates pseudo-random ints with an xorwow generator: a five-word xorshift state plus an addend
 * that grows by 362437 on each step and is added to the output.
 */
package unnamed;

import java.io.Serializable;

public final class XorWowRandom extends RandomSource implements Serializable {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    /**
     * The seed fills x, y and v = ~x and leaves z and w at zero. Before first use, 64 calls to
     * nextInt mix the seed through the whole state.
     */
    public XorWowRandom(int x, int y) {
        super(0);
        int v = ~x;
        this.x = x;
        this.y = y;
        this.z = 0;
        this.w = 0;
        this.v = v;
        this.addend = (x << 10) ^ (y >>> 4);
        if ((x | y | v) == 0) {
            PreCommandFilter.throwIllegalArgument("Initial state must have at least one non-zero element.");
            throw null;
        }
        for (int i = 0; i < 64; i++) {
            nextInt();
        }
    }

    @Override
    public final int nextBits(int i) {
        // Returns the top i bits of the next int. The mask (-i) >> 31 is all ones for i > 0 and
        // zero for i = 0, so nextBits(0) returns 0. Without the mask, the shift by 32 would leave
        // the whole int. For example, nextBits(8) gives a value from 0 to 255.
        return (nextInt() >>> (32 - i)) & ((-i) >> 31);
    }

    @Override
    public final int nextInt() {
        int t = this.x;
        int t2 = t ^ (t >>> 2);
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int v = this.v;
        this.w = v;
        // The state moves down one word. The new v mixes the old x with the old v, and the output
        // is that v plus the updated addend.
        int v2 = ((t2 ^ (t2 << 1)) ^ v) ^ (v << 4);
        this.v = v2;
        int i = this.addend + 362437;
        this.addend = i;
        return v2 + i;
    }
}
