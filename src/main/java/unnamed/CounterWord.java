package unnamed;

/**
 * A 64-bit count as two ints (a LongCounter's value after adding the bytes of the last block):
 * low holds the low 32 bits, high the high 32 bits.
 */
public final class CounterWord {
    public final int low;
    public final int high;

    public CounterWord(int low, int high, boolean unused) {
        this.low = low;
        this.high = high;
    }

    /** The count of bytes as a count of bits (times 8), carried across the two words. */
    public final CounterWord toBits() {
        return new CounterWord(this.low << 3, (this.high << 3) | (this.low >>> 29), false);
    }
}
