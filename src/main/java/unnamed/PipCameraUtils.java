/*
 * Static helpers for newer Android APIs: picture-in-picture state, camera characteristic and
 * capture request keys, and nested scroll velocity. Camera integer reads fall back to 1 when the
 * key has no value.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.core.widget.NestedScrollView;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class PipCameraUtils {

    public static PipStateInfo getPipStateInfo(PictureInPictureUiState state) {
        PipStateInfo result;

        // Each branch returns PipStateInfo(24). Level 35 and up reads both the stash and
        // transition flags, levels 31 to 34 read only isStashed, and older levels read neither,
        // which matches the level each getter needs.
        if (Build.VERSION.SDK_INT >= 35) {
            state.isStashed();
            state.isTransitioningToPip();
            result = new PipStateInfo(24);
        } else if (35 > Build.VERSION.SDK_INT && 30 < Build.VERSION.SDK_INT) {
            state.isStashed();
            result = new PipStateInfo(24);
        } else {
            result = new PipStateInfo(24);
        }
        return result;
    }

    public static final List getSessionKeys(CameraCharacteristics cameraCharacteristics) {
        List keys = cameraCharacteristics.getAvailableSessionCharacteristicsKeys();
        return keys;
    }

    /**
     * The cast requires cameraInfo to be a CameraInfoReader, and a missing value yields 1.
     */
    public static final int readIntKeyOrOne(CameraInfo cameraInfo) {
        CameraCharacteristics.Key intKey = CameraKeys.getIntKey();
        Integer num = (Integer) ((CameraInfoReader) cameraInfo).get(intKey);
        return num != null ? num.intValue() : 1;
    }

    public static final int readOtherIntKeyOrOne(CameraInfo cameraInfo) {
        CameraCharacteristics.Key otherIntKey = CameraKeys.getOtherIntKey();
        Integer num = (Integer) ((CameraInfoReader) cameraInfo).get(otherIntKey);
        return num != null ? num.intValue() : 1;
    }

    /**
     * Reads the same key as readOtherIntKeyOrOne, but returns false when the value is absent or at
     * most 1.
     */
    public static final boolean hasIntKeyAboveOne(CameraInfo cameraInfo) {
        CameraCharacteristics.Key otherIntKey = CameraKeys.getOtherIntKey();
        Integer num = (Integer) ((CameraInfoReader) cameraInfo).get(otherIntKey);
        return num != null && num.intValue() > 1;
    }

    public static final void putFlashStrengthLevel(LinkedHashMap linkedHashMap, int level) {
        linkedHashMap.put(CaptureRequest.FLASH_STRENGTH_LEVEL, Integer.valueOf(level));
    }

    public static void setContentVelocity(NestedScrollView nestedScrollView, float velocity) {
        // setFrameContentVelocity exists only from API 35, so on older runtimes the LinkageError
        // is caught and the call has no effect.
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {
        }
    }
}
