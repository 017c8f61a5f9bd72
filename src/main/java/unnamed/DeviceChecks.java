/*
 * Evaluated once at class load from the build manufacturer and model strings.
 */
package unnamed;

import android.os.Build;

public abstract class DeviceChecks {

    public static final boolean IS_FIRE_TV = "Amazon".equals(Build.MANUFACTURER) && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
}
