/*
 * Extends ColorReader with one ColorIconFactory field and passes every other constructor argument
 * straight to the superclass.
 */
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Objects;

public final class CameraResolutionConfig extends ColorReader {
    public final ColorIconFactory resolution;

    public CameraResolutionConfig(Size size, int format, String name, ColorIconFactory resolution, MirrorMode mirrorMode, DynamicRangeProfile dynamicRange, StreamUseCase streamUseCase, CaptureMode captureMode, List captureTypes) {
        // requireNonNull makes a null size throw NullPointerException before the superclass
        // constructor runs.
        super(Objects.requireNonNull(size), format, name, mirrorMode, dynamicRange, streamUseCase, captureMode, captureTypes);
        this.resolution = resolution;
    }
}
