/*
 * Turns a CallRequest into a TimedCall and reports a timeout. The static fields build a 6000
 * default config and run initialize once, when the interface is initialized.
 */
package unnamed;

public interface TimeoutPolicy {
    static TimeoutConfig createDefaults() {
        int i = TimeoutRegistry.count;
        return new TimeoutConfig(6000, 0);
    }

    TimeoutConfig defaults = createDefaults();

    boolean initialized = initialize();

    static boolean initialize() {
        TimeoutSpec spec = new TimeoutSpec(6000);
        new TimeoutWrapper(6000, spec);
        return true;
    }

    TimedCall createRequest(CallRequest request);

    long getTimeoutMillis();
}
