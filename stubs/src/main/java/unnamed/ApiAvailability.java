package unnamed;

import android.content.Context;

/**
 * Stand-in for Play services' availability check (GoogleApiAvailability), which this build cannot
 * have: Play services are never present, so every check answers SERVICE_MISSING.
 */
public final class ApiAvailability {
    /** Play services' result code for services that are not installed. */
    public static final int SERVICE_MISSING = 1;

    public static final ApiAvailability INSTANCE = new ApiAvailability();

    /** The shared instance, under the name read to initialize the class. */
    public static final ApiAvailability DEFAULT = INSTANCE;

    private ApiAvailability() {
    }

    /** The availability of Play services of at least minVersion: always SERVICE_MISSING here. */
    public int getAvailabilityCode(Context context, int minVersion) {
        return SERVICE_MISSING;
    }

    /** A Play services API client, as far as the availability check reads it. */
    public interface Client {
        /** The lowest Play services version the client works with. */
        int minVersion();
    }
}
