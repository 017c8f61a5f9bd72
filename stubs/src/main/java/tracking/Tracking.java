/*
 * Stand-in for the outside analytics service's event call that MainActivity makes when it shows
 * its main screen (Firebase Analytics and the like cannot be had). It hands the app-open event to
 * the client, which only writes it to the app's log.
 */
package tracking;

import analytics.AnalyticsClient;

public final class Tracking {
    private Tracking() {
    }

    /** Records that the app opened on its main screen. */
    public static void record(AnalyticsClient client) {
        client.logEvent("app_open");
    }
}
