package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.milliseconds
import kotlin.uuid.ExperimentalUuidApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The call store's tasks, under the names and the (value, ..., continuation, case) form its
 * calls give them.
 */

/**
 * Handles a websocket message in the store's scope: case 24 answers the P2P call the
 * "receive-voip-session" message offers, any other case logs and drops the group-call invitation a
 * "webrtc-receive" message brings.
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
        // A group-call invitation: the room-call classes are not in the sources, so it is logged
        // and dropped (the join is in CallManagerSetAside.kt).
        if (AppLog.isLoggable(4, "VoIP")) {
            AppLog.log(4, "VoIP", "dropping group call invitation: ${value as RoomInfo}", null)
        }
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

/**
 * The store's start (case 7): follows the API websocket for as long as the store lives. On each
 * connection the room list is asked from the server ("webrtc-list-rooms", answered in
 * onWebrtcMessage) after a short pause that lets the call list settle; while the socket is down no
 * request can be made, so only the rooms that still have a local call are kept and the list is
 * republished. (RoomSyncContinuation.syncRooms spells out the same two steps.)
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StartupTask(store: CallStore, continuation: Continuation<*>?, case: Int): suspend CoroutineScope.() -> Unit = {
    store.settings.observe().collectLatest { state -> syncRooms(store, state === ConnectedState) }
}

@OptIn(ExperimentalUuidApi::class)
private suspend fun syncRooms(store: CallStore, connected: Boolean) {
    if (!connected) {
        val callRooms = store.registry.calls().mapNotNull { it.roomId }.toSet()
        val iterator = store.activeRooms.entries.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next().key
            if (key.value !in callRooms) {
                if (AppLog.isLoggable(4, "VoIP")) {
                    AppLog.log(4, "VoIP", "discarding room without active call: $key", null)
                }
                iterator.remove()
            }
        }
        store.publishActiveRooms()
        return
    }
    delay(500.milliseconds)
    // A failure to send is only logged, so the sync never ends the store's start task.
    try {
        val message = JsonObject(mapOf("type" to JsonPrimitive("webrtc-list-rooms"), "data" to JsonObject(emptyMap())))
        store.settings.channel.send(SerializationConfig.format.encodeToString(JsonObject.serializer(), message))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log2.logException("VoIP", e)
    }
}
