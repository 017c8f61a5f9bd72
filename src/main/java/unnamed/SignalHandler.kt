/*
 * Handles group-call push events by their type, updating the call store, the participants and the
 * subscriber and publisher WebRTC connections. start may run only once and launches a single call
 * block, kept in startJob. handleSignal dispatches on the event type. Its "webrtc-updated" branch
 * groups announced streams by user, detects duplicate tracks, subscribes participants that are not
 * connected, schedules a refresh on conflicts, applies the remote description, creates an answer
 * and launches an AnswerBlock with it. Each new description cancels the previous answer job held
 * in descriptionJob; the other branches register publishers, disconnect leaving or rejected
 * participants, or end the call.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

@OptIn(ExperimentalUuidApi::class)
class SignalHandler(
    val callManager: GroupCallBase
) {

    /**
     * Set only by start; its being non-null is what makes a second start call fail.
     */
    var startJob: ProbeTask? = null
    /**
     * Latest launched answer job; it is replaced on every update that carries a description.
     */
    var descriptionJob: ProbeTask? = null

    fun start(result: GroupCallResult, scope: CoroutineScope2) {
        // A second start call throws IllegalStateException instead of launching another block.
        check(startJob == null)
        startJob = CoroutineUtils.launch(scope, null, null, CallCoroutineBlock(callManager, this, result, null, 22), 3)
    }

    /**
     * Handles a WebRTC signaling event of the group call.
     */
    suspend fun handleSignal(
        args: PushPayload,
        result: GroupCallResult,
        scope: CoroutineScope2
    ) {
        when (args.type) {
            "webrtc-updated" -> {
                /**
                 * List of users which are publishing streams
                 */
                val signal = args.decodeAs(SdpUpdate.serializer())
                // An update without a description is ignored completely, including its stream
                // list.
                val desc = signal.description ?: return
                // Cancels the answer job of an earlier update before a new one is launched below.
                descriptionJob?.cancel(null)

                val groupCallStore = callManager.groupCallStore()
                val list = signal.streams
                val trackRouter = (result.subscriber as WebRtcConnection).trackRouter
                val subscriptions = groupCallStore.subscriptions
                // streamsByUser maps each user to the stream ids to subscribe, and tracksByUser
                // remembers track ids already seen for that user.
                val streamsByUser = HashMap<Uuid, HashSet<String>>()
                val tracksByUser = HashMap<Uuid, HashSet<String>>()
                val conflicts = ArrayList<StreamConflict>()
                for (entry in list) {
                    val userId = entry.userId
                    val trackId = entry.trackId
                    // Entries without a userId are skipped. Example: (u1, track "a", s1) followed
                    // by (u1, "a", s2) gives {u1: {s1}} and one conflict for s2's publisher. An
                    // empty track id never conflicts, so its stream is always added.
                    if (userId != null) {
                        val tracks = tracksByUser.getOrPut(userId) { HashSet() }
                        // The same track announced twice for one user is an inconsistency
                        if (trackId.length > 0 && !tracks.add(trackId)) {
                            conflicts.add(StreamConflict(entry.publisherId, trackId, userId))
                        } else {
                            streamsByUser.getOrPut(userId) { HashSet() }.add(entry.streamId)
                        }
                    }
                }
                subscriptions.updateState(null, streamsByUser)
                val consistent: Boolean
                if (streamsByUser.isEmpty()) {
                    // Holds by construction: a conflict needs an earlier entry with the same user
                    // and track, and that entry already added a stream.
                    check(conflicts.isEmpty())
                    consistent = true
                } else {
                    for (userId in streamsByUser.keys) {
                        val participant = groupCallStore.participants[userId]
                        // Unknown users and participants already in ConnectedState are not
                        // subscribed again.
                        if (participant == null || participant.status.value is ConnectedState) {
                            continue
                        }
                        val streamFlow = Flows.create(StreamSelectLambda(14, subscriptions, userId))
                        val mapper = StreamMapLambda(3, 5, null)
                        participant.subscribe(StreamSubscription(streamFlow, trackRouter, mapper, 1))
                    }
                    groupCallStore.notifyChanged()
                    if (conflicts.isNotEmpty()) {
                        // Conflicts start a separate refresh block marked as an inconsistency, so
                        // the update itself still goes on.
                        CoroutineUtils.launch(
                            scope, null, null,
                            CallCoroutineBlock(groupCallStore, RefreshTrigger.Inconsistency, conflicts, null, 26), 3
                        )
                    }
                    consistent = conflicts.isEmpty()
                }
                if (!consistent) {
                    if (Logger.isLoggable(5, "VoIP")) {
                        Logger.log(5, "VoIP", "update stream inconsistency -> refresh scheduled", null)
                    }
                }
                (result.subscriber as WebRtcConnection).applyRemoteDescription(desc)

                // The awaitConnected step runs only for the first update of this result; the flag
                // makes later updates skip it.
                if (!result.subscriberInitialized) {
                    awaitConnected(result.subscriber)
                    result.subscriberInitialized = true
                }
                val answer: SessionDescription = (result.subscriber as WebRtcConnection).createAnswer()
                // The answer is created after the remote description is applied, and the job that
                // uses it is stored so the next update can cancel it.
                descriptionJob = CoroutineUtils.launch(scope, null, null, AnswerBlock(callManager, answer, null, 0), 3)
            }

            "webrtc-new-streams" -> {
                /**
                 * A user has started to publish streams
                 */
                val signal = args.decodeAs(NewStreams.serializer())
                val groupCallStore = callManager.groupCallStore()
                val publishers = signal.publishers
                if (Logger.isLoggable(3, "VoIP+UI")) {
                    Logger.log(3, "VoIP+UI", "new publisher: $publishers", null)
                }
                for (publisher in publishers) {
                    // Publishers are keyed by user, so a repeated announcement for the same user
                    // replaces the earlier entry.
                    groupCallStore._publishers[publisher.userId] = publisher
                }
                groupCallStore.fetchGroupCallAndSubscribe(scope)

                // Unless the direction is locked, every publisher transceiver is switched to
                // SEND_ONLY after new streams appear.
                if (!result.directionLocked) {
                    for (transceiver in (result.publisher as WebRtcConnection).transceivers.state.value as List<*>) {
                        (transceiver as TransceiverWrapper).applyDirection(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY)
                    }
                }
            }

            "webrtc-leaving" -> {
                /**
                 * Client wants to leave a conference the correct way
                 */
                val user = args.payload().optString("user").toUuid()
                // A missing or unparsable user id ends handling with no change.
                if (user == null) return

                val groupCallStore = callManager.groupCallStore()
                val participant = groupCallStore.participants[user]
                // Unknown participants and those already offline are left alone, so a repeated
                // leave event does nothing.
                if (participant == null || participant.status.value is OfflineState) return
                groupCallStore._publishers.remove(user)
                // Removes every recorded stream conflict of the leaving user.
                val iterator = groupCallStore.conflicts.iterator()
                while (iterator.hasNext()) {
                    val conflict = iterator.next()
                    if (conflict.userId == user) {
                        iterator.remove()
                    }
                }
                participant.disconnect(null)
                groupCallStore.notifyChanged()
            }

            "webrtc-unpublished" -> {
            }

            "webrtc-cancelled" -> {
                /**
                 * Call has been cancelled
                 */
                val reason = args.payload().optString("reason")

                // A "timeout" cancellation ends the call only while it is still incoming; any
                // other reason always ends it.
                if (reason == "timeout" && callManager.callState.state.value !is IncomingCallState) return
                callManager.endCall(CallError.Cancelled, null)
            }

            "webrtc-trickle-complete" -> {
            }

            "webrtc-trickle" -> {
            }

            "webrtc-rejected" -> {
                /**
                 * Request of client to establish connection was rejected
                 */
                val user = args.payload().optString("user").toUuid()
                if (user == null) return

                val groupCallStore = callManager.groupCallStore()
                val reason = args.payload().optString("reason")
                val participant = groupCallStore.participants[user]
                // Only a participant still in Pending, compared by identity, is disconnected; a
                // rejection that arrives later is ignored.
                if (participant == null || participant.status.value !== ParticipantState.Pending) return
                if (Logger.isLoggable(4, "VoIP+UI")) {
                    Logger.log(4, "VoIP+UI", "[$user] reject call ($reason): pending -> offline", null)
                }
                participant.disconnect(null)
                groupCallStore.notifyChanged()
            }
        }
    }
}
