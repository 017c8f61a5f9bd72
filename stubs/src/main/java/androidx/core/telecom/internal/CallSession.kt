/*
 * Stand-in for core-telecom's internal CallSession (the library is not served here).
 * One call added through the platform's transactional API (TelecomManager.addCall, Android 14
 * and up): Telecom's requests (make active, hold, answer, disconnect) run the app's handlers
 * and are confirmed to Telecom; the audio route and mute changes Telecom reports go to the
 * call's channels; [platformInterface] is the CallControl Telecom hands back once the call
 * is added. Closing the session closes the channels and ends addCall's wait.
 */
package androidx.core.telecom.internal

import android.os.Bundle
import android.os.OutcomeReceiver
import android.telecom.CallControl
import android.telecom.CallControlCallback
import android.telecom.CallEndpoint
import android.telecom.CallEventCallback
import android.telecom.DisconnectCause
import android.telecom.VideoProfile
import android.util.Log
import androidx.core.telecom.CallAttributesCompat
import java.util.concurrent.Executor
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CallState2
import unnamed.ChannelBuffers
import unnamed.Endpoint

class CallSession(
    val contextHelper: CallContextHelper,
    val coroutineContext: CoroutineContext,
    val attributes: CallAttributesCompat,
    private val onAnswer: Function2<Any?, Any?, Any?>,
    private val onDisconnect: Function2<Any?, Any?, Any?>,
    private val onSetActive: Function1<Any?, Any?>,
    private val onSetInactive: Function1<Any?, Any?>,
    private val callChannels: ChannelBuffers,
    private val onStateChanged: CallStateFlow,
    private val onEvent: CallEventHandler,
    private val blockingSessionExecution: CompletableDeferred<Unit>,
) : CallControlCallback, CallEventCallback, AutoCloseable {

    /** The platform's handle on the call; set when Telecom reports the call added. */
    @Volatile
    var platformInterface: CallControl? = null

    /** The route the app asked to start on; null lets [applyDefaultEndpoint] choose. */
    @Volatile
    var preferredEndpoint: Endpoint? = null

    @Volatile
    private var currentEndpoint: CallEndpoint? = null

    @Volatile
    private var availableEndpoints: List<CallEndpoint> = emptyList()

    private val scope = CoroutineScope(coroutineContext)

    /** Asks Telecom to move the call's audio to [endpoint]. */
    fun requestEndpointChange(endpoint: Endpoint) {
        val control = platformInterface ?: return logNoControl("requestEndpointChange")
        control.requestCallEndpointChange(
            CallEndpoint(endpoint.name, endpoint.type, endpoint.identifier),
            DIRECT_EXECUTOR,
            object : OutcomeReceiver<Void, android.telecom.CallException> {
                override fun onResult(result: Void?) {
                    Log.i(TAG, "requestEndpointChange: switched to [$endpoint]")
                }

                override fun onError(error: android.telecom.CallException) {
                    Log.w(TAG, "requestEndpointChange: [$endpoint] refused, code=[${error.code}]")
                }
            },
        )
    }

    /**
     * With no preferred route, a video call that starts on the earpiece is moved to the
     * speaker when there is one; an audio call stays where Telecom put it.
     */
    fun applyDefaultEndpoint() {
        if (attributes.callType != CallAttributesCompat.CALL_TYPE_VIDEO_CALL) return
        val current = currentEndpoint ?: return
        if (current.endpointType != CallEndpoint.TYPE_EARPIECE) return
        val speaker = availableEndpoints.firstOrNull { it.endpointType == CallEndpoint.TYPE_SPEAKER } ?: return
        requestEndpointChange(speaker.toEndpoint())
    }

    override fun close() {
        callChannels.first.close(null)
        callChannels.second.close(null)
        callChannels.third.close(null)
        callChannels.fourth.close(null)
        blockingSessionExecution.complete(Unit)
    }

    // Telecom's requests. Each runs the app's handler; Telecom learns whether it succeeded.

    override fun onSetActive(wasCompleted: Consumer<Boolean>) {
        scope.launch {
            wasCompleted.accept(runRequest(CallState2.ACTIVE) { runHandler(onSetActive) })
        }
    }

    override fun onSetInactive(wasCompleted: Consumer<Boolean>) {
        scope.launch {
            wasCompleted.accept(runRequest(CallState2.INACTIVE) { runHandler(onSetInactive) })
        }
    }

    override fun onAnswer(videoState: Int, wasCompleted: Consumer<Boolean>) {
        // Telecom answers with a video state; the app's handler takes a call type (1 audio, 2 video).
        val callType = if (VideoProfile.isVideo(videoState)) 2 else 1
        scope.launch {
            wasCompleted.accept(runRequest(CallState2.ACTIVE) { runHandler(onAnswer, callType) })
        }
    }

    override fun onDisconnect(cause: DisconnectCause, wasCompleted: Consumer<Boolean>) {
        scope.launch {
            val done = runRequest(CallState2.DISCONNECTED) { runHandler(onDisconnect, cause) }
            wasCompleted.accept(done)
            // A disconnected call is over: addCall stops waiting on it.
            blockingSessionExecution.complete(Unit)
        }
    }

    override fun onCallStreamingStarted(wasCompleted: Consumer<Boolean>) {
        // The call declares no streaming capability, so the request is refused.
        wasCompleted.accept(false)
    }

    // What Telecom reports about the call.

    override fun onCallEndpointChanged(newCallEndpoint: CallEndpoint) {
        currentEndpoint = newCallEndpoint
        callChannels.first.trySend(newCallEndpoint.toEndpoint())
    }

    override fun onAvailableCallEndpointsChanged(availableEndpoints: List<CallEndpoint>) {
        this.availableEndpoints = availableEndpoints
        callChannels.second.trySend(availableEndpoints.map { it.toEndpoint() })
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
        callChannels.third.trySend(isMuted)
    }

    override fun onCallStreamingFailed(reason: Int) {
        Log.w(TAG, "onCallStreamingFailed: reason=[$reason]")
    }

    override fun onEvent(event: String, extras: Bundle) {
        scope.launch { runHandler(onEvent, event, extras) }
    }

    private suspend fun runRequest(state: CallState2, handler: suspend () -> Unit): Boolean =
        try {
            handler()
            onStateChanged.emit(state)
            true
        } catch (e: Exception) {
            Log.w(TAG, "the app's handler for [$state] failed", e)
            false
        }

    private fun logNoControl(what: String) {
        Log.w(TAG, "$what: the call has no platform interface yet")
    }

    companion object {
        const val TAG = "CallSession"

        /** Runs Telecom's replies on the binder thread that delivers them. */
        val DIRECT_EXECUTOR = Executor { it.run() }

        fun CallEndpoint.toEndpoint(): Endpoint = Endpoint(endpointName, endpointType, identifier)
    }
}
