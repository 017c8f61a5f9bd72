/*
 * Forwards capture-mode changes, request building and request submission to one lazily created
 * DelegateCaptureProcessor. Before submitting, submitCaptureRequests finds the first request whose
 * resolved flash value is 2 and reads the torch state once for it. If that state is 1, an
 * ActionContinuation is launched on the config scope with the delegate's results.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk

class CaptureRequestProcessor(
    cameraInfo: CameraInfoSource,
    private val cameraState: ValueSupplier,
    private val config: CameraCoroutines,
    private val torchController: TorchControl,
) : CaptureRequestFactory {

    /**
     * Built once on first read from cameraInfo and cast to Boolean in the scan; with captureMode
     * 3, a false value forces flash value 4.
     */
    private val torchEnabled: Lazy<Any?> = lazy(CameraPropertyLambda(cameraInfo, 1))

    /**
     * Created on first use with this processor as owner, so every later call shares one
     * DelegateCaptureProcessor.
     */
    private val sessionProvider: Lazy<Any?> = lazy(OwnerLambda(22, this))

    override fun setCaptureMode(mode: Int) {
        (sessionProvider.value as DelegateCaptureProcessor).captureMode = mode
    }

    override fun createRequestBuilder(captureId: Int, templateType: Int): RequestBuilder {
        val factory = sessionProvider.value as DelegateCaptureProcessor
        return RequestBuilder(factory, captureId, templateType)
    }

    override suspend fun submitCaptureRequests(
        requests: List<CaptureRequestSpec>?,
        captureMode: Int,
        options: CaptureOptions,
        outputFormat: Int,
        flashType: Int,
        flags: Int
    ): List<*> {
        var enableTorch = false

        when {
            // An empty or null list skips the scan.
            if (requests != null) requests.isEmpty() else true -> {
            }

            else -> {
                val requestCount = requests!!.size
                for (index in 0 until requestCount) {
                    val request = requests[index]
                    val torchIsOn = torchEnabled.value as Boolean
                    val captureType = request.type
                    var flashMode = -1

                    // Example: captureMode 3 with the lazy flag false gives 4, so even a type-5
                    // request is skipped; captureMode 0 with type 5 gives 2.
                    if (captureMode == 3 && !torchIsOn) {
                        flashMode = 4
                    } else if (captureType == -1 || captureType == 5) {
                        flashMode = 2
                    }

                    // A request's own type is kept when no override applies, so a type of 2 also
                    // counts.
                    var resolvedFlash = captureType
                    if (flashMode != -1) {
                        resolvedFlash = flashMode
                    }

                    if (resolvedFlash != 2) {
                        continue
                    }
                    // the first request needing flash decides, depending on the current torch state
                    val torchState = torchController.torchState.current() as Int?
                    if (torchState != null && torchState == 1) {
                        enableTorch = true
                    }
                    // Only the first request resolving to 2 is checked; the loop stops whether or
                    // not the state was 1.
                    break
                }
            }
        }

        val factory = sessionProvider.value as DelegateCaptureProcessor
        val capturedResults = factory.submitCaptureRequests(requests, captureMode, options, outputFormat, flashType, flags) as List<*>

        // The launch comes after submission so ActionContinuation receives the delegate's returned
        // list.
        if (enableTorch) {
            CoroutineLauncher.start(
                config.scope,
                block = ActionContinuation(capturedResults, this, null, 1)
            )
        }

        return capturedResults
    }

    companion object {
        @JvmField
        val torchClosedQuirk: Boolean =
            QuirkRegistry.current().find(TorchIsClosedAfterImageCapturingQuirk::class.java) != null
    }
}
