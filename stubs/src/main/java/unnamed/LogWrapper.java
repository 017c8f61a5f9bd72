/*
 * Stand-in for Firebase Performance Monitoring's LogWrapper (com.google.firebase.perf.logging);
 * firebase-perf is not served on Maven Central. PerfLogger makes sure the one shared wrapper
 * exists; its own logging goes straight to android.util.Log.
 */
package unnamed;

public final class LogWrapper {
    /** The shared wrapper; PerfLogger creates it once, under the class lock. */
    public static LogWrapper instance;
}
