/*
 * Subclass of Objects3 that reports a fixed flag key from getFlagName, with a static instance slot
 * starting null.
 */
package unnamed;

public final class PerformanceDisabledFlag extends Objects3 {

    public static PerformanceDisabledFlag instance = null;

    @Override
    public final String getFlagName() {
        return "firebase_performance_collection_deactivated";
    }
}
