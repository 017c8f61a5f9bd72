package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * AndroidX ContextCompat under the name the files call it by: whether a runtime permission is
 * granted (PackageManager.PERMISSION_GRANTED, 0) or denied (-1).
 */
public final class PermissionCompat extends ContextCompat {
    private PermissionCompat() {
    }

    /** The same check as checkSelfPermission, under the shorter name some callers use. */
    public static int check(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
