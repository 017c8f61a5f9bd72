/*
 * Builds a coroutine block that stops and disposes every pipeline task, then completes the capture
 * call for nCallId. Debug logs before and after the disposal are written only when the CXCP tag is
 * loggable.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

internal fun postCaptureTask(
	nCallId: Int,
	pipeline: List<PipelineTask>,
	call: CaptureCall,
): suspend CoroutineScope.() -> Unit = {

	if (isDebugLoggable("CXCP")) {
		Log.d(
			"CXCP",
			"CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal",
		)
	}

	stopAndDisposeEach(
		pipeline,
	)

	if (isDebugLoggable("CXCP")) {
		Log.d(
			"CXCP",
			"CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done",
		)
	}

	call.complete(nCallId)
}
