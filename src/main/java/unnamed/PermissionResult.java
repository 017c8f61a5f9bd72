/*
 * Three constants with ordinals 0, 1 and 2: Granted, DeniedOnce, DeniedPermanently.
 */
package unnamed;

public enum PermissionResult {
    Granted,
    DeniedOnce,
    DeniedPermanently;

    private PermissionResult() {
    }
}
