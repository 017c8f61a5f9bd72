package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Holds the cache entry for the country picker list.
 */
public abstract class CountriesPickerConfig {
    public static final PendingTransaction countriesCache;

    static {
        MultiRoleHelper multiRoleHelper =
                Dispatchers4.dispatcher;
        TimeUnit timeUnit2 = TimeUnit.DAYS;
        // One-day lifetime under the key "classrooms.picker.countries".
        countriesCache = new PendingTransaction(ContentRenderer.durationOf(1, timeUnit2), "classrooms.picker.countries", false);
    }
}
