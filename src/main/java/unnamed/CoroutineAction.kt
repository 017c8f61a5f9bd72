package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import io.ktor.utils.io.discard
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Suspend lambdas run blocking or launched by their callers, selected by kind. Kind 21 is
 * KtorDataSource's skip: when a server answered a range request with the whole resource (200),
 * it discards the bytes before the requested position from the response body. toSkip holds the
 * count and goes down as bytes are discarded; a body that ends first means the position lies past
 * the end of the resource.
 */
class CoroutineAction(
    private val source: KtorDataSource,
    private val toSkip: Ref.LongRef,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> {
                val body = checkNotNull(source.responseBody) { "skip before the body was opened" }
                while (toSkip.element > 0L) {
                    val skipped = body.discard(toSkip.element)
                    if (skipped <= 0L) {
                        throw HttpDataSourceException(
                            checkNotNull(source.dataSpec),
                            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE,
                            HttpDataSourceException.TYPE_OPEN
                        )
                    }
                    toSkip.element -= skipped
                }
            }
            else -> throw IllegalStateException("CoroutineAction kind $kind")
        }
    }
}
