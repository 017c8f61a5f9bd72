/*
 * Three enum constants, compared by identity and ordinal like any Java enum.
 */
package unnamed;

public enum MonitoringSdk {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
