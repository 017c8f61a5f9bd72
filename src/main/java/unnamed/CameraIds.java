package unnamed;

import java.util.Objects;

/**
 * The statics of camera2-pipe's CameraId value class, which the Java camera files hold unboxed as
 * the plain camera2 id string.
 */
public final class CameraIds {
    private CameraIds() {
    }

    /** The CameraId constructor's check: the camera2 id must not be null. */
    public static void check(String cameraId) {
        Objects.requireNonNull(cameraId, "value");
    }

    /** CameraId.toString(): "CameraId-" followed by the camera2 id, e.g. "CameraId-0". */
    public static String format(String cameraId) {
        return "CameraId-" + cameraId;
    }

    /** format under the name the capture result's description calls it by. */
    public static String describe(String cameraId) {
        return format(cameraId);
    }

    /** format under the name the stream config's description calls it by. */
    public static String displayName(String cameraId) {
        return format(cameraId);
    }
}
