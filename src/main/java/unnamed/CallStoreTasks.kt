package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The call store's tasks, under the names and the (value, ..., continuation, case) form its
 * calls give them.
 */

/**
 * Handles a websocket message in the store's scope: case 24 answers the P2P call the
 * "receive-voip-session" message offers, any other case joins the room a "webrtc-receive" message
 * brings.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PayloadTask(
    store: CallStore,
    value: Any?,
    continuation: Continuation<*>?,
    case: Int,
): suspend CoroutineScope.() -> Unit = {
    if (case == 24) {
        store.startCall(ConverterUtils.decodeValue(value as PushPayload, IncomingCallSerializer.INSTANCE) as IncomingCall)
    } else {
        store.ensureRoomSession(value as RoomInfo)
    }
}

/** What the store does once a call has ended and left the registry: republish the room list. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CallbackTask(store: CallStore, continuation: Continuation<*>?, arity: Int): suspend (VoipCall) -> Unit = {
    store.publishActiveRooms()
}

/**
 * Follows a registered call until it has ended, then takes it out of the registry and runs
 * [onEnded].
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CallWatchTask(
    call: VoipCall,
    registry: VoipCallRegistry,
    onEnded: suspend (VoipCall) -> Unit,
    continuation: Continuation<*>?,
    arity: Int,
): suspend CoroutineScope.() -> Unit = {
    call.getState().first { it is TelecomCallState }
    registry.remove(call)
    onEnded(call)
}
