/*
 * Firebase Performance config flag for SDK-disabled versions, with a shared instance.
 */
package unnamed;

public final class PerfSdkDisabledVersions extends Objects3 {
    public static PerfSdkDisabledVersions instance;

    @Override // unnamed.Objects3
    public final String flagKey() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }
}
