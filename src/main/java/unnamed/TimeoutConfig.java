/*
 * Mutable settings holder built with fixed starting values: counters of 100, 5000 and flags 1, a
 * fresh tracker, timeoutMillis 1000 and delayMillis 15000.
 */
package unnamed;

public final class TimeoutConfig {
    public final Counters settings;
    public final TrustConfig tracker;
    public int timeoutMillis;
    public long delayMillis;

    public TimeoutConfig() {
        Counters counters = new Counters();
        counters.count = 100;
        counters.timestamp = 5000L;
        counters.flags = 1;
        this.settings = counters;
        this.tracker = new TrustConfig();
        this.timeoutMillis = 1000;
        this.delayMillis = 15000L;
    }
}
