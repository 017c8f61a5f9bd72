package unnamed

import androidx.work.ListenableWorker
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// What the reaction worker (chats.messages.ReactionWorker) sends and gets back, and what each
// pending reaction comes to.

/** What sending one pending reaction came to; merged over a run, what the run came to. */
sealed class ReactionOutcome

/**
 * The server took the reaction: reactions is the message's reactions that it sent back (Unit for
 * the merged outcome of a run).
 */
data class ReactionUpdated(val reactions: Any) : ReactionOutcome()

/** The server refused the reaction for good: the pending reaction is dropped. */
data object ReactionDone : ReactionOutcome()

/** The reaction could not go through for a passing reason: it stays pending for the next run. */
data object ReactionRetry : ReactionOutcome()

/** This outcome folded with the next one: a retry wins, then a refusal, else the update. */
fun ReactionOutcome.mergeReactionResults(next: ReactionOutcome): ReactionOutcome = when {
    this == ReactionRetry || next == ReactionRetry -> ReactionRetry
    this == ReactionDone || next == ReactionDone -> ReactionDone
    else -> next
}

/**
 * The worker's result for a run's outcome: an update succeeded, a refusal failed, a retry is
 * granted while the worker has run fewer than retryLimit times.
 */
fun ReactionOutcome.toResult(worker: ListenableWorker, retryLimit: Int): ListenableWorker.Result = when (this) {
    is ReactionUpdated -> WorkOutcome.Success(kotlin.Unit)
    ReactionDone -> WorkOutcome.Failure
    ReactionRetry -> WorkOutcome.Retry
}.toResult(worker, retryLimit)

/** The request builder's defaults: Ktor's HttpRequestBuilder companion. */
object ClientDefaults {
    val DEFAULT: HttpRequestBuilder.Companion
        get() = HttpRequestBuilder

    val shared: HttpRequestBuilder.Companion
        get() = HttpRequestBuilder
}

/** The method that sets a value at the url (a reaction): PUT. */
val HttpMethod.Companion.SET: HttpMethod
    get() = HttpMethod.Put

/** The method that removes the value at the url (a reaction): DELETE. */
val HttpMethod.Companion.REMOVE: HttpMethod
    get() = HttpMethod.Delete

/** Sets the request's method. */
fun HttpRequestBuilder.setMethod(value: HttpMethod) {
    method = value
}

/** Appends path ("messages/<id>/react") to the url. */
fun setUrlPath(url: URLBuilder, path: String) {
    url.appendPath(path)
}

/** The body of a reaction request: the icon (an emoji) put on the message. */
class ReactionBody(val reaction: String)

/** Sends body as the request's JSON body: {"reaction": icon}. */
fun setRequestBody(builder: HttpRequestBuilder, body: ReactionBody) {
    builder.contentType(ContentType.Application.Json)
    builder.setBody(JsonObject(mapOf("reaction" to JsonPrimitive(body.reaction))))
}

/**
 * The server's answer to a reaction: the message's reactions, each icon with the users who put it
 * ({"reactions": {"icon": ["uuid", ...]}}).
 */
@OptIn(ExperimentalUuidApi::class)
class ReactionResponse(val reactions: Map<String, List<Uuid>>) {
    companion object {
        /** Found by kotlinx.serialization for ReactionResponse (no serialization plugin runs). */
        fun serializer(): KSerializer<ReactionResponse> = ReactionResponseSerializer
    }
}

/** Reads and writes ReactionResponse as a structure of one element, reactions. */
@OptIn(ExperimentalUuidApi::class)
object ReactionResponseSerializer : KSerializer<ReactionResponse> {
    private val reactionsSerializer = MapSerializer(String.serializer(), ListSerializer(Uuid.serializer()))

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ReactionResponse") {
        element("reactions", reactionsSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): ReactionResponse = decoder.decodeStructure(descriptor) {
        var reactions: Map<String, List<Uuid>>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> reactions = decodeSerializableElement(descriptor, 0, reactionsSerializer)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected element index $index")
            }
        }
        ReactionResponse(reactions ?: throw SerializationException("Field 'reactions' is required"))
    }

    override fun serialize(encoder: Encoder, value: ReactionResponse) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, reactionsSerializer, value.reactions)
        }
    }
}

/** Deletes the pending reaction that user put on message messageId. */
@OptIn(ExperimentalUuidApi::class)
class DiscardReactionQuery(private val messageId: Long, private val user: Uuid) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val statement = (connection as SupportDatabase).prepare("DELETE FROM Reaction WHERE messageId = ? AND user = ?")
        try {
            statement.bindLong(1, messageId)
            statement.bindBlob(2, user.toByteArray())
            statement.step()
        } finally {
            statement.close()
        }
        return kotlin.Unit
    }
}

/**
 * Replaces the stored reactions of message messageId with the ones the server sent back, inside
 * the transaction it runs in: none of them is pending any more.
 */
@OptIn(ExperimentalUuidApi::class)
class StoreReactionsTransaction(
    private val dao: ReactionDao,
    private val messageId: Long,
    private val reactions: Any,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        RoomTransactor.performSuspending(dao.database, false, true, { connection: Any? ->
            val database = connection as SupportDatabase
            val delete = database.prepare("DELETE FROM Reaction WHERE messageId = ?")
            try {
                delete.bindLong(1, messageId)
                delete.step()
            } finally {
                delete.close()
            }
            @Suppress("UNCHECKED_CAST")
            for ((icon, users) in reactions as Map<String, List<Uuid>>) {
                for (user in users) {
                    val insert = database.prepare("INSERT OR REPLACE INTO `Reaction` (`messageId`,`user`,`icon`,`pending`) VALUES (?,?,?,?)")
                    try {
                        insert.bindLong(1, messageId)
                        insert.bindBlob(2, user.toByteArray())
                        insert.bindText(3, icon)
                        insert.bindLong(4, 0L)
                        insert.step()
                    } finally {
                        insert.close()
                    }
                }
            }
            kotlin.Unit
        })
}
