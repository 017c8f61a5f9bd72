package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Opens this app's page in the system settings, where a permission denied for good can still be
 * granted.
 */
public final class SettingsNavigator {
    private SettingsNavigator() {
    }

    public static void openAppSettings(Fragment fragment) {
        Context context = fragment.requireContext();
        fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
    }
}
