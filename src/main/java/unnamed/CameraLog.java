package unnamed;

import androidx.camera.core.Logger;

/**
 * CameraX's logger (androidx.camera.core.Logger) under the name the camera files call it by:
 * debug is Logger.d, warn Logger.w, log (the Recorder's error report) Logger.e.
 */
public final class CameraLog {
    private CameraLog() {
    }

    public static boolean isDebugEnabled(String tag) {
        return Logger.isDebugEnabled(tag);
    }

    public static void debug(String tag, String message) {
        Logger.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Logger.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Logger.w(tag, message, error);
    }

    public static void log(String tag, String message) {
        Logger.e(tag, message);
    }
}
