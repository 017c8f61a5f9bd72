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
            0 -> {
                val scope = p1 as CoroutineScope
                val dispatcher = capturedFirst as SuspendDispatcher2
                val sink = captured as EventSink
                dispatcher.invoke(ScopedCollector(scope, sink, 15))
                Unit
            }
            1 -> {
                for (event in (capturedFirst as CallEventSource).events) {
                    val fragment = captured as CallFragment
                    val binding = fragment.binding
                    if (binding != null) {
                        fragment.render(binding, event.payload)
                    }
                }
                Unit
            }
            2 -> {
                val config = capturedSecond as CallConfig
                val host = capturedFirst as CallSurfaceHost
                val lifecycle = (captured as CallFragment).viewLifecycleOwner.lifecycle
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
                target.track.state.updates.collect(ScopedCollector(16, surface))
            }
            4 -> {
                val downloader = capturedSecond as VideoDownloader
                val ref = capturedFirst as DownloadRef
                val size = (captured as DownloadRequest).size
                downloader.download(ref, size)
            }
            5 -> {
                val opener = capturedFirst as DbOpener<*>
                val collector = p1 as FlowCollector<Any?>
                // The database must be open before getDb is cast and queried; awaitOpen suspends
                // until then.
                opener.awaitOpen()
                val flow = (opener.getDb() as DownloadsDatabase).getDownloadDao().find((captured as DownloadItem).id)
                collector.emitAll(flow)
                Unit
            }
            6 -> {
                val binding = capturedFirst as CallConfig2
                val root = binding.root
                val pair = p1 as Pair<*, *>
                val config = pair.first as CallConfig
                val holder = pair.second as ByteHolder
                val context = root.context
                // The banner is filled in and shown before collecting, because the collect below
                // suspends while call states keep arriving.
                binding.message.text = context.getString(R.string.voip_banner_text, holder.displayName())
                root.setOnClickListener(ActionClickListener(27, binding, config))
                root.visibility = View.VISIBLE
                (captured as VoipManager).callStates.stateOf(holder.contact.id).collect(ScopedCollector(19, binding))
            }
            7 -> {
                val config = (captured as VoipCall).config
                val error = capturedSecond as Throwable
                // Errors other than CallEndedException keep ERROR; ordinals 2–6, 10 and 11 of the
                // reason also keep ERROR.
                var endType = CallEndType.ERROR
                if (error is CallEndedException) {
                    // Maps the reason of the ended call to the type reported on disconnection
                    when (error.reason.ordinal) {
                        0 -> endType = CallEndType.REMOTE
                        1 -> endType = CallEndType.LOCAL
                        // These ordinals deliberately leave endType at ERROR.
                        2, 3, 4, 5, 6, 10, 11 -> {}
                        7, 9 -> endType = CallEndType.MISSED
                        8 -> endType = CallEndType.REJECTED
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // A failed disconnection is only logged at level 5; the branch still returns Unit.
                val result = (capturedFirst as CallConnection).disconnect(endType)
                when (result) {
                    is DisconnectSuccess -> {
                        if (AppLog.isLoggable(4, "VoIP")) {
                            AppLog.log(4, "VoIP", "[${config.id}] disconnection success", null)
                        }
                    }
                    is DisconnectFailure -> {
                        if (AppLog.isLoggable(5, "VoIP")) {
                            AppLog.log(5, "VoIP", "[${config.id}] disconnection failed: ${result.error}}", null)
                        }
                    }
                }
                Unit
            }
            8 -> {
                val call = capturedSecond as VoipCall
                val connection = capturedFirst as CallConnection
                val media = captured as CallMediaSession
                call.state.collect(CallStateObserver(connection, media, 27, call))
            }
            9 -> {
                val registry = capturedFirst as CallRegistry
                val call = capturedSecond as VoipCall
                // Waits for the first media-state value passed by FilteredFlow with key 3; its
                // duration and quality go into the stored record.
                val stats = FilteredFlow(call.mediaState, 3).first() as CallStats
                val config = call.config
                // Anyone not yet marked as left is recorded as ParticipantLeft(null), so the saved
                // history never shows a participant still in the call.
                val participants = call.participants.value.map { participant ->
                    if (participant.state !is ParticipantLeft) {
                        Participant(participant.id, ParticipantLeft(null), participant.muted)
                    } else {
                        participant
                    }
                }
                registry.history[config.id] = CallRecord(
                    config.id,
                    config.conversationId,
                    call.title,
                    config.isVideo,
                    call.isOutgoing,
                    call.startedAt,
                    participants,
                    stats.duration,
                    stats.quality,
                )
                // The record is written before the call leaves activeCalls, so the notifier
                // refresh sees the finished call in history.
                registry.activeCalls.remove(config.id)
                (captured as CallNotifier).refresh()
                // If the ended call was selected, selection moves to any remaining active call, or
                // to null when none remain.
                if (registry.currentCallId.value == call.config.id) {
                    registry.selectCall(registry.activeCalls.values.firstOrNull())
                }
                Unit
            }
            else -> {
                // Used for every stateId not matched above, not only 10.
                val opener = capturedFirst as DbOpener<*>
                val collector = p1 as FlowCollector<Any?>
                opener.awaitOpen()
                val flow = (opener.getDb() as MessagesDatabase).getChatDao().observe((captured as ItemList<Any?>).id())
                collector.emitAll(MappedFlow(flow, 1))
                Unit
            }
        }
    }
}
