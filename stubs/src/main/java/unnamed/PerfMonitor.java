/*
 * Stand-in for Firebase Performance Monitoring's entry point (FirebasePerformance); firebase-perf is
 * not served on Maven Central. It sends nothing anywhere: it keeps the collection setting it is
 * given, with the configuration and the logger the app reads.
 */
package unnamed;

public final class PerfMonitor {
    public static final PerfLogger logger = PerfLogger.getInstance();
    private static PerfMonitor instance;

    public final PerfController config = PerfController.getInstance();
    /** The collection setting the app last gave; null until it gives one. */
    public Boolean collectionEnabled;

    public static synchronized PerfMonitor getInstance() {
        if (instance == null) {
            instance = new PerfMonitor();
        }
        return instance;
    }
}
