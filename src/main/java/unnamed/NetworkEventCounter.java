/*
 * Remote config flag identified by the fixed tag string getTag returns.
 */
package unnamed;

public final class NetworkEventCounter extends RemoteConfigFlag {
    public static NetworkEventCounter instance;

    @Override
    public final String getTag() {
        return "com.google.firebase.perf.NetworkEventCountBackground";
    }
}
