package unnamed

import android.hardware.camera2.CameraMetadata
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.webrtc.SurfaceViewRenderer

/**
 * The call screen's host of the own camera picture: the screen's binder (PeerRepository), which
 * puts the camera surface into its video container (setCameraView) and gives the context the
 * surface is made in.
 */
typealias CallSurfaceHost = PeerRepository

/**
 * Shows the own camera of [config]'s call on the call screen (ActionSuspendLambda3 kind 2 runs it
 * in the view lifecycle): while the call is connected and has video, the local camera track of its
 * connection is the target; each target goes to ActionSuspendLambda3 kind 3 (collectLatest, so a
 * new target cancels the work for the old one), which makes the surface once, puts it on [host]
 * and attaches the track to it for [lifecycle], or tears the surface down when there is no target.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CameraSurfaceController(
    @JvmField val config: CallConfig,
    @JvmField val host: CallSurfaceHost,
    @JvmField val lifecycle: Lifecycle,
) {

    /** The surface the camera is shown on, made on the first target; null once released. */
    @JvmField
    var surface: CameraSurface? = null

    /**
     * Runs while the screen is started (kind 2 makes a controller each time); when it stops, the
     * surface is taken off the screen and released, so the next start makes a fresh one.
     */
    suspend fun run() {
        val step = ActionSuspendLambda3(this)
        try {
            targets().collectLatest { target -> step.invoke(target) }
        } finally {
            withContext(NonCancellable) {
                if (surface != null) {
                    host.setCameraView(null)
                    release()
                }
            }
        }
    }

    /**
     * The camera target of each call state: the first local video track of the connected call's
     * connection (WebRtcConnection.trackState lists the tracks made by startCapture), null before
     * the call connects, for a call without video and after it ends.
     */
    private fun targets(): Flow<CameraTarget?> =
        config.getState()
            .flatMapLatest { state ->
                val session = (state as? ConnectedCallState)?.session as? CallContext
                if (session == null || !config.hasVideo()) {
                    flowOf(null)
                } else {
                    session.connection.trackState.map { tracks ->
                        (tracks as List<*>).firstNotNullOfOrNull { it as? WebRtcLocalVideoTrack }
                    }
                }
            }
            .distinctUntilChanged { old, new -> old === new }
            .map { track -> track?.let { CameraTarget(it) } }

    /** A renderer made by the call (null when the call can no longer render video). */
    fun createSurface(): CameraSurface? =
        config.createVideoRenderer(host.context())?.let { CameraSurface(it) }

    /** Takes the camera track off the surface and frees the renderer. */
    suspend fun release() {
        val current = surface ?: return
        surface = null
        current.detach()
        current.view.release()
    }
}

/** What the own camera surface shows: the call's local camera track. */
class CameraTarget(@JvmField val track: WebRtcLocalVideoTrack)

/** The camera state of a local track, as the call screen reads it. */
class CameraTrackState(@JvmField val updates: StateFlow<CallCamera>)

/** The camera the track captures from, as it changes (switching cameras). */
val WebRtcLocalVideoTrack.state: CameraTrackState
    get() = CameraTrackState(sourceStateFlow)

/** The own camera's renderer and the track it shows, if any. */
class CameraSurface(@JvmField val view: SurfaceViewRenderer) {

    var attachedTrack: WebRtcLocalVideoTrack? = null
        private set

    /** The renderer gets the track's frames while [lifecycle] is started. */
    suspend fun attach(lifecycle: Lifecycle, track: WebRtcLocalVideoTrack) {
        attachedTrack = track
        track.addSink(lifecycle, view)
    }

    suspend fun detach() {
        val track = attachedTrack ?: return
        attachedTrack = null
        track.removeSink(view)
    }
}

/**
 * Follows the camera a local track captures from onto its surface: a front camera's picture is
 * mirrored, as a mirror shows one's own face; a back camera's is not.
 */
class CameraMirrorCollector(private val surface: CameraSurface) : FlowCollector<CallCamera> {
    override suspend fun emit(value: CallCamera) {
        surface.view.setMirror(value.lensFacing() == CameraMetadata.LENS_FACING_FRONT)
    }
}
