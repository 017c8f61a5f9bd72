/*
 * CameraConfigBase subtype with no state or behaviour of its own; every stream setting, from size
 * to surface types, goes straight to the base constructor.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class PreviewStreamConfig extends CameraConfigBase {

    public PreviewStreamConfig(Size size, int format, String physicalCameraId, MirrorMode mirrorMode, DynamicRangeProfile dynamicRangeProfile, StreamUseCase streamUseCase, StabilizationMode videoStabilizationMode, List surfaceTypes) {
        super(size, format, physicalCameraId, mirrorMode, dynamicRangeProfile, streamUseCase, videoStabilizationMode, surfaceTypes);
    }
}
