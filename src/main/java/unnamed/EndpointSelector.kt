package unnamed

import android.content.Context
import android.telecom.DisconnectCause
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.uuid.Uuid
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * One VoIP call registered with telecom. It republishes the platform's mute state, current audio
 * route and available routes for the call screen (each flow replays its latest value to a new
 * collector), and ends the call through its scope. It is the call's telecom handle on the telecom
 * path (ComponentFactory4): the call makes it active, puts the connection's audio on it and follows
 * its mute state.
 */
class EndpointSelector(val callId: Uuid, val scope: EndpointChannels) : ComponentFactory4 {
    @JvmField
    val mutedFlow = MutableSharedFlow<Boolean>(replay = 1)

    @JvmField
    val endpointFlow = MutableSharedFlow<TelecomEndpoint>(replay = 1)

    @JvmField
    val availableEndpointsFlow = MutableSharedFlow<List<TelecomEndpoint>>(replay = 1)

    internal suspend fun setMuted(muted: Boolean) {
        mutedFlow.emit(muted)
    }

    internal suspend fun setCurrentEndpoint(endpoint: Endpoint) {
        endpointFlow.emit(TelecomEndpoint(endpoint))
    }

    // The name's spelling is the one EndpointCollector's references and logs use.
    internal suspend fun setAvailableEnpoint(endpoints: List<Endpoint>) {
        availableEndpointsFlow.emit(endpoints.map { TelecomEndpoint(it) })
    }

    /**
     * Ends the call with the given cause. Called in the state-machine form (the caller's
     * continuation passed in): returns what the call's disconnect reports, or COROUTINE_SUSPENDED
     * while it is still running, the result then going to the continuation.
     */
    fun switchTo(cause: DisconnectCause, continuation: Continuation<Any?>): Any? {
        val disconnect: suspend () -> Any? = { scope.disconnect(cause) }
        return disconnect.startCoroutineUninterceptedOrReturn(continuation)
    }

    override fun getFlow(): Flow<List<TelecomEndpoint>> = availableEndpointsFlow

    override fun getSharedFlow(): Flow<TelecomEndpoint> = endpointFlow

    override fun getName(): String = "telecom"

    /** Answers the call as a video (call type 2) or audio (1) call; telecom makes it active. */
    override suspend fun activate(isVideo: Boolean): Any? = scope.answer(if (isVideo) 2 else 1)

    override suspend fun activate(): Any? = scope.setActive()

    /**
     * Follows the mute state telecom reports onto the connection's microphone (its peer connection
     * factory's audio module) until the call's scope ends.
     */
    override suspend fun attach(connection: Any?): Any? {
        val audioModule = (connection as WebRtcConnection).owner().audioModule
        mutedFlow.collect { audioModule.setMicrophoneMute(it) }
    }

    override fun stateFlow(): Flow<Boolean> = mutedFlow

    /** Asks telecom to move the call's audio to the route. */
    override suspend fun setRoute(route: CallEndpoint): Any? = scope.requestEndpointChange((route as TelecomEndpoint).endpoint)

    /** Starting the call failed: telecom is told the call ended in an error. */
    override suspend fun onError(cause: Throwable): Any? =
        scope.disconnect(DisconnectCause(DisconnectCause.ERROR))

    companion object instance {
        @Volatile
        private var callsManager: TelecomCallManager? = null

        /**
         * The app's telecom manager, made once; its phone account is registered before the first
         * call is added.
         */
        private fun callsManager(context: Context): TelecomCallManager {
            callsManager?.let { return it }
            synchronized(this) {
                callsManager?.let { return it }
                val manager = TelecomCallManager(context.applicationContext)
                TelecomCallManager.registerPhoneAccount(manager)
                callsManager = manager
                return manager
            }
        }

        /**
         * Adds the call to telecom on its own scope and suspends until the call's block has made
         * its selector (returned) or the add failed (its error is thrown). The call stays on that
         * scope after this returns; the scope is cancelled when the call ends.
         */
        suspend fun startCall(call: VoipCall, context: Context, incoming: Boolean): EndpointSelector {
            val manager = callsManager(context)
            val callScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            // A child of the call's scope: when the call ends before its selector is made, the
            // wait below ends with it.
            val ready = ErrorSink(callScope.coroutineContext[Job])
            callScope.launch {
                AddCallCoroutine(manager, call, incoming, ready, context, callScope, call).invoke(this)
            }
            try {
                return ready.await() as EndpointSelector
            } catch (e: CancellationException) {
                // A caller that stops waiting cancels ready, so the call's block, finding it
                // cancelled, disconnects the call and cancels its scope.
                ready.cancel(e)
                throw e
            }
        }
    }
}
