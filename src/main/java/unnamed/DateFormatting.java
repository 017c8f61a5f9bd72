package unnamed;

/**
 * Dates written for people and logs: the push service logs a message's sent time as an ISO
 * instant (TimeConverter.formatIsoInstant).
 */
public final class DateFormatting {
    private DateFormatting() {
    }

    /** The time, in epoch milliseconds, as an ISO-8601 instant to the second. */
    public static String formatTimestamp(long millis) {
        return TimeConverter.formatIsoInstant(millis);
    }
}
