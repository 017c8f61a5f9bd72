package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks: AndroidX's ContextCompat.checkSelfPermission under the name the files
 * use (0, PackageManager.PERMISSION_GRANTED, when granted).
 */
public final class Permissions {
    private Permissions() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
