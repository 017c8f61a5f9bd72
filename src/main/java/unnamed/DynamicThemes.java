package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Whether the app theme can follow the system's dark-theme setting: the system has that setting
 * from Android 10 (API 29) on; below it the theme stays light.
 */
public final class DynamicThemes {
    private DynamicThemes() {
    }

    public static boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT >= 29;
    }
}
