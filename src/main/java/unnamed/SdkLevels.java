/*
 * When the class loads, sets apiLevel to 0 and, on devices reporting SDK 30 or later, calls
 * ExtensionLevels.requireLevel with four arguments in turn.
 */
package unnamed;

import android.os.Build;

public abstract class SdkLevels {
    public static final int apiLevel;

    static {
        // apiLevel stays 0 whatever the device reports.
        apiLevel = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        // The extension levels are queried, but their results are not kept.
        if (sdkInt >= 30) {
            ExtensionLevels.requireLevel(30);
        }
        if (sdkInt >= 30) {
            ExtensionLevels.requireLevel(31);
        }
        if (sdkInt >= 30) {
            ExtensionLevels.requireLevel(33);
        }
        if (sdkInt >= 30) {
            ExtensionLevels.requireLevel(1000000);
        }
    }
}
