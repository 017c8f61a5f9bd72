package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalUuidApi::class)
class MessageFetchCoroutine(
    private val channel: MutableStateFlow<MessageResult>,
    private val userId: Long?,
    private val service: ServiceHolder2,
    private val delayMillis: Long,
    private val requestUuid: Uuid,
) {

    suspend fun fetchByUser() {
        val response = service.repository.fetchByUserUuid(delayMillis, requestUuid)
        // The result carries the userId given at construction, not one taken from the response;
        // each call replaces the previous value.
        channel.value = MessageResult(response, userId)
    }

    suspend fun fetchByParent() {
        // Same as fetchByUser but for the parent lookup; both share delayMillis and requestUuid.
        val response = service.repository.fetchByParentUuid(delayMillis, requestUuid)
        channel.value = MessageResult(response, userId)
    }
}
