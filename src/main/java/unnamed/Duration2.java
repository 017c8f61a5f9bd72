package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Builds kotlin.time durations (a Duration is a long on the Java side) from an amount and its unit,
 * under the names the files call.
 */
public final class Duration2 {
    private Duration2() {
    }

    public static long of(int amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    public static long toDuration(int amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    public static long ofUnits(int amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    public static long ofLong(long amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }
}
