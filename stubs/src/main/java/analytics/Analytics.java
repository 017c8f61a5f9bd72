/*
 * Stand-in for the outside analytics service's holder that Hilt injected into MainActivity
 * (analytics.Analytics in the first commit; the service, Firebase Analytics and the like, cannot be
 * had). It holds only the client that Tracking records on; that client writes to the app's log.
 * The app's own analytics (events stored and sent by AnalyticsTracker/WysistatReporter) is
 * unnamed.Analytics, not this class.
 */
package analytics;

public final class Analytics {
    /** The service's client; here one that writes each event to the app's log. */
    public final AnalyticsClient client = new AnalyticsClient();
}
