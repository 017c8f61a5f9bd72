package unnamed

import kotlin.coroutines.Continuation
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
) : suspend (Any?) -> kotlin.Unit {
    /** Which request [invoke] makes: 1 fetchByUser, any other fetchByParent. */
    private var kind: Int = 0

    /**
     * The form the view model's callers launch it in: [completion] is the slot of the coroutine
     * body's continuation, which launch supplies (always null here).
     */
    constructor(
        channel: MutableStateFlow<MessageResult>,
        userId: Long?,
        completion: Continuation<*>?,
        service: ServiceHolder2,
        delayMillis: Long,
        requestUuid: Uuid,
        kind: Int,
    ) : this(channel, userId, service, delayMillis, requestUuid) {
        this.kind = kind
    }

    /** Run as a coroutine body: makes the request [kind] selects. */
    override suspend fun invoke(scope: Any?): kotlin.Unit {
        if (kind == 1) fetchByUser() else fetchByParent()
    }

    suspend fun fetchByUser() {
        val response = service.repository.fetchByUserUuid(delayMillis, requestUuid) as ServerResponse
        // The result carries the userId given at construction, not one taken from the response;
        // each call replaces the previous value.
        channel.value = MessageResult(response, userId)
    }

    suspend fun fetchByParent() {
        // Same as fetchByUser but for the parent lookup; both share delayMillis and requestUuid.
        val response = service.repository.fetchByParentUuid(delayMillis, requestUuid) as ServerResponse
        channel.value = MessageResult(response, userId)
    }
}
