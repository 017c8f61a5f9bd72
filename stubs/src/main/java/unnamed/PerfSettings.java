/*
 * Stand-in for Firebase Performance Monitoring's config resolver
 * (com.google.firebase.perf.config.ConfigResolver), under the name the app's providers use;
 * firebase-perf is not served on Maven Central. It resolves no setting: it is only the one shared
 * instance that ServiceFactory3 hands out.
 */
package unnamed;

public final class PerfSettings {
    private static final PerfSettings INSTANCE = new PerfSettings();

    private PerfSettings() {
    }

    public static PerfSettings instance() {
        return INSTANCE;
    }
}
