/*
 * Chooses the clock source once, at class load. Variant 0 is used if
 * SystemClock.elapsedRealtimeNanos can be called; otherwise it falls back to elapsedRealtime and
 * variant 1.
 */
package unnamed;

import android.os.SystemClock;

public abstract class MonotonicClock
{
    public static final ClockSource CLOCK;
    
    static {
        ClockSource clockSource;
        try {
            SystemClock.elapsedRealtimeNanos();
            clockSource = new ClockSource(0);
        }
        catch (Throwable t) {
            SystemClock.elapsedRealtime();
            clockSource = new ClockSource(1);
        }
        CLOCK = clockSource;
    }
}
