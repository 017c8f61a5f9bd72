/*
 * True when the device's SDK_INT is 34 or higher, read once at class load.
 */
package unnamed;

import android.os.Build;

public abstract class BuildFlags {
    public static final boolean IS_API_34_OR_LATER = Build.VERSION.SDK_INT >= 34;
}
