package unnamed;

/**
 * The analytics under the name some screens and view models take it by; AnalyticsTracker is the
 * one implementation the container hands out.
 */
public interface Analytics extends Telemetry {
    /** The form with the data before the urgent flag (the classic parent phone step calls it so). */
    default void track(String category, String action, String data, boolean urgent) {
        track(category, action, urgent, data);
    }
}
