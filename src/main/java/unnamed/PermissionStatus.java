package unnamed;

/**
 * What a runtime permission request came to, as its result callback gets it:
 * {@link PermissionGranted}, {@link Denied} (with whether a rationale should be shown) or
 * {@link PermissionNotRequested} (the system dialog was never shown).
 */
public interface PermissionStatus {
}
