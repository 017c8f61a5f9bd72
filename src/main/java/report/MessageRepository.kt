package report

import com.garvivel.messenger.model.messages.MessagesDatabase
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import unnamed.ApiError
import unnamed.ApiMessage
import unnamed.ApiReportedMessage
import unnamed.ApiReportedMessageSerializer
import unnamed.ChatMessage
import unnamed.ConflictResponse
import unnamed.DualListHolder
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.NetworkClient
import unnamed.ReportReason
import unnamed.ResponseWrapperResult
import unnamed.ServerResponse
import unnamed.appendEndpoint
import unnamed.execute
import unnamed.post

/**
 * The messages as the message report sheet (ReportMessageDialog) holds them: the opened messages
 * [database] the sheet reads the reported message from, and the report's sending.
 */
class MessageRepository(
    @JvmField val database: MessagesDatabase,
    private val client: NetworkClient,
) {
    /**
     * Reports the stored message [messageId] for [reason]: POST messages/<id>/report with the report
     * (ApiReportedMessage: the message in its server form, the reason's wire value, now as the
     * report's date). The server's answer: ConflictResponse once it took the report, else its
     * error; a message no longer stored is not sent.
     */
    suspend fun report(messageId: Long, reason: ReportReason): ServerResponse? {
        val stored = database.reactionDao().observeById(messageId).first() as DualListHolder? ?: return null
        val report = ApiReportedMessage(stored.first.toApiMessage(), reason.value, System.currentTimeMillis())
        val response = client.execute<Unit> {
            post {
                appendEndpoint("messages/$messageId/report")
                contentType(ContentType.Application.Json)
                setBody(Json.encodeToJsonElement(ApiReportedMessageSerializer.INSTANCE, report))
            }
        }
        return when (response) {
            is EndpointSuccess, is EmptyResult -> ConflictResponse(Unit)
            is ApiError -> ResponseWrapperResult(response.error, response)
        }
    }

    /** The stored message in the form the server sends it (its attachments and reactions left out). */
    private fun ChatMessage.toApiMessage() = ApiMessage(
        0xFFFF, id, sender, senderName, text, event, replyTo, sentDate, updateDate, readDate, chat, state,
        reported, deleted, deleteReason, null, null,
    )
}
