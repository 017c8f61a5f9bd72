/*
 * Immutable base holding the output-stream settings of a camera configuration, all assigned once
 * in the constructor and exposed as public final fields. Subclasses cannot change the text form,
 * because toString is final and renders every field in one fixed order.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public abstract class CameraConfigBase {
    public final Size size;
    public final int format;
    public final String cameraId;
    public final MirrorMode mirrorMode;
    public final DynamicRangeProfile dynamicRangeProfile;
    public final StreamUseCase streamUseCase;
    public final StreamUseHint streamUseHint;
    /**
     * Raw list, stored as given; toString prints it through the list's own toString.
     */
    public final List sensorPixelModes;

    public CameraConfigBase(Size size, int format, String cameraId,
                            MirrorMode mirrorMode,
                            DynamicRangeProfile dynamicRangeProfile,
                            StreamUseCase streamUseCase,
                            StreamUseHint streamUseHint,
                            List sensorPixelModes) {
        this.size = size;
        this.format = format;
        this.cameraId = cameraId;
        this.mirrorMode = mirrorMode;
        this.dynamicRangeProfile = dynamicRangeProfile;
        this.streamUseCase = streamUseCase;
        this.streamUseHint = streamUseHint;
        this.sensorPixelModes = sensorPixelModes;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Config(size=").append(this.size).append(", format=")
                .append((Object) CameraFormats.formatName(this.format)).append(", camera=");
        // The camera id goes to CameraIds.displayName only when non-null, and a null id prints the
        // literal text null. The format goes through CameraFormats.formatName instead of printing
        // the raw int, and timestampBase=null is fixed text with no backing field.
        String cameraId = this.cameraId;
        return builder.append(cameraId == null ? "null" : (Object) CameraIds.displayName(cameraId)).append(", mirrorMode=").append(this.mirrorMode)
                .append(", timestampBase=null, dynamicRangeProfile=").append(this.dynamicRangeProfile).append(", streamUseCase=").append(this.streamUseCase)
                .append(", streamUseHint=").append(this.streamUseHint).append(", sensorPixelModes=").append(this.sensorPixelModes).append(')').toString();
    }
}
