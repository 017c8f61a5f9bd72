/*
 * Sends autofocus, auto-exposure and auto-white-balance metering regions to the camera graph in
 * one 3A update. Any list given as null is replaced by a single-element list holding the default
 * region. On cancellation it returns FAILED_UPDATE instead of a result from the session.
 */
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

suspend fun CameraSession.updateRegions(afRegions: List<MeteringRectangle>?, aeRegions: List<MeteringRectangle>?, awbRegions: List<MeteringRectangle>?): Update3AResult {
    if (AnalyticsLogger.isDebugEnabled("CXCP")) {
        Log.d("CXCP", "UseCaseCameraRequestControlImpl#update3aRegions")
    }
    // Cancellation while acquiring or using the session falls back to the failed result
    return try {
        val session = provider.graph().acquire()
        // use closes the acquired session whether update3A returns or throws.
        session.use {
            it.update3A(
                afRegions = afRegions ?: MeteringRegion.singletonList(MeteringDefaults.DEFAULT_REGION),
                aeRegions = aeRegions ?: MeteringRegion.singletonList(MeteringDefaults.DEFAULT_REGION),
                awbRegions = awbRegions ?: MeteringRegion.singletonList(MeteringDefaults.DEFAULT_REGION),
            )
        }
    } catch (e: CancellationException) {
        if (AnalyticsLogger.isDebugEnabled("CXCP")) {
            Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
        }
        CameraSession.FAILED_UPDATE
    }
}
