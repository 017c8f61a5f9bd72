/*
 * Supplies a lazily created single instance that names one configuration flag, giving its fully
 * qualified flag name and its short key; getInstance is synchronized so concurrent first calls
 * build only one object.
 */
package unnamed;

public final class CpuCaptureFrequencyFgFlag extends Objects3 {
    public static CpuCaptureFrequencyFgFlag instance;

    public static synchronized CpuCaptureFrequencyFgFlag getInstance() {
        CpuCaptureFrequencyFgFlag current = instance;
        if (current == null) {
            current = new CpuCaptureFrequencyFgFlag();
            instance = current;
        }
        return current;
    }

    @Override
    public final String getFlagName() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getFlagKey() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
