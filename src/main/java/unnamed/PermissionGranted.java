package unnamed;

/**
 * The permission was granted.
 */
public final class PermissionGranted implements PermissionStatus {
    public static final PermissionGranted INSTANCE = new PermissionGranted();

    private PermissionGranted() {
    }

    public final String toString() {
        return "Granted";
    }
}
