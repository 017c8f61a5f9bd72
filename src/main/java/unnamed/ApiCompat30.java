package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.view.WindowManager;

import java.util.Set;

/** Calls that exist from API 30 (Android R) on; callers check Build.VERSION.SDK_INT >= 30 first. */
public final class ApiCompat30 {
    private ApiCompat30() {
    }

    /** The sets of camera ids that can stream at the same time. */
    public static Set<Set<String>> getConcurrentCameraIds(CameraManager cameraManager) throws CameraAccessException {
        return cameraManager.getConcurrentCameraIds();
    }

    /** The bounds of the largest window the window manager can give, i.e. the screen size. */
    public static Rect getMaximumWindowBounds(WindowManager windowManager) {
        return windowManager.getMaximumWindowMetrics().getBounds();
    }
}
