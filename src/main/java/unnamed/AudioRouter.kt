package unnamed

import android.app.Notification
import android.content.Context
import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.DisconnectCause
import androidx.core.telecom.CallControlResult
import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The self-managed telecom connection of one call (CallControlConnectionService creates it; the
 * call's state then drives it). It answers the system's requests (show the ringing call, answer,
 * reject, hang up) on the call, and its audio routes are the call's audio backend for the time
 * the connection lives: audioRouteState holds that backend, which the service hands to the call
 * waiting for the start (VoipCallStarter2.onServiceStarted).
 */
class AudioRouter(
    private val call: CallConfig,
    private val context: Context,
    private val voipManager: CallStore,
) : Connection() {

    /** The routes telecom offers the call, from the last CallAudioState. */
    private val routes = MutableStateFlow<List<CallEndpoint>>(emptyList())

    /** The route in use, null until telecom has reported a CallAudioState. */
    private val currentRoute = MutableStateFlow<CallEndpoint?>(null)

    /** Whether telecom has the call muted, from the last CallAudioState. */
    private val muted = MutableStateFlow(false)

    val audioRouteState: StateFlow<ServiceStartCallback> =
        MutableStateFlow<ServiceStartCallback>(Routes()).asStateFlow()

    /** One route of the connection: an EndpointType (telecom's route bits 1, 2, 4, 8, 16 in order). */
    private inner class Route(private val type: EndpointType) : CallEndpoint {
        override fun getType(): EndpointType = type

        // Only the speaker has a name to show, as with SpeakerRoute.
        override fun getName(): CharSequence =
            if (type == EndpointType.Speaker) context.getText(R.string.voip_speaker) else ""

        override fun equals(other: Any?): Boolean = other is Route && other.type == type

        override fun hashCode(): Int = type.hashCode()

        override fun toString(): String = "ConnectionRoute($type)"
    }

    /** The audio backend over this connection's routes. */
    private inner class Routes : ServiceStartCallback() {
        override fun routes(): Flow<List<CallEndpoint>> = routes

        override fun currentRoute(): Flow<CallEndpoint> = currentRoute.filterNotNull()

        override fun getBackendName(): String = "connection"

        /** Ends the connection with the given cause, unless it is already disconnected. */
        override suspend fun stop(cause: DisconnectCause): Any? {
            if (state != STATE_DISCONNECTED) {
                setDisconnected(cause)
                destroy()
            }
            return kotlin.Unit
        }

        override suspend fun setRoute(route: CallEndpoint): Any? {
            // EndpointType's order is telecom's route order: Earpiece is ROUTE_EARPIECE (1), each
            // next type the next bit.
            setAudioRoute(1 shl route.type.ordinal)
            return kotlin.Unit
        }

        /** The connection is told the call is active; telecom then gives it the call audio. */
        override suspend fun activate(): Any? {
            setActive()
            return CallControlResult.Success()
        }

        /**
         * Follows telecom's mute onto the connection's microphone (its peer connection factory's
         * audio module) until the call's scope ends.
         */
        override suspend fun attach(connection: Any?): Any? {
            val audioModule = (connection as WebRtcConnection).owner().audioModule
            muted.collect { audioModule.setMicrophoneMute(it) }
            return kotlin.Unit
        }

        override fun stateFlow(): Flow<Boolean> = muted
    }

    override fun onCallAudioStateChanged(state: CallAudioState) {
        super.onCallAudioStateChanged(state)
        val mask = state.supportedRouteMask
        routes.value = EndpointType.values().filter { mask and (1 shl it.ordinal) != 0 }.map { Route(it) }
        currentRoute.value = EndpointType.values()
            .firstOrNull { state.route == 1 shl it.ordinal }
            ?.let { Route(it) }
        muted.value = state.isMuted
    }

    /**
     * A self-managed call shows its own ringing UI: the ringing notification, under the tag and id
     * CallControlConnectionService cancels when it is destroyed.
     */
    override fun onShowIncomingCallUi() {
        val notification: Notification = CallNotifications.buildRingingNotification(context, call)
        Notifier(context).post("voip.telecom", 65537, notification)
    }

    override fun onAnswer() {
        voipManager.forwardEvent(call.callId, CallAction.Accept)
    }

    override fun onAnswer(videoState: Int) {
        voipManager.forwardEvent(call.callId, CallAction.Accept)
    }

    override fun onReject() {
        voipManager.forwardEvent(call.callId, CallAction.Decline)
    }

    override fun onDisconnect() {
        voipManager.destroyCall(call.callId)
    }

    override fun onAbort() {
        voipManager.destroyCall(call.callId)
    }
}
