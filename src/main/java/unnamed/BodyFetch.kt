package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.readRawBytes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * KtorDataSource's body reads, run blocking on the player's loading thread. The response is the
 * one the request left in responseRef. Kind 0 hands back the body as a channel that read() then
 * takes from; kind 1 reads a failed response's whole body into a byte array, for the
 * InvalidResponseCodeException.
 */
class BodyFetch(
    private val responseRef: CallTracker,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val response = responseRef.value as HttpResponse
        return when (kind) {
            0 -> response.bodyAsChannel()
            1 -> response.readRawBytes()
            else -> throw IllegalStateException("BodyFetch kind $kind")
        }
    }
}
