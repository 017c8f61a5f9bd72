package unnamed;

import androidx.core.content.ContextCompat;

/**
 * AndroidX ContextCompat under the name DeviceUtils calls it by: checkSelfPermission gives
 * PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
 */
public class PermissionHelper extends ContextCompat {
    protected PermissionHelper() {
    }
}
