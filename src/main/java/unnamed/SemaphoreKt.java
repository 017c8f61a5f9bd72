/*
 * Tuning constants and cell-state markers for a semaphore built from linked segments. The
 * spin-cycle limit and segment size are read through MediaUtils.getIntProperty under the named
 * kotlinx.coroutines properties. create builds a new Segment for the given number.
 */
package unnamed;

public abstract class SemaphoreKt {
    public static final int MAX_SPIN_CYCLES = MediaUtils.getIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    /**
     * Four distinct Symbol markers for the states a semaphore cell can hold.
     */
    public static final Symbol PERMIT = new Symbol("PERMIT", 1);
    public static final Symbol TAKEN = new Symbol("TAKEN", 1);
    public static final Symbol BROKEN = new Symbol("BROKEN", 1);
    public static final Symbol CANCELLED = new Symbol("CANCELLED", 1);
    public static final int SEGMENT_SIZE = MediaUtils.getIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");

    public static Segment create(int i) {
        return new Segment(i, 0);
    }

}
