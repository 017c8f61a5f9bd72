/*
 * Stand-in for Firebase Performance Monitoring's TransportManager (com.google.firebase.perf.transport),
 * under the name the app's files use; firebase-perf is not served on Maven Central. It is only the one
 * shared instance that metric builders are created for: it sends nothing anywhere.
 */
package unnamed;

public final class PerformanceMonitor {
    public static final PerformanceMonitor INSTANCE = new PerformanceMonitor();

    private PerformanceMonitor() {
    }
}
