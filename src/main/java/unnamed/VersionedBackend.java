package unnamed;

import android.os.Build;

public final class VersionedBackend {
    public static final VersionedBackend INSTANCE = new VersionedBackend();
    public static final String TAG = PlatformBackend.class.getSimpleName();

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
