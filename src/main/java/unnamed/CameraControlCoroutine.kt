/*
 * Submits a still-capture request to the current camera once it reports ready and attaches a
 * completion action to the submitted job. If there is no ready camera, it queues the request under
 * the mutex for a later camera.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

public suspend fun CaptureRequestControl.retryCapture(
    imageCaptureRequests: ArrayList<*>,
    captureMode: Int,
    flashType: Int,
    captureSetupCompleter: RequestCompleter,
) {
    val currentRequest =
        StillCaptureRequest(
            imageCaptureRequests,
            captureMode,
            flashType,
            captureSetupCompleter,
        )
    val localUseCaseCamera = useCaseCamera
    // The camera is read once into a local, so the null check, the readiness wait and the
    // submission all use the same instance.
    if (localUseCaseCamera != null && localUseCaseCamera.awaitReady()) {
        val job = submitRequest(currentRequest, requireNotNull(localUseCaseCamera))
        job.invokeOnCompletion(
            CompletionAction(this, job, 14, currentRequest, requireNotNull(localUseCaseCamera)),
        )
        return
    }

    // No usable camera yet: queue the request for a later camera.
    mutex.withLock { pendingRequests.add(currentRequest) }

    if (CameraLog.isDebugLoggable("CXCP")) {
        Log.d(
            "CXCP",
            "StillCaptureRequestControl: useCaseCamera is null, $currentRequest " +
                "will be retried with a future UseCaseCamera",
        )
    }
}
