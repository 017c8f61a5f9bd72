package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.math.MathKt;

/**
 * Rounding and pixel helpers: values are rounded half up to the nearest integer as kotlin.math
 * does (a NaN cannot be rounded and throws), raw float bits, and the display metrics.
 */
public abstract class MathUtil {

    public static final int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static final int round(double value) {
        return MathKt.roundToInt(value);
    }

    public static final int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static final int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static final int toInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static final int toInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static final int toInteger(double value) {
        return MathKt.roundToInt(value);
    }

    public static final int f(float value) {
        return MathKt.roundToInt(value);
    }

    public static final int toIntPixels(float value) {
        return MathKt.roundToInt(value);
    }

    public static final int roundHalf(float value) {
        return MathKt.roundToInt(value);
    }

    public static final long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static final long toLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** The smallest integer not below value, so a padding of 1.5 px takes 2 px. */
    public static final int roundUp(float value) {
        return (int) Math.ceil(value);
    }

    /** dividend / divisor rounded up, for positive values. */
    public static final int ceilDivide(int dividend, int divisor) {
        return (dividend + divisor - 1) / divisor;
    }

    public static final int min(int first, int second) {
        return Math.min(first, second);
    }

    public static final int toBits(float value) {
        return Float.floatToRawIntBits(value);
    }

    public static final DisplayMetrics densityInfo(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * A fixed pool of 2 to 4 threads (one less than the processors); task threads are named
     * "WM.task-N", the others "androidx.work-N".
     */
    public static final ExecutorService newExecutor(boolean taskExecutor) {
        AtomicInteger threadCount = new AtomicInteger(0);
        String prefix = taskExecutor ? "WM.task-" : "androidx.work-";
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        return Executors.newFixedThreadPool(threads, runnable -> new Thread(runnable, prefix + threadCount.incrementAndGet()));
    }
}
