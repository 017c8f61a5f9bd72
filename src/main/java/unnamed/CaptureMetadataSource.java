/*
 * Gives access to one camera capture's result, its focus, white-balance and exposure states and
 * tags, and can copy its values into a MetadataBuilder.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public interface CaptureMetadataSource {
    AutoFocusState getAfMode();

    void populateMetadata(MetadataBuilder builder);

    CaptureTags getTags();

    int getSequenceId();

    long getTimestamp();

    AwbState getAwbState();

    ExposureState getExposureState();

    CaptureResult getCaptureResult();
}
