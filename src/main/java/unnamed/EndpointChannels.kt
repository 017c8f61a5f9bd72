package unnamed

import android.telecom.DisconnectCause
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * What a running telecom call hands its client block: the audio route the platform uses now,
 * the routes it offers and its mute state, each as a flow, a disconnect that ends the call, and
 * the requests that make it active, answer it or move its audio.
 * It is also the call's coroutine scope, so cancelling it stops everything launched for the call.
 */
interface EndpointChannels : CoroutineScope {
    fun currentEndpointFlow(): Flow<Endpoint>

    fun availableEndpointFlow(): Flow<List<Endpoint>>

    fun mutedFlow(): Flow<Boolean>

    suspend fun disconnect(cause: DisconnectCause): Any?

    /** Makes the call active; what telecom reports (androidx.core.telecom.CallControlResult). */
    suspend fun setActive(): Any?

    /** Answers the call as the given call type (1 audio, 2 video); what telecom reports. */
    suspend fun answer(callType: Int): Any?

    /** Asks telecom to move the call's audio to the route. */
    suspend fun requestEndpointChange(endpoint: Endpoint): Any?
}
