/*
 * Measures durations in microseconds from the elapsed-realtime clock and keeps a sample count
 * together with the minimum and maximum. start records the start time and close adds one sample
 * measured from it. addSample starts fresh statistics after a pause of a second or more since the
 * previous sample, and again every 500 samples. The name passed to the constructor and the static
 * registry are not used by the shown methods.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class PerfTimer implements Closeable {
    public long start;
    public int counter;
    public long lastTick;
    public long min;
    public long max;
    public static final HashMap registry;

    public PerfTimer(String name) {
        // Starting at the int extremes means the first sample replaces both values.
        this.min = Integer.MAX_VALUE;
        this.max = Integer.MIN_VALUE;
    }

    public void start() {
        this.start = SystemClock.elapsedRealtimeNanos() / (long) 1000;
    }

    @Override
    public void close() {
        long localStart = this.start;
        // A zero start means start() was never called, or a reset in addSample has zeroed it
        // since.
        if (localStart != 0L) {
            this.addElapsed(localStart);
        } else {
            StateChecks.fail("Did you forget to call start()?");
        }
    }

    public void addSample(long timeUs) {
        long now = SystemClock.elapsedRealtimeNanos() / (long) 1000;
        // 1000000 µs is one second, so a sample arriving at least that long after the previous one
        // begins a new window; the very first sample skips this because lastTick is still 0.
        if (this.lastTick != 0L && now - this.lastTick >= (long) 1000000) {
            this.counter = 0;
            this.start = 0L;
            this.min = (long) Integer.MAX_VALUE;
            this.max = (long) Integer.MIN_VALUE;
        }

        this.lastTick = now;
        ++this.counter;
        this.min = Math.min(this.min, timeUs);
        this.max = Math.max(this.max, timeUs);
        int stepU = this.counter;
        // Reached on every 50th sample within a window.
        if (stepU % 50 == 0) {
            Locale locale = Locale.US;
            ColorIconFactory.ensureInstance();
        }

        // After 500 samples the window restarts, and because start is zeroed too, a later close
        // without a new start() fails.
        if (this.counter % 500 == 0) {
            this.counter = 0;
            this.start = 0L;
            this.min = (long) Integer.MAX_VALUE;
            this.max = (long) Integer.MIN_VALUE;
        }
    }

    public void addElapsed(long startTimeUs) {
        long stopNs = SystemClock.elapsedRealtimeNanos();
        // The stop time is converted to microseconds before subtracting, matching the unit start()
        // stored.
        this.addSample(stopNs / (long) 1000 - startTimeUs);
    }

    static {
        registry = new HashMap();
    }
}
