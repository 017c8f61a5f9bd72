/*
 * ErrorHandler subclass whose only override supplies a fixed configuration key string.
 */
package unnamed;

public final class SdkEnabledFlag extends ErrorHandler {
    public static SdkEnabledFlag instance;

    @Override
    public final String getConfigKey() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
