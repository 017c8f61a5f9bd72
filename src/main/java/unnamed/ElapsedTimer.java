/*
 * Reports elapsed time in milliseconds from start and stop marks taken on the
 * SystemClock.elapsedRealtime clock.
 */
package unnamed;

import kotlin.time.DurationUnit;
import android.os.SystemClock;

public final class ElapsedTimer {

    public long stopTime;
    public boolean paused;
    public long startTime;


    public final long elapsedMillis() {

        final long stopTime = this.stopTime;
        final long startTime = this.startTime;
        final DurationUnit unit = DurationUnit.MILLISECONDS;

        // A stop mark at or after the start gives a fixed interval, e.g. start 1000 and stop 1500
        // give 500; otherwise time is measured from the start up to now.
        if (stopTime >= startTime) {
            return ContentRenderer.convert(stopTime - startTime, (unit));
        }

        return ContentRenderer.convert(SystemClock.elapsedRealtime() - this.startTime, (unit));
    }
}
