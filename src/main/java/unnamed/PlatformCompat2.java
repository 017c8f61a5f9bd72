/*
 * Gathers static helpers that forward to Android platform APIs for attribution contexts, adaptive
 * icons, camera queries, window bounds, video frame extraction, status bar flags and surface frame
 * rates. The methods share no state and can be called in any order. Some check the SDK level and
 * fall back to older overloads, and the zoom range helper cleans up the camera's reported range
 * before returning it, logging under the CXCP tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.camera.camera2.compat.quirk.ControlZoomRatioRangeAssertionErrorQuirk;

import java.util.Set;

public abstract class PlatformCompat2 {
    public static Context createAttributionContext(Context context, String tag) {
        return context.createAttributionContext(tag);
    }

    public static Icon createAdaptiveBitmapIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static final Set<Set<String>> getConcurrentCameraIds(CameraManager cameraManager) throws CameraAccessException {
        Set<Set<String>> concurrentCameraIds = cameraManager.getConcurrentCameraIds();
        // getClass() acts as a null check, so a null set from the platform fails here with
        // NullPointerException instead of later at a caller.
        concurrentCameraIds.getClass();
        return concurrentCameraIds;
    }

    /**
     * Returns null only when reading the key throws AssertionError; a missing value gives the
     * range 1.0 to 1.0, and each invalid bound is replaced by 1.0 on its own.
     */
    public static final Range getZoomRatioRange(uy1 metadata) {
        Float defaultRatio = 1.0f;
        metadata.getClass();
        try {
            CameraCharacteristics.Key<Range<Float>> key = CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE;
            key.getClass();
            // metadata is cast to qt1 to read the key; another uy1 implementation would throw
            // ClassCastException, which this method does not catch.
            Range range = (Range) ((qt1) metadata).d(key);
            if (range == null) {
                if (AnalyticsLogger.isWarnEnabled()) {
                    Log.w("CXCP", "Failed to read CONTROL_ZOOM_RATIO_RANGE for " + gy1.b(((qt1) metadata).X) + "!");
                }
                return new Range<>(defaultRatio, defaultRatio);
            }
            // A bound that is zero (within float precision) or negative is invalid and falls back to 1.0.
            float lowerValue = ((Number) range.getLower()).floatValue();
            Float lower;
            // For a non-zero normal float the ulp is far smaller than the value, so this test
            // matches only 0 and the smallest positive subnormal. Example: a reported range of
            // -1.0 to 8.0 becomes 1.0 to 8.0, 0.0 to 10.0 becomes 1.0 to 10.0, and 0.5 to 10.0
            // passes unchanged.
            if (Math.abs(lowerValue) < Math.ulp(Math.abs(lowerValue)) * 2.0
                    || ((Number) range.getLower()).floatValue() < 0.0f) {
                if (AnalyticsLogger.isWarnEnabled()) {
                    Log.w("CXCP", "Invalid lower zoom range detected: " + range.getLower());
                }
                lower = defaultRatio;
            } else {
                lower = (Float) range.getLower();
            }
            float upperValue = ((Number) range.getUpper()).floatValue();
            // upper starts at 1.0 so the invalid branch below only needs to log.
            Float upper = defaultRatio;
            if (Math.abs(upperValue) < Math.ulp(Math.abs(upperValue)) * 2.0
                    || ((Number) range.getUpper()).floatValue() < 0.0f) {
                if (AnalyticsLogger.isWarnEnabled()) {
                    Log.w("CXCP", "Invalid upper zoom range detected: " + range.getUpper());
                }
            } else {
                upper = (Float) range.getUpper();
            }
            return new Range<>(lower, upper);
        } catch (AssertionError e) {
            if (InstanceHolder.getInstance().b(ControlZoomRatioRangeAssertionErrorQuirk.class) != null) {
                if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "Device is known to throw an exception while retrieving the value for CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE. CONTROL_ZOOM_RATIO_RANGE is not supported. [Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL + ", API Level: " + Build.VERSION.SDK_INT + "].");
                }
            } else if (AnalyticsLogger.isErrorEnabled()) {
                Log.e("CXCP", "Exception thrown while retrieving the value for CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE on devices not known to throw exceptions during this operation. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL + ", API Level: " + Build.VERSION.SDK_INT + "]. CONTROL_ZOOM_RATIO_RANGE is not available.", e);
            }
            if (AnalyticsLogger.isWarnEnabled()) {
                Log.w("CXCP", "AssertionError: failed to get CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE", e);
            }
            return null;
        }
    }

    public static Rect getWindowBounds(WindowManager windowManager) {
        return windowManager.getCurrentWindowMetrics().getBounds();
    }

    /**
     * The preferred config is set on a fresh params object before it is handed to the retriever.
     */
    public static final Bitmap getFrameAtIndex(MediaMetadataRetriever mediaMetadataRetriever, int n, Bitmap.Config config) {
        MediaMetadataRetriever.BitmapParams params = ev.b();
        params.setPreferredConfig(config);
        return mediaMetadataRetriever.getFrameAtIndex(n, params);
    }

    public static final Bitmap getFrameAtTime(MediaMetadataRetriever mediaMetadataRetriever, long l, int n, Bitmap.Config config) {
        // On SDK 30 and above the preferred config is applied through params; below that the older
        // overload is used and config is ignored.
        if (Build.VERSION.SDK_INT >= 30) {
            MediaMetadataRetriever.BitmapParams params = ev.b();
            params.setPreferredConfig(config);
            return mediaMetadataRetriever.getFrameAtTime(l, n, params);
        } else {
            return mediaMetadataRetriever.getFrameAtTime(l, n);
        }
    }

    public static final Bitmap getScaledFrameAtTime(MediaMetadataRetriever mediaMetadataRetriever, long timeUs, int option, int dstWidth, int dstHeight, Bitmap.Config config) {
        // Same SDK split as getFrameAtTime: config only takes effect on SDK 30 and above, while
        // the scaled size is passed on either path.
        if (Build.VERSION.SDK_INT >= 30) {
            MediaMetadataRetriever.BitmapParams params = ev.b();
            params.setPreferredConfig(config);
            return mediaMetadataRetriever.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight, params);
        } else {
            return mediaMetadataRetriever.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight);
        }
    }

    public static final void setCameraAudioRestriction(CameraDevice cameraDevice, int n) {
        try {
            cameraDevice.setCameraAudioRestriction(n);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void setLightStatusBar(Window window, boolean isLight) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // true clears SYSTEM_UI_FLAG_LAYOUT_STABLE and false sets it, leaving every other
        // visibility bit as it was; the same boolean then drives setDecorFitsSystemWindows.
        if (isLight) {
            decorView.setSystemUiVisibility(flags & (~View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        } else {
            decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        window.setDecorFitsSystemWindows(isLight);
    }

    public static void setFrameRate(Surface surface, float v) {
        // A rate of 0 uses the default compatibility; any other rate is marked as a fixed-source
        // rate.
        int compatibility = (v == 0f) ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT :
                Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(v, compatibility);
        } catch (IllegalStateException e) {
            l0f.e("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }

    // Rethrows a checked exception (such as CameraAccessException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
