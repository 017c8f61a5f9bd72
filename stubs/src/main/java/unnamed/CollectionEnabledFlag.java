/*
 * Stand-in for Firebase Performance Monitoring's "collection enabled" configuration flag;
 * firebase-perf is not served on Maven Central.
 */
package unnamed;

public final class CollectionEnabledFlag {
    private static CollectionEnabledFlag instance;

    public static synchronized CollectionEnabledFlag getInstance() {
        if (instance == null) {
            instance = new CollectionEnabledFlag();
        }
        return instance;
    }
}
