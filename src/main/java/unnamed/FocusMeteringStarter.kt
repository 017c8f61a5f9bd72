package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

internal class FocusMeteringStarter(
  private val session: CameraSession,
  private val configs: List<*>,
  private val surfaces: List<*>,
  private val templates: List<*>,
  private val captureTemplate: LockBehaviorValue,
  private val surfaceConfig: SurfaceConfig,
  private val timeoutMillis: Long,
) : suspend () -> CameraResult {

  public override suspend fun invoke(): CameraResult {
    if (AnalyticsLogger.isEnabled("CXCP")) {
      Log.d("CXCP", "UseCaseCameraRequestControlImpl#startFocusAndMeteringAsync")
    }
    return try {
      // use releases the acquired session even if lock3A throws.
      val sessionResource = session.provider.get().acquire()
      sessionResource.use {
        // The same timeout value is passed for both timeout arguments.
        CameraHelpers.lock3A(it as CameraCaptureSession2, configs, surfaces, templates, null, captureTemplate, null, surfaceConfig, null, timeoutMillis, timeoutMillis) as CameraResult
      }
    } catch (e: CancellationException) {
      if (AnalyticsLogger.isEnabled("CXCP")) {
        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
      }
      CameraSession.NOT_ACQUIRED
    }
  }

}
