/*
 * A shared default time-to-live, set once in the static initializer from a DurationUnit.MINUTES
 * value.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public abstract class DefaultTimeouts {
    /**
     * One minute.
     */
    public static final long defaultTtl;

    static {
        Duration.Companion companion = Durations.companion;
        defaultTtl = ContentRenderer.toDuration(1, DurationUnit.MINUTES);
    }
}
