package unnamed

import android.content.Context
import android.util.Log
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import io.ktor.client.HttpClient
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout

/*
 * The names the message send worker (SendMessageWorker) uses for its link check and for storing the
 * message the server created.
 */

/** The send worker's link scanner: the device's link generator (LinkGenerator.create). */
typealias LinkScannerProvider = LinkGenerator.Companion

/** The link generator for this device, as the send worker asks for it. */
fun LinkGenerator.Companion.get(context: Context): LinkGenerator = create(context)

/**
 * The links in [message]'s text; no links when it has no text or a text longer than the generator
 * takes.
 */
suspend fun LinkGenerator.scan(message: ChatMessage): GeneratedLinks =
    detect(message) ?: GeneratedLinks.EMPTY_RESULT

/**
 * Each link found, as its address and whether the text writes it with its scheme; ranges that do
 * not resolve to a link are left out.
 */
val GeneratedLinks.links: List<Pair<String, Boolean>>
    get() = ranges.mapNotNull { linkAt(it) }

/**
 * Whether the server denies one of [links] of [message]: every link is asked of the link preview
 * service (POST links/meta, through this client's HTTP client), all at once, and one answered as
 * filtered denies the message. The answers are awaited for at most 30 seconds; past that the
 * TimeoutCancellationException goes to the caller (the send worker retries the message later).
 */
suspend fun NetworkClient.hasDeniedLinks(message: ChatMessage, links: List<Pair<String, Boolean>>): Boolean {
    val service = LinkMetaApi(holder as Context, payload as HttpClient)
    val verdicts = coroutineScope {
        val checks = links.map { (url, _) ->
            async {
                val result = service.fetch(url, null)
                val filtered = ((result as? EndpointSuccess)?.body as? ApiLinkMetaData)?.filtered == true
                if (filtered && Logger.isLoggable(Log.INFO, "messages.send")) {
                    Logger.log(Log.INFO, "messages.send", "[${message.id}] link denied: $url", null)
                }
                filtered
            }
        }
        withTimeout(30.seconds) { checks.awaitAll() }
    }
    return verdicts.any { it }
}

/**
 * Replaces the pending message by the one the server created (the send call's answer, an
 * ApiMessage): the pending row is deleted and the created message written, as sent by
 * [accountId]; both through Room's suspending access, so they join the caller's transaction.
 */
@OptIn(ExperimentalUuidApi::class)
suspend fun ChatMemberDao.storeSent(message: ChatMessage, response: EndpointSuccess, accountId: Uuid) {
    val created = response.body as ApiMessage
    if (Logger.isLoggable(Log.INFO, "messages.send")) {
        Logger.log(Log.INFO, "messages.send", "[${message.id}] replace pending message by created message (-> ${created.messageId})", null)
    }
    performSuspending(database, false, true) { connection: SQLiteConnection ->
        connection.prepare("DELETE FROM Message WHERE id = ?").use { statement ->
            statement.bindLong(1, message.id)
            statement.step()
        }
    }
    upsertMessage(created, accountId)
}
