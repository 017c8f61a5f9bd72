/*
 * Supplies a fixed Firebase Performance key string through `key()`, and has a static `instance`
 * field.
 */
package unnamed;

public final class TraceEventCountForegroundRef extends Objects3 {
    public static TraceEventCountForegroundRef instance;

    @Override
    public final String key() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
