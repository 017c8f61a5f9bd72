/*
 * Keeps a 64-bit count as two ints, lo and hi, that steps by 64 with a carry into hi. Its equality
 * and hash come from its own monitor object, not from the count.
 */
package unnamed;

public final class LongCounter {
    public int lo;
    public int hi;
    public final Object monitor = new Object();

    /**
     * Copies lo and hi but creates its own monitor, and so its own hash; a null argument throws
     * from getClass.
     */
    public LongCounter(LongCounter longCounter) {
        this(false);
        longCounter.getClass();
        this.lo = longCounter.lo;
        this.hi = longCounter.hi;
    }

    /**
     * Returns lo + i with hi, adding a carry when lo goes from negative to non-negative. For
     * example, lo = -1 and i = 1 give lo 0 and hi + 1. This counter is left unchanged.
     */
    public final CounterWord add(int i) {
        int i2 = this.lo;
        int i3 = this.hi;
        int i4 = i2 + i;
        return new CounterWord(i4, (i2 >= 0 || i4 < 0) ? i3 : i3 + 1, false);
    }

    /**
     * The carry is taken only when lo lands exactly on 0, as when it wraps from -64.
     */
    public final void increment() {
        int i = this.lo + 64;
        this.lo = i;
        if (i == 0) {
            this.hi++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongCounter) {
            return obj.hashCode() == hashCode();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.monitor.hashCode() + 527;
    }

    @Override
    public final String toString() {
        if (this instanceof LongCounter) {
            StringBuilder sb2 = new StringBuilder("Bit32[lo=");
            sb2.append(this.lo);
            sb2.append(", hi=");
            return "Counter." + ItemHelpers.appendIntAndString(sb2, this.hi, ", incrementBy=64]") + "@" + hashCode();
        }
        Unreachable.fail();
        return null;
    }

    public LongCounter() {
        this(false);
        this.lo = 0;
        this.hi = 0;
    }

    public LongCounter(boolean placeholder) {
    }
}
