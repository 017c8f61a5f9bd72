package unnamed;

/**
 * The permission was refused without the system dialog being shown, so it was never asked for.
 */
public final class PermissionNotRequested implements PermissionStatus {
    public static final PermissionNotRequested INSTANCE = new PermissionNotRequested();

    private PermissionNotRequested() {
    }

    public final String toString() {
        return "NotRequested";
    }
}
