// ActionSuspendLambda3's set-aside kinds: 0, 4, 6, 7, 8 and 9. This file stays out of the build.
//
// ActionSuspendLambda3 is one suspend lambda class for several bodies, picked by stateId. The kinds
// created are 1 and 2 (VoipAnimationFragment) and 3 (the CameraSurfaceController constructor).
// Nothing creates the kinds below (grep of "ActionSuspendLambda3(" over src, Java and Kotlin), and
// each needs classes missing from the code base whose content no file shows (names as the full
// Kotlin check reports them):
//   0 ScopedCollector;  4 DownloadRequest (and VideoDownloader has no download(ref, size));
//   6 CallConfig2, ByteHolder, ScopedCollector;  7 CallEndType, CallEndedException,
//   DisconnectSuccess, DisconnectFailure;  8 CallMediaSession, CallStateObserver;
//   9 CallNotifier, CallRecord, CallStats, Participant, ParticipantLeft.
// ActionSuspendLambda3.invoke throws for these kinds. The lines below are their branches of
// `when (stateId)`, as they stood.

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

internal class ActionSuspendLambda3SetAside(
    private val capturedSecond: Any?,
    private val capturedFirst: Any?,
    private val captured: Any?,
    private val stateId: Int,
) {

    suspend fun invoke(p1: Any?): Any? {
        return when (stateId) {
            0 -> {
                val scope = p1 as CoroutineScope
                val dispatcher = capturedFirst as SuspendDispatcher2
                val sink = captured as EventSink
                dispatcher.invoke(ScopedCollector(scope, sink, 15))
                Unit
            }
            4 -> {
                val downloader = capturedSecond as VideoDownloader
                val ref = capturedFirst as DownloadRef
                val size = (captured as DownloadRequest).size
                downloader.download(ref, size)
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
            // The former else branch of ActionSuspendLambda3: nothing creates a
            // stateId other than 1, 2 and 3; it needs MappedFlow kind 1, whose mapping no file shows.
            10 -> {
                // Used for every stateId not matched above, not only 10.
                val opener = capturedFirst as DbOpener<*>
                val collector = p1 as FlowCollector<Any?>
                opener.awaitOpen()
                val flow = (opener.getDb() as MessagesDatabase).getChatDao().observe((captured as ItemList<Any?>).id())
                collector.emitAll(MappedFlow(flow, 1))
                Unit
            }
            else -> throw IllegalStateException()
        }
    }
}
