package unnamed

import android.view.View
import com.garvivel.android.messenger.R
import com.garvivel.messenger.attachments.downloads.DownloadsDatabase
import com.garvivel.messenger.attachments.downloads.VideoDownloader
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlin.Unit

/**
 * One suspend lambda that dispatches on stateId; the meaning of each captured slot and of p1
 * depends on that id, and a mismatched combination fails with a ClassCastException at the cast.
 */
class ActionSuspendLambda3(
    private val capturedSecond: Any?,
    private val capturedFirst: Any?,
    private val captured: Any?,
    private val stateId: Int,
) : suspend (Any?) -> Any? {

    constructor(capturedFirst: Any?, captured: Any?, stateId: Int) : this(null, capturedFirst, captured, stateId)

    /**
     * Fixes stateId at 3, so the controller is read from the captured slot and p1 is the camera
     * target.
     */
    constructor(controller: CameraSurfaceController) : this(null, null, controller, 3)

    override suspend fun invoke(p1: Any?): Any? {
        return when (stateId) {
            0, 4, 6, 7, 8, 9 -> throw IllegalStateException("ActionSuspendLambda3 kind $stateId")
            1 -> {
                for (event in ((capturedFirst as ConnectedCallState).session as CallContext).messages) {
                    val fragment = captured as VoipAnimationFragment
                    val binding = fragment.binding
                    if (binding != null) {
                        fragment.enqueueAnimation(binding as ButtonHolder, (event as UuidRef).source)
                    }
                }
                Unit
            }
            2 -> {
                val config = capturedSecond as CallConfig
                val host = capturedFirst as CallSurfaceHost
                val lifecycle = (captured as VoipAnimationFragment).viewLifecycleOwner.lifecycle
                CameraSurfaceController(config, host, lifecycle).run()
                Unit
            }
            3 -> {
                val controller = captured as CameraSurfaceController
                val host = controller.host
                val target = p1 as CameraTarget?
                if (target == null) {
                    if (AppLog.isLoggable(4, "VoIP+UI")) {
                        AppLog.log(4, "VoIP+UI", "tear down camera surface", null)
                    }
                    host.setCameraView(null)
                    controller.release()
                    return Unit
                }
                if (AppLog.isLoggable(3, "VoIP+UI")) {
                    AppLog.log(3, "VoIP+UI", "setup camera surface: $target", null)
                }
                var surface = controller.surface
                if (surface == null) {
                    // Surface creation can yield null; then the branch returns without attaching
                    // or collecting.
                    surface = controller.createSurface()?.also { it.view.setZOrderMediaOverlay(true) }
                    controller.surface = surface
                }
                if (surface == null) {
                    return Unit
                }
                // The view is set and the track attached only when the surface has no track yet,
                // so a repeated target does not re-attach.
                if (surface.attachedTrack == null) {
                    host.setCameraView(surface.view)
                    surface.attach(controller.lifecycle, target.track)
                }
                // Suspends for as long as the track state keeps emitting, so the branch does not
                // return while updates continue.
                target.track.state.updates.collect(CameraMirrorCollector(surface))
            }
            5 -> {
                val opener = capturedFirst as DbOpener<*>
                val collector = p1 as FlowCollector<Any?>
                // The database must be open before getDb is cast and queried; awaitOpen suspends
                // until then.
                opener.open()
                val flow = (opener.getDb() as DownloadsDatabase).downloadsDao().observeDownload((captured as DownloadItem).id)
                collector.emitAll(flow)
                Unit
            }
            else -> throw IllegalStateException("ActionSuspendLambda3 kind $stateId")
        }
    }
}
