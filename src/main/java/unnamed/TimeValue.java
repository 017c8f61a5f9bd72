/*
 * Time of day that can be saved to a Bundle, kept at whole-second precision.
 */
package unnamed;

import android.os.Bundle;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

public final class TimeValue extends BundleValue {
    public final LocalTime time;

    public TimeValue(LocalTime time) {
        // Truncating to seconds keeps equals consistent with saveState; 10:15:30.7 is held as
        // 10:15:30.
        this.time = time.truncatedTo(ChronoUnit.SECONDS);
    }

    @Override
    public final void saveState(Bundle bundle) {
        // Saved under "value" as seconds since midnight, so 01:00:05 is stored as 3605.
        bundle.putLong("value", (long) this.time.toSecondOfDay());
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TimeValue)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return Objects.equals(this.time, ((TimeValue) obj).time);
    }

    public final int hashCode() {
        return Objects.hash(this.time);
    }

    public final String toString() {
        return new StringBuilder(TimeValue.class.getSimpleName()).append("{mValue=").append(this.time).append("}").toString();
    }
}
