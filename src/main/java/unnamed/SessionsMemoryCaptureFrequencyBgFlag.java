/*
 * Singleton naming one remote configuration flag by its full name and its remote key.
 */
package unnamed;

public final class SessionsMemoryCaptureFrequencyBgFlag extends Objects3 {
    public static SessionsMemoryCaptureFrequencyBgFlag instance;

    /**
     * Synchronized so that concurrent first calls share one instance, created on the first call.
     */
    public static synchronized SessionsMemoryCaptureFrequencyBgFlag getInstance() {
        SessionsMemoryCaptureFrequencyBgFlag i;
        i = instance;
        if (i == null) {
            i = new SessionsMemoryCaptureFrequencyBgFlag();
            instance = i;
        }
        return i;
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
