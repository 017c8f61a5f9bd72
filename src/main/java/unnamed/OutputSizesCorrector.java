/*
 * Bundles a camera info object with the excluded-size and extra-output-size quirks, both fetched
 * from the QuirkManager singleton when the object is built and fixed afterwards, since every field
 * is final.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.compat.quirk.ExtraSupportedOutputSizeQuirk;

public final class OutputSizesCorrector {
    public final uy1 cameraInfo;
    public final ExcludedSupportedSizesQuirk excludedSizesQuirk;
    public final ExtraSupportedOutputSizeQuirk extraOutputSizeQuirk;

    public OutputSizesCorrector(uy1 cameraInfo) {
        this.cameraInfo = cameraInfo;
        this.excludedSizesQuirk = (ExcludedSupportedSizesQuirk) QuirkManager.getInstance().get(ExcludedSupportedSizesQuirk.class);
        this.extraOutputSizeQuirk = (ExtraSupportedOutputSizeQuirk) QuirkManager.getInstance().get(ExtraSupportedOutputSizeQuirk.class);
    }
}
