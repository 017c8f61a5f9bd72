/*
 * Holds the current camera capture settings in an atomic state and turns them into a map of
 * Camera2 CaptureRequest keys. update$default merges new values into the stored CaptureSettings
 * inside a compare-and-set retry loop, so each update builds on the latest value rather than a
 * stale one. buildCaptureSettings reads a single snapshot and adds entries only for fields that
 * are set, so fields still null emit no key.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class CaptureSettingsStore {
    public final AtomicState state;

    public CaptureSettingsStore() {
        // Every field starts null, so buildCaptureSettings returns an empty map until
        // update$default sets something.
        this.state = StateFactory.create(new CaptureSettings(null, null, null, null, null, null, null, null, null, null));
    }

    /**
     * Each mask bit forces its parameter to null, from 1 for surface up to 512 for awbLock; for
     * example, mask 6 (2|4) ignores the passed afMode and awbMode. A null parameter always means
     * keep the stored value, so this method can never clear a field back to null.
     */
    public static void update$default(CaptureSettingsStore store, SurfaceConfig surface, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List aeRegions, List afRegions, List awbRegions, Boolean aeLock, Boolean afLock, Boolean awbLock, int mask) {
        SurfaceConfig newSurface = (mask & 1) != 0 ? null : surface;
        AfMode newAfMode = (mask & 2) != 0 ? null : afMode;
        AwbMode newAwbMode = (mask & 4) != 0 ? null : awbMode;
        FlashMode newFlashMode = (mask & 8) != 0 ? null : flashMode;
        List newAeRegions = (mask & 16) != 0 ? null : aeRegions;
        List newAfRegions = (mask & 32) != 0 ? null : afRegions;
        List newAwbRegions = (mask & 64) != 0 ? null : awbRegions;
        Boolean newAeLock = (mask & 128) != 0 ? null : aeLock;
        Boolean newAfLock = (mask & 256) != 0 ? null : afLock;
        Boolean newAwbLock = (mask & 512) != 0 ? null : awbLock;
        AtomicState atomicState = store.state;
        // Retry until the merged settings replace the exact value they were built from
        while (true) {
            // The value is read once, and the merge below must be built from this same object so
            // compareAndSet can tell whether it was replaced meanwhile.
            Object value = atomicState.value;
            CaptureSettings captureSettings = (CaptureSettings) value;
            SurfaceConfig mergedSurface = newSurface == null ? captureSettings.surface : newSurface;
            AfMode mergedAfMode = newAfMode == null ? captureSettings.afMode : newAfMode;
            AwbMode mergedAwbMode = newAwbMode == null ? captureSettings.awbMode : newAwbMode;
            FlashMode mergedFlashMode = newFlashMode == null ? captureSettings.flashMode : newFlashMode;
            // An empty region list keeps the current regions
            List mergedAeRegions = (newAeRegions == null || newAeRegions.isEmpty()) ? captureSettings.aeRegions : newAeRegions;
            List mergedAfRegions = (newAfRegions == null || newAfRegions.isEmpty()) ? captureSettings.afRegions : newAfRegions;
            List mergedAwbRegions = (newAwbRegions == null || newAwbRegions.isEmpty()) ? captureSettings.awbRegions : newAwbRegions;
            Boolean mergedAeLock = newAeLock == null ? captureSettings.aeLock : newAeLock;
            Boolean mergedAfLock = newAfLock == null ? captureSettings.afLock : newAfLock;
            Boolean mergedAwbLock = newAwbLock == null ? captureSettings.awbLock : newAwbLock;
            // When compareAndSet reports failure, the loop rereads the state and rebuilds the
            // merge from the newer value instead of overwriting it.
            if (atomicState.compareAndSet(value, new CaptureSettings(mergedSurface, mergedAfMode, mergedAwbMode, mergedFlashMode, mergedAeRegions, mergedAfRegions, mergedAwbRegions, mergedAeLock, mergedAfLock, mergedAwbLock))) {
                return;
            }
        }
    }

    public final LinkedHashMap buildCaptureSettings() {
        // The state is read once, so every key comes from one consistent snapshot even if
        // update$default runs at the same time.
        CaptureSettings captureSettings = (CaptureSettings) this.state.value;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        SurfaceConfig surface = captureSettings.surface;
        if (surface != null) {
            CaptureRequest.Key key = CaptureRequest.CONTROL_AE_MODE;
            // The surface field's int value is written under CONTROL_AE_MODE.
            linkedHashMap.put(key, Integer.valueOf(surface.value));
        }
        AfMode afMode = captureSettings.afMode;
        if (afMode != null) {
            CaptureRequest.Key key2 = CaptureRequest.CONTROL_AF_MODE;
            linkedHashMap.put(key2, Integer.valueOf(afMode.value));
        }
        AwbMode awbMode = captureSettings.awbMode;
        if (awbMode != null) {
            CaptureRequest.Key key3 = CaptureRequest.CONTROL_AWB_MODE;
            linkedHashMap.put(key3, Integer.valueOf(awbMode.value));
        }
        FlashMode flashMode = captureSettings.flashMode;
        if (flashMode != null) {
            CaptureRequest.Key key4 = CaptureRequest.FLASH_MODE;
            linkedHashMap.put(key4, Integer.valueOf(flashMode.value));
        }
        Collection<MeteringRectangle> aeRegions = captureSettings.aeRegions;
        if (aeRegions != null) {
            CaptureRequest.Key key5 = CaptureRequest.CONTROL_AE_REGIONS;
            // Region lists are converted to MeteringRectangle arrays, the type the region keys
            // take. update$default never replaces stored regions with an empty list.
            linkedHashMap.put(key5, aeRegions.toArray(new MeteringRectangle[0]));
        }
        Collection<MeteringRectangle> afRegions = captureSettings.afRegions;
        if (afRegions != null) {
            CaptureRequest.Key key6 = CaptureRequest.CONTROL_AF_REGIONS;
            linkedHashMap.put(key6, afRegions.toArray(new MeteringRectangle[0]));
        }
        Collection<MeteringRectangle> awbRegions = captureSettings.awbRegions;
        if (awbRegions != null) {
            CaptureRequest.Key key7 = CaptureRequest.CONTROL_AWB_REGIONS;
            linkedHashMap.put(key7, awbRegions.toArray(new MeteringRectangle[0]));
        }
        Boolean aeLock = captureSettings.aeLock;
        if (aeLock != null) {
            CaptureRequest.Key key8 = CaptureRequest.CONTROL_AE_LOCK;
            linkedHashMap.put(key8, aeLock);
        }
        Boolean awbLock = captureSettings.awbLock;
        if (awbLock != null) {
            CaptureRequest.Key key9 = CaptureRequest.CONTROL_AWB_LOCK;
            linkedHashMap.put(key9, awbLock);
        }
        // LinkedHashMap keeps insertion order, so the keys come out in the fixed order they are
        // added above.
        return linkedHashMap;
    }
}
