package util;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

/** Date text for the entities' toString: an epoch time in milliseconds as an ISO-8601 instant. */
public final class Dates {
    private Dates() {
    }

    public static String format(long epochMillis) {
        return DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(epochMillis));
    }
}
