/*
 * Two constants naming a time base: uptime or realtime.
 */
package unnamed;

public enum TimeBase {
    UPTIME,
    REALTIME
}
