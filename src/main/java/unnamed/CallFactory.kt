package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import com.garvivel.messenger.voip.call.IceSignaling.IceServer as IceServerConfig

/**
 * Makes the one-to-one calls CallStore registers: the call's setup, then its media session
 * (EglBaseFactory: the peer connection factory with its audio module and, when one can be made,
 * the EGL context), then the call over both. The call starts when CallStore calls ensureStarted.
 */
@OptIn(ExperimentalUuidApi::class)
object CallFactory {

    /**
     * The call of an accepted invite: it answers in the VoIP session (room) the invite named,
     * over the ICE servers the invite gave, with the caller as its peer.
     */
    @JvmStatic
    suspend fun answerCall(
        roomId: RoomId,
        peerId: Uuid,
        displayName: String,
        isVideo: Boolean,
        iceServers: List<*>,
        context: Context,
        apiClient: ApiClient,
        settings: CallSettings,
    ): VoipCall {
        // The invite's list is untyped (IncomingCall reads it as decoded); each entry is an ICE server.
        val servers = iceServers.map { it as IceServerConfig }
        val setup = CallSetup(Uuid.random(), roomId.value, peerId, displayName, isVideo, false, null)
        val media = createMedia(setup, context, apiClient)
        return CallSession(roomId.value, peerId, setup, servers, context, settings, media)
    }

    /**
     * The call the signed-in account places to a contact: it has no room until the server opens
     * its VoIP session ("create-voip-session"), which CallStore routes to the call without a room.
     */
    @JvmStatic
    suspend fun placeCall(
        account: CallerIdentity,
        peerId: Uuid,
        displayName: String,
        isVideo: Boolean,
        context: Context,
        apiClient: ApiClient,
        settings: CallSettings,
    ): VoipCall {
        val setup = CallSetup(Uuid.random(), null, peerId, displayName, isVideo, false, null)
        val media = createMedia(setup, context, apiClient)
        return OutgoingVoipCall(peerId, setup, context, settings, media)
    }

    /** The call's media session, built by EglBaseFactory (it suspends while WebRtcSetup works). */
    private suspend fun createMedia(setup: CallSetup, context: Context, apiClient: ApiClient): PeerConnectionBundle =
        suspendCoroutineUninterceptedOrReturn<PeerConnectionBundle> { continuation ->
            EglBaseFactory.createFactory(setup, context, apiClient, continuation)
        }
}
