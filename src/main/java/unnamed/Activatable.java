package unnamed;

/**
 * A permission gate the screens hold as Compose state (ContactsPermissionRequester for
 * READ_CONTACTS): whether the permission is held now, and the call that asks for it.
 */
public interface Activatable {
    /** Whether the permission is granted. */
    boolean isActive();

    /** Asks the user for the permission (launches the request). */
    void release();
}
