/*
 * Starts a 3A lock for focus and metering on a camera graph and returns the Deferred lock result.
 * It acquires a session, passes the stored AE, AF and AWB regions, AF lock behaviour and trigger
 * AE mode to lock3A, and releases the session through use. A CancellationException turns into an
 * already completed SUBMIT_FAILED result.
 */
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import android.util.Log
import androidx.camera.camera2.pipe.AeMode
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.Lock3ABehavior
import androidx.camera.camera2.pipe.Result3A
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class FocusMeteringStarter(
  private val session: CameraGraph,
  private val configs: List<MeteringRectangle>?,
  private val surfaces: List<MeteringRectangle>?,
  private val templates: List<MeteringRectangle>?,
  private val captureTemplate: Lock3ABehavior?,
  private val surfaceConfig: AeMode?,
  private val timeoutMillis: Long,
) : suspend () -> Deferred<Result3A> {

  public override suspend fun invoke(): Deferred<Result3A> {
    if (AnalyticsLogger.isDebugEnabled("CXCP")) {
      Log.d("CXCP", "UseCaseCameraRequestControlImpl#startFocusAndMeteringAsync")
    }
    return try {
      val sessionResource = session.acquireSession()
      sessionResource.use {
        // timeoutMillis feeds both time limits, whose names are in nanoseconds, without any
        // conversion.
        it.lock3A(aeRegions = configs, afRegions = surfaces, awbRegions = templates, afLockBehavior = captureTemplate, afTriggerStartAeMode = surfaceConfig, convergedTimeLimitNs = timeoutMillis, lockedTimeLimitNs = timeoutMillis)
      }
    } catch (e: CancellationException) {
      if (AnalyticsLogger.isDebugEnabled("CXCP")) {
        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
      }
      // A completed Deferred lets callers await this failure the same way as a real lock result.
      CompletableDeferred(Result3A(Result3A.Status.SUBMIT_FAILED))
    }
  }

}
