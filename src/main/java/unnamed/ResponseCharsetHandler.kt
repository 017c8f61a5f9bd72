package unnamed

import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

/**
 * The plain-text plugin's response-body handler (Ktor's HttpPlainText): a body asked for as a
 * String is read whole and decoded in the response's charset, or in responseCharsetFallback when the
 * response names none. Bodies asked for as any other type are left to the other transformers (null).
 */
class ResponseCharsetHandler(
    private val responseCharsetFallback: Charset,
    private val completion: Continuation<*>?,
) : suspend (TransformResponseBodyContext, HttpResponse, ByteReadChannel, io.ktor.util.reflect.TypeInfo) -> Any? {
    override suspend fun invoke(
        context: TransformResponseBodyContext,
        response: HttpResponse,
        content: ByteReadChannel,
        requestedType: io.ktor.util.reflect.TypeInfo,
    ): Any? {
        if (requestedType.type != String::class) return null

        val body = content.readRemaining()
        val charset = response.call.response.charset() ?: responseCharsetFallback
        return body.readText(charset = charset)
    }
}
