/*
 * Computes one of four camera facts for a HighSpeedFpsRanges holder, chosen by the index fixed at
 * construction. Index 0 reports whether the capability list contains constrained high-speed video.
 * Index 1 picks the largest entry from the holder's lazyFpsRangesD list. Index 2 wraps the stream
 * configuration map with CameraQuirks, and any other index lists the high-speed video sizes. The
 * default branch reads the StreamConfigMapWrapper stored in lazyFpsRangesC, the same type branch 2
 * builds, so it forces that lazy value. Each result is returned as an Object to fit Function0.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class CameraSizeSupplier implements Function0 {
    /**
     * Selects the branch of invoke; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int index;
    public final HighSpeedFpsRanges holder;

    public CameraSizeSupplier(HighSpeedFpsRanges highSpeedFpsRangesCompat, int i) {
        this.index = i;
        this.holder = highSpeedFpsRangesCompat;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Size[] sizes = null;
        Object result = null;
        HighSpeedFpsRanges highSpeedFpsRangesCompat = this.holder;
        switch (index) {
            case 0: {
                CameraCharacteristicsHolder cameraCharacteristicsHolder = highSpeedFpsRangesCompat.cameraInfo;
                CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
                // getClass() throws NullPointerException on a null key, so it serves as a non-null
                // check.
                key.getClass();
                int[] capabilities = (int[]) ((CameraMetadata) cameraCharacteristicsHolder).get(key);
                // A missing capability array counts as not supported and yields false.
                if (capabilities != null) {
                    for (int capability : capabilities) {
                        // 9: constrained high speed video capability
                        if (capability == 9) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 1: {
                List highSpeedFpsRanges = (List) highSpeedFpsRangesCompat.lazyFpsRangesD.getValue();
                // An empty list is treated like a missing one, so invoke returns null instead of
                // picking a size.
                if (highSpeedFpsRanges.isEmpty()) {
                    highSpeedFpsRanges = null;
                }
                if (highSpeedFpsRanges != null) {
                    Iterator it = highSpeedFpsRanges.iterator();
                    if (it.hasNext()) {
                        Object largest = it.next();
                        if (it.hasNext()) {
                            // A later entry replaces the kept one only when its SizeUtils.area is
                            // strictly larger, so on a tie the earlier entry stays.
                            int largestArea = SizeUtils.area((Size) largest);
                            do {
                                Object candidate = it.next();
                                int candidateArea = SizeUtils.area((Size) candidate);
                                if (largestArea < candidateArea) {
                                    largest = candidate;
                                    largestArea = candidateArea;
                                }
                            } while (it.hasNext());
                        }
                        result = (Size) largest;
                    } else {
                        Assertions.fail();
                    }
                }
                return result;
            }
            case 2: {
                CameraCharacteristicsHolder cameraCharacteristicsHolder2 = highSpeedFpsRangesCompat.cameraInfo;
                CameraCharacteristics.Key<StreamConfigurationMap> key2 = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                key2.getClass();
                StreamConfigurationMap map = (StreamConfigurationMap) ((CameraMetadata) cameraCharacteristicsHolder2).get(key2);
                if (map != null) {
                    result = new StreamConfigMapWrapper(map, new CameraQuirks(cameraCharacteristicsHolder2));
                } else {
                    // A missing map is reported through ThrowHelper with this message instead of
                    // building a wrapper.
                    ThrowHelper.throwIllegalArgument("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                }
                return result;
            }
            default: {
                StatefulValue statefulValue = ((StreamConfigMapWrapper) highSpeedFpsRangesCompat.lazyFpsRangesC.getValue()).configHolder;
                StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) statefulValue.value;
                if (streamConfigurationMap != null) {
                    sizes = streamConfigurationMap.getHighSpeedVideoSizes();
                    result = sizes;
                }
                // Gives EmptyList when the wrapper holds no map or the map returns null; otherwise
                // the sizes array becomes a list.
                return result != null ? ArrayHelpers.asListOf(sizes) : EmptyList.INSTANCE;
            }
        }
    }
}
