/*
 * Stand-in for core-telecom's CallSession.CallControlScopeImpl (the library is not served here).
 * What the client block of a call added through the transactional API works with: the audio
 * route, the routes on offer and the mute state as flows fed by Telecom, and the requests
 * (make active, answer, disconnect, change the audio route) sent to the call's CallControl. Each request reports
 * CallControlResult.Success or CallControlResult.Error with Telecom's code. Disconnecting
 * ends addCall's wait.
 */
package androidx.core.telecom.internal

import android.os.OutcomeReceiver
import android.telecom.CallControl
import android.telecom.DisconnectCause
import android.telecom.VideoProfile
import androidx.core.telecom.CallControlResult
import androidx.core.telecom.CallException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ChannelBuffers
import unnamed.Endpoint
import unnamed.EndpointChannels

class CallScope(
    private val session: CallSession,
    private val callChannels: ChannelBuffers,
    private val blockingSessionExecution: CompletableDeferred<Unit>,
    override val coroutineContext: CoroutineContext,
) : EndpointChannels {

    @Suppress("UNCHECKED_CAST")
    override fun currentEndpointFlow(): Flow<Endpoint> = callChannels.first.receiveAsFlow() as Flow<Endpoint>

    @Suppress("UNCHECKED_CAST")
    override fun availableEndpointFlow(): Flow<List<Endpoint>> =
        callChannels.second.receiveAsFlow() as Flow<List<Endpoint>>

    @Suppress("UNCHECKED_CAST")
    override fun mutedFlow(): Flow<Boolean> = callChannels.third.receiveAsFlow() as Flow<Boolean>

    override suspend fun disconnect(cause: DisconnectCause): Any? {
        val result = request { control, receiver -> control.disconnect(cause, CallSession.DIRECT_EXECUTOR, receiver) }
        blockingSessionExecution.complete(Unit)
        return result
    }

    override suspend fun setActive(): Any? =
        request { control, receiver -> control.setActive(CallSession.DIRECT_EXECUTOR, receiver) }

    override suspend fun answer(callType: Int): Any? {
        val videoState = if (callType == 2) VideoProfile.STATE_BIDIRECTIONAL else VideoProfile.STATE_AUDIO_ONLY
        return request { control, receiver -> control.answer(videoState, CallSession.DIRECT_EXECUTOR, receiver) }
    }

    override suspend fun requestEndpointChange(endpoint: Endpoint): Any? = session.requestEndpointChange(endpoint)

    /** Sends one request to the call's CallControl and waits for Telecom's reply. */
    private suspend fun request(
        send: (CallControl, OutcomeReceiver<Void, android.telecom.CallException>) -> Unit,
    ): CallControlResult {
        val control = session.platformInterface
            ?: return CallControlResult.Error(CallException.ERROR_CALL_IS_NOT_BEING_TRACKED)
        return suspendCancellableCoroutine { continuation ->
            send(control, object : OutcomeReceiver<Void, android.telecom.CallException> {
                override fun onResult(result: Void?) {
                    continuation.resume(CallControlResult.Success())
                }

                override fun onError(error: android.telecom.CallException) {
                    continuation.resume(CallControlResult.Error(error.code))
                }
            })
        }
    }
}
