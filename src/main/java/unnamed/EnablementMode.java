/*
 * Three enablement values: automatic, explicitly enabled, or explicitly disabled.
 */
package unnamed;

public enum EnablementMode {
    AUTOMATIC,
    ENABLED,
    DISABLED;
}
