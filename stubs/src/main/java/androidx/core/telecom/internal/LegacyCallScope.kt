/*
 * Stand-in for core-telecom's CallSessionLegacy.CallControlScopeImpl (the library is not served
 * here). What the client block of a call added through the ConnectionService path works with:
 * the audio route, the routes on offer and the mute state as flows fed by the call's
 * connection, and the requests (make active, answer, disconnect, change the audio route) applied
 * to that connection.
 * Disconnecting ends addCall's wait.
 */
package androidx.core.telecom.internal

import android.telecom.DisconnectCause
import android.telecom.VideoProfile
import androidx.core.telecom.CallControlResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.CallConnection
import unnamed.CallState2
import unnamed.ChannelBuffers
import unnamed.Endpoint
import unnamed.EndpointChannels
import unnamed.validateDefaultEngine

class LegacyCallScope(
    private val connection: CallConnection,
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
        connection.markDisconnected(cause)
        blockingSessionExecution.complete(Unit)
        return CallControlResult.Success()
    }

    override suspend fun setActive(): Any? {
        // Telecom takes the active state only once the call has been dialing or ringing.
        connection.validateDefaultEngine()
        connection.setActive()
        connection.setCallState(CallState2.ACTIVE)
        return CallControlResult.Success()
    }

    override suspend fun answer(callType: Int): Any? {
        connection.validateDefaultEngine()
        connection.videoState =
            if (callType == 2) VideoProfile.STATE_BIDIRECTIONAL else VideoProfile.STATE_AUDIO_ONLY
        connection.currentCallType = callType
        connection.setActive()
        connection.setCallState(CallState2.ACTIVE)
        return CallControlResult.Success()
    }

    /** Routes the connection's audio (Endpoint types 1 to 4: earpiece, Bluetooth, wired, speaker). */
    override suspend fun requestEndpointChange(endpoint: Endpoint): Any? {
        @Suppress("DEPRECATION")
        connection.setAudioRoute(1 shl (endpoint.type - 1))
        return CallControlResult.Success()
    }
}
