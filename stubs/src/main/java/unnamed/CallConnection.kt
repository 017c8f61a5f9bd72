/*
 * Stand-in for core-telecom's CallSessionLegacy (the library is not served here).
 * The self-managed android.telecom.Connection of a call added through the ConnectionService
 * path (Android 13 and lower). JetpackConnectionService creates it for a matched
 * PendingConnectionRequest. Telecom's requests (answer, hold, unhold, disconnect, reject) run
 * the app's handlers through the state steps of DialingStateCoroutine.kt (the library's own
 * code); the audio route, the routes on offer and the mute state go to the call's channels.
 * Closing it ends addCall's wait.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.VideoProfile
import android.util.Log
import androidx.core.telecom.CallAttributesCompat
import androidx.core.telecom.internal.runHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.Unit

class CallConnection(
    val attributes: CallAttributesCompat,
    val callChannels: ChannelBuffers,
    coroutineContext: CoroutineContext,
    private val onAnswerHandler: Function2<Any?, Any?, Any?>,
    private val onDisconnectHandler: Function2<Any?, Any?, Any?>,
    private val onSetActiveHandler: Function1<Any?, Any?>,
    private val onSetInactiveHandler: Function1<Any?, Any?>,
    private val onEventHandler: Function3<Any?, Any?, Any?, Any?>,
    val callStateFlow: MutableSharedFlow<CallState2>,
    private val blockingSessionExecution: CompletableDeferred<Unit>,
) : Connection(), AutoCloseable {

    val tag: String = CallConnection::class.java.simpleName

    private val scope = CoroutineScope(coroutineContext)

    /** The call type (1 audio, 2 video) the call has now. */
    var currentCallType: Int = attributes.callType

    /** Completed once Telecom has moved the call to dialing or ringing. */
    val dialingOrRingingStateReached = CompletableDeferred<Unit>()

    /** Completed once the call has been disconnected. */
    val disconnectCompleted = CompletableDeferred<Unit>()

    init {
        connectionProperties = PROPERTY_SELF_MANAGED
        setAddress(attributes.address, android.telecom.TelecomManager.PRESENTATION_ALLOWED)
        setCallerDisplayName(attributes.displayName.toString(), android.telecom.TelecomManager.PRESENTATION_ALLOWED)
        audioModeIsVoip = true
        var capabilities = CAPABILITY_MUTE or CAPABILITY_SUPPORT_HOLD or CAPABILITY_HOLD
        if (attributes.callType == CallAttributesCompat.CALL_TYPE_VIDEO_CALL) {
            capabilities = capabilities or CAPABILITY_SUPPORTS_VT_LOCAL_BIDIRECTIONAL or
                CAPABILITY_SUPPORTS_VT_REMOTE_BIDIRECTIONAL
        }
        connectionCapabilities = capabilities
        videoState = if (attributes.callType == CallAttributesCompat.CALL_TYPE_VIDEO_CALL) {
            VideoProfile.STATE_BIDIRECTIONAL
        } else {
            VideoProfile.STATE_AUDIO_ONLY
        }
    }

    // The app's handlers, as the state steps call them.

    suspend fun onDisconnect(cause: DisconnectCause) {
        runHandler(onDisconnectHandler, cause)
    }

    suspend fun onSetActive() {
        runHandler(onSetActiveHandler)
    }

    suspend fun onSetInactive() {
        runHandler(onSetInactiveHandler)
    }

    /** Reports the call's new state to whoever listens on [callStateFlow]. */
    fun setCallState(state: CallState2) {
        scope.launch { callStateFlow.emit(state) }
    }

    /** A handler of the app failed: the call stays as it was and the failure is logged. */
    fun onCallException(e: Exception) {
        Log.w(tag, "a call handler failed; the call state is left unchanged", e)
    }

    /** Tells Telecom the call is over and frees the connection. */
    fun markDisconnected(cause: DisconnectCause) {
        setDisconnected(cause)
        destroy()
        setCallState(CallState2.DISCONNECTED)
    }

    override fun close() {
        if (state != STATE_DISCONNECTED) {
            markDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        }
        blockingSessionExecution.complete(Unit)
    }

    // Telecom's requests and reports.

    override fun onStateChanged(state: Int) {
        if (state == STATE_DIALING || state == STATE_RINGING) {
            dialingOrRingingStateReached.complete(Unit)
            scope.launch { saveDialingOrRingingState() }
        }
    }

    override fun onAnswer(videoState: Int) {
        val callType = if (VideoProfile.isVideo(videoState)) 2 else 1
        scope.launch {
            try {
                runHandler(onAnswerHandler, callType)
                currentCallType = callType
                setActive()
                setCallState(CallState2.ACTIVE)
            } catch (e: Exception) {
                onCallException(e)
            }
        }
    }

    override fun onAnswer() {
        onAnswer(videoState)
    }

    override fun onUnhold() {
        scope.launch { startWatchfaceCoroutine() }
    }

    override fun onHold() {
        scope.launch { leaveLocalize() }
    }

    override fun onDisconnect() {
        scope.launch {
            disableRemoteThermalMode()
            blockingSessionExecution.complete(Unit)
        }
    }

    override fun onReject() {
        scope.launch {
            rejectIfRinging()
            blockingSessionExecution.complete(Unit)
        }
    }

    override fun onCallEvent(event: String, extras: Bundle?) {
        scope.launch { runHandler(onEventHandler, event, extras ?: Bundle.EMPTY) }
    }

    @Deprecated("Telecom reports routes through onCallEndpointChanged from Android 14 on")
    override fun onCallAudioStateChanged(state: CallAudioState) {
        if (Build.VERSION.SDK_INT >= 34) return
        val routes = ROUTE_TYPES.filter { (route, _) -> state.supportedRouteMask and route != 0 }
            .map { (route, type) -> Endpoint(routeName(route), type, android.os.ParcelUuid(java.util.UUID.nameUUIDFromBytes(byteArrayOf(route.toByte())))) }
        callChannels.second.trySend(routes)
        val currentType = ROUTE_TYPES.firstOrNull { (route, _) -> route == state.route }?.second
        routes.firstOrNull { it.type == currentType }?.let { callChannels.first.trySend(it) }
        callChannels.third.trySend(state.isMuted)
    }

    override fun onCallEndpointChanged(callEndpoint: CallEndpoint) {
        callChannels.first.trySend(Endpoint(callEndpoint.endpointName, callEndpoint.endpointType, callEndpoint.identifier))
    }

    override fun onAvailableCallEndpointsChanged(availableEndpoints: List<CallEndpoint>) {
        callChannels.second.trySend(availableEndpoints.map { Endpoint(it.endpointName, it.endpointType, it.identifier) })
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
        callChannels.third.trySend(isMuted)
    }

    private fun routeName(route: Int): String = CallAudioState.audioRouteToString(route)

    companion object {
        /** Telecom's audio route bits and the endpoint type (1 earpiece ... 4 speaker) each is. */
        private val ROUTE_TYPES = listOf(
            CallAudioState.ROUTE_EARPIECE to 1,
            CallAudioState.ROUTE_BLUETOOTH to 2,
            CallAudioState.ROUTE_WIRED_HEADSET to 3,
            CallAudioState.ROUTE_SPEAKER to 4,
        )
    }
}
