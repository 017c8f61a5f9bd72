package unnamed

import com.squareup.moshi.JsonClass
import com.garvivel.messenger.voip.call.P2PSignalingJson
import com.garvivel.messenger.voip.call.SignalingException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.serializer
import kotlin.Unit

/**
 * Typed request/response client for signaling traffic over the API websocket ([CallSettings]).
 *
 * Messages are JSON objects shaped like:
 * - request: `{ "type": "<name>", "data": { ... } }`
 * - success: `{ "type": "<name>-success", "data": { ... } }`
 * - error:   `{ "type": "<name>-error", "data": { ... } }` (or `<name>-failure`)
 *
 * [request] serialises an outbound message via an [EventBuilder] and suspends until a reply
 * whose `type` with the suffix removed equals `<name>` resolves it. Inbound messages that are
 * not replies ([PushPayload]) are queued in a channel for the call controller.
 */
class SignalingClient(
    private val transport: CallSettings,
    private val json: Json,
) {
    /** Inbound events that are not replies to a request. */
    private val notificationsChannel = Channel<PushPayload>(64, BufferOverflow.SUSPEND)

    /** FIFO queue of pending requests; each inbound reply resolves the oldest match. */
    private val pending = ArrayList<PendingRequest>()

    /**
     * Send a typed request and suspend until the matching `*-success` / `*-error` / `*-failure` reply.
     */
    suspend fun request(type: String, build: EventBuilder.() -> Unit): PushPayload {
        if (Logger.isLoggable(4, "VoIP")) {
            Logger.log(4, "VoIP", "[signaling] send $type", null)
        }
        val payload = json.encodeToString(buildJsonObject {
            put("type", JsonPrimitive(type))
            put("data", JsonObject(EventBuilder(json).apply(build).content))
        })
        // The request is registered before the send: the reply is handled on another thread and can
        // come back before the sender resumes. A failed send fails the request (coroutineScope).
        return coroutineScope { suspendCancellableCoroutine { cont ->
            val req = PendingRequest(type, cont)
            synchronized(pending) { pending.add(req) }
            // Removing on cancellation keeps a cancelled caller from absorbing a later reply meant
            // for another request of the same type.
            cont.invokeOnCancellation {
                synchronized(pending) { pending.remove(req) }
            }
            launch(start = CoroutineStart.UNDISPATCHED) { transport.channel.send(payload) }
        } }
    }

    /**
     * Waits until the transport is open, sends the request and converts the reply to [resultType].
     */
    suspend fun requestAs(
        type: String,
        resultType: KType,
        build: EventBuilder.() -> Unit,
    ): Any? {
        transport.observe().first { it == ConnectedState }
        val payload = request(type, build)
        // A Unit result ignores the reply body, but an error reply still throws from request.
        if (resultType == typeOf<Unit>()) return Unit
        val klass = (resultType.classifier as? KClass<*>)?.java
        // PushPayload subtypes are returned as the raw reply without JSON decoding.
        if (klass != null && PushPayload::class.java.isAssignableFrom(klass)) return klass.cast(payload)
        // The one-to-one call replies (P2PSignaling's classes) are Moshi classes: their data object is
        // read through the generated adapters.
        if (klass != null && klass.isAnnotationPresent(JsonClass::class.java)) {
            return P2PSignalingJson.read(payload.payload().toString(), klass)
        }
        val ser = json.serializersModule.serializer(resultType)
        return ConverterUtils.decodeValue(payload, ser)
    }

    /**
     * Waits until the transport is open and sends a message without waiting for a reply.
     * Send errors are logged and swallowed.
     */
    suspend fun send(type: String, build: EventBuilder.() -> Unit) {
        // Suspends until the first true open state; if the transport never opens, this never
        // returns.
        transport.observe().first { it == ConnectedState }
        try {
            val payload = json.encodeToString(buildJsonObject {
                put("type", JsonPrimitive(type))
                put("data", JsonObject(EventBuilder(json).apply(build).content))
            })
            transport.channel.send(payload)
        } catch (e: Throwable) {
            if (Logger.isLoggable(5, "VoIP")) {
                Logger.log(5, "VoIP", "[signaling] failed to send $type", e)
            }
        }
    }

    /**
     * Fire-and-forget variant that does not suspend; logs whether the transport accepted the message.
     */
    fun sendMessage(type: String, build: EventBuilder.() -> Unit) {
        val payload = json.encodeToString(buildJsonObject {
            put("type", JsonPrimitive(type))
            put("data", JsonObject(EventBuilder(json).apply(build).content))
        })
        // Unlike send, this does not wait for the transport to open; a non-OK status is only
        // logged.
        val status = transport.trySend(payload)
        val ok = status
        if (Logger.isLoggable(3, "VoIP")) {
            Logger.log(3, "VoIP", "[signaling] try send $type: $ok", null)
        }
    }

    /** Dispatch [payload] to the matching pending request, or queue it as an event. */
    fun dispatchIncoming(payload: PushPayload) {
        // The reply name is read from event; data is used only in log text here.
        val type = payload.payload
        val op = payload.type

        val isReply = op.endsWith("-success") || op.endsWith("-error") || op.endsWith("-failure")
        if (!isReply) {
            if (Logger.isLoggable(4, "VoIP")) {
                Logger.log(4, "VoIP", "[signaling] on event: $op", null)
            }
            // With a capacity of 64, trySend fails instead of suspending once the queue is full,
            // so extra events are dropped.
            if (notificationsChannel.trySend(payload).isFailure && Logger.isLoggable(5, "VoIP")) {
                Logger.log(5, "VoIP", "[signaling] queue full ?. Dropping event: $op", null)
            }
            return
        }

        // Checked before suffix parsing, so any reply with no requests outstanding is discarded
        // here.
        if (synchronized(pending) { pending.isEmpty() }) {
            if (Logger.isLoggable(5, "VoIP")) {
                Logger.log(5, "VoIP", "[signaling] unexpected server callback: $op / $type", null)
            }
            return
        }
        if (Logger.isLoggable(4, "VoIP")) {
            Logger.log(4, "VoIP", "[signaling] on server callback: $op", null)
        }

        // The else branch cannot be reached after the isReply check above, but it keeps the when
        // exhaustive.
        val target = when {
            op.endsWith("-success") -> op.removeSuffix("-success")
            op.endsWith("-error") -> op.removeSuffix("-error")
            op.endsWith("-failure") -> op.removeSuffix("-failure")
            else -> {
                if (Logger.isLoggable(5, "VoIP")) {
                    Logger.log(5, "VoIP", "[signaling] invalid callback (neither success nor error ?): $op", null)
                }
                return
            }
        }

        // Trickle replies are not matched against pending requests, only logged
        if (target == "webrtc-trickle") {
            if (Logger.isLoggable(5, "VoIP")) {
                Logger.log(5, "VoIP", "[signaling] trickle response: $type", null)
            }
            return
        }

        // Resolve the oldest pending request of the same type; ignore otherwise.
        val reqMessage = synchronized(pending) {
            val matchIdx = pending.indexOfFirst { it.type == target }
            if (matchIdx < 0) {
                if (Logger.isLoggable(5, "VoIP")) {
                    Logger.log(5, "VoIP", "[signaling] callback without pending message: $op / $type", null)
                }
                return
            }
            pending.removeAt(matchIdx)
        }
        if (op.endsWith("-success")) {
            reqMessage.continuation.resume(payload)
        } else {
            // Peek into the error payload for a "error" + "status" shape useful for diagnostics.
            val exception = runCatching {
                val obj = payload.payload()
                // Both a positive status and a non-empty error are required; otherwise the bare
                // operation name with status -1 is used, e.g. "join-error".
                val status = obj.optInt("status", -1)
                val errorMessage = obj.optString("error", "")
                if (status > 0 && errorMessage.isNotEmpty()) {
                    SignalingException("$op: $errorMessage ($status)", status, payload)
                } else null
            }.onFailure { Log2.d("VoIP", it) }.getOrNull()
                ?: SignalingException(op, -1, payload)
            reqMessage.continuation.resumeWithException(exception)
        }
    }

    /** The requests still waiting for their reply, oldest first (a call's end cancels each one). */
    val pendingRequests: List<PendingRequest>
        get() = synchronized(pending) { pending.toList() }

    /** Inbound events that are not replies, in arrival order; closing it ends the readers' loops. */
    val incoming: Channel<PushPayload>
        get() = notificationsChannel

    /** Hands a message the call store routed to this call to [dispatchIncoming]. */
    fun deliver(payload: PushPayload) = dispatchIncoming(payload)

    /** The group calls' name for [deliver]. */
    fun dispatch(payload: PushPayload) = dispatchIncoming(payload)

    /**
     * Waits until the websocket the signaling runs over is connected; the socket itself is opened
     * and reopened by [CallSettings].
     */
    suspend fun connect() {
        transport.observe().first { it == ConnectedState }
        if (Logger.isLoggable(4, "VoIP")) {
            Logger.log(4, "VoIP", "[signaling] connected", null)
        }
    }

    /**
     * Holds a websocket lock for as long as the caller's scope lives, so the socket stays open in
     * the background while the call runs; the lock is given back when the scope is cancelled.
     */
    suspend fun keepAlive(): Nothing {
        transport.acquireWebSocketLock()
        try {
            awaitCancellation()
        } finally {
            transport.websocketLocks.update { it - 1 }
        }
    }

    /** [requestAs] with the result type given as a class, cast to it. */
    suspend inline fun <reified T : Any> requestAs(
        type: String,
        resultClass: KClass<T>,
        noinline build: EventBuilder.() -> Unit,
    ): T = resultClass.java.cast(requestAs(type, typeOf<T>(), build))

    /** [requestAs] under the name the P2P calls use, the result type given as a class. */
    suspend inline fun <reified T : Any> request(
        type: String,
        resultClass: KClass<T>,
        noinline build: EventBuilder.() -> Unit,
    ): T = requestAs(type, resultClass, build)

    /** [requestAs] under the name the group calls use. */
    suspend fun request(type: String, resultType: KType, build: EventBuilder.() -> Unit): Any? =
        requestAs(type, resultType, build)

    /**
     * The `data` object of an outbound message: each [put] encodes its value with the client's
     * [json] and keeps it under its key, in the order put.
     */
    class EventBuilder(@PublishedApi internal val json: Json) {
        val content = LinkedHashMap<String, JsonElement>()

        inline fun <reified T> put(key: String, value: T) {
            content[key] = json.encodeToJsonElement(json.serializersModule.serializer<T>(), value)
        }
    }
}

/** The continuation the reply resumes, under the name the P2P calls cancel it by. */
val PendingRequest.reply: kotlinx.coroutines.CancellableContinuation<*>
    get() = continuation
