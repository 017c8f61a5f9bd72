package time;

import kotlin.time.DurationUnit;

/** kotlin.time's duration units (DurationUnit) under the name the report sheet's model reads them by. */
public final class DurationUnits {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;

    private DurationUnits() {
    }
}
