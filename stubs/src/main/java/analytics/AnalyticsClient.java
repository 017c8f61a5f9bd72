/*
 * Stand-in for the outside analytics service's client (Firebase Analytics and the like cannot be
 * had). It sends nothing anywhere: each event it is given is written to the app's log under the
 * "analytics" tag, and nothing else happens.
 */
package analytics;

import unnamed.LogUtils;

public final class AnalyticsClient {
    /** Writes the event's name to the app's log (info level, 4) when that level is loggable. */
    public void logEvent(String name) {
        if (LogUtils.isLoggable(4, "analytics")) {
            LogUtils.println(4, "analytics", "event " + name, null);
        }
    }
}
