package unnamed;

/**
 * The analytics as the screens and services that take it under this name see it; AnalyticsTracker
 * is the one implementation the container hands out.
 */
public interface Telemetry {
    /** Records the event category/action; urgent events are sent without waiting, data rides along. */
    void track(String category, String action, boolean urgent, String data);

    /** Counts a view of the screen at the page path. */
    void trackScreen(String page);
}
