package unnamed;

import android.os.Build;

/**
 * Set aside from VersionedBackend; stays out of the build (not in build/sources.txt).
 * This is VersionedBackend's select(), moved here unchanged: no file calls it (the one live use of
 * VersionedBackend is its TAG, read by BluetoothRouteUtils), and it needs the four androidx.window
 * BoundsHelper backends (Api30Backend, ChatProcessor.API29/LEGACY, Key.API28, ColorIconFactory.API24),
 * classes the library keeps internal and whose content nothing in the project shows.
 */
final class VersionedBackendSetAside {

    /**
     * Picks the newest backend the device API level supports, checking the highest level first.
     */
    public static PlatformBackend select() {
        if (Build.VERSION.SDK_INT >= 30) {
            return Api30Backend.INSTANCE;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return ChatProcessor.API29;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return Key.API28;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            return ColorIconFactory.API24;
        }
        // Used below API 24.
        return ChatProcessor.LEGACY;
    }
}
