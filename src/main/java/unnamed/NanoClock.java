/*
 * Measures time elapsed since this class was initialised, using System.nanoTime.
 */
package unnamed;

public abstract class NanoClock {
    public static final int initialValue;
    public static final long startNanos;

    static {
        initialValue = 0;
        // Captured once, when the class is first initialised; elapsedNanos is measured from this
        // point.
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
