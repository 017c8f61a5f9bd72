/*
 * Retries each id in chatsFailed through the chats service, then publishes one MessageResult to
 * resultHolder with chatsAdded as its value.
 */
package unnamed

import androidx.collection.ObjectList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Unit

@OptIn(ExperimentalUuidApi::class)
class WishlistLoader(
    private val resultHolder: MutableStateFlow<MessageResult<Unit>>,
    private val chatsAdded: ObjectList<Uuid>,
    private val chatsFailed: ObjectList<Uuid>,
    private val service: ServiceContract,
) {
    suspend fun load() {
        var conflict = false
        var firstError: ResponseWrapperResult? = null

        chatsFailed.forEach { id ->
            val response = service.chats.ensureChat(id, acceptedChat = true)

            // On a conflict, notifyNewMessages is launched in ApplicationScope and is not awaited.
            // On an error, only the first one seen is kept.
            when (response) {
                is ConflictResponse -> {
                    conflict = true
                    val eventSource = service.eventSource
                    // The conflict's value must be a Number, or this cast throws
                    // ClassCastException.
                    val messageId = (response.value as Number).toLong()
                    ApplicationScope.launch {
                        eventSource.notifyNewMessages(messageId, "wishlist")
                    }
                }

                is ResponseWrapperResult -> {
                    if (firstError == null) {
                        firstError = response
                    }
                }
            }
        }

        // A conflict wins over any error: ids A (error) then B (conflict) give ConflictResponse.
        // No conflict and no error, as with an empty chatsFailed, gives a generic ApiError.
        val response: ServerResponse<Unit> =
            if (conflict) ConflictResponse(Unit)
            else firstError ?: ResponseWrapperResult(
                ApiError(6, "Unexpected failure", null),
                null,
            )
        val result = MessageResult(response = response, value = chatsAdded)
        resultHolder.value = result
    }
}
