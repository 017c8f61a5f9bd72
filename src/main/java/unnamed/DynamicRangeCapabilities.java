/*
 * Reports camera dynamic range support: the platform DynamicRangeProfiles, plus the supported
 * ranges overall or for a given DynamicRangeSpec.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeCapabilities {
    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getSupportedDynamicRanges();

    Set getSupportedDynamicRangesFor(DynamicRangeSpec dynamicRangeSpec);
}
