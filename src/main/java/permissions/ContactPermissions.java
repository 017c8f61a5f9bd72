package permissions;

import android.Manifest;

import androidx.fragment.app.Fragment;

/**
 * Asks for the contacts permission on behalf of a screen. The screens check the permission again
 * in onResume, which follows the system dialog, so no answer is kept here.
 */
public final class ContactPermissions {
    /** The request code the system's answer is delivered under. */
    public static final int REQUEST_CODE = 1;

    private ContactPermissions() {
    }

    /** Shows the system dialog for READ_CONTACTS over the fragment's activity. */
    public static void request(Fragment fragment) {
        fragment.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CODE);
    }
}
