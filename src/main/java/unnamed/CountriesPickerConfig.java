/*
 * Defines one static cache entry keyed "classrooms.picker.countries" with a duration of one day
 * and its boolean flag false.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public abstract class CountriesPickerConfig {
    public static final PendingTransaction countriesCache;

    static {
        Duration.Companion multiRoleHelper =
                Dispatchers4.dispatcher;
        DurationUnit timeUnit2 = DurationUnit.DAYS;
        countriesCache = new PendingTransaction(ContentRenderer.durationOf(1, timeUnit2), "classrooms.picker.countries", false);
    }
}
