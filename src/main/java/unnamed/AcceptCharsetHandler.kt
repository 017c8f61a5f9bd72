package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.http.withCharset
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

/**
 * The plain-text plugin's render-request handler (Ktor's HttpPlainText): every request gets the
 * Accept-Charset header (when the plugin built one and the request has none yet), and a String body
 * going out as text/plain (or with no content type) is encoded as text in the request's own charset,
 * else in requestCharset. Any other body is left to the other renderers (null).
 */
class AcceptCharsetHandler(
    private val acceptCharsetHeader: String?,
    private val requestCharset: Charset,
    private val completion: Continuation<*>?,
) : suspend (HttpRequestBuilder, Any) -> OutgoingContent? {
    override suspend fun invoke(request: HttpRequestBuilder, content: Any): OutgoingContent? {
        if (acceptCharsetHeader != null && request.headers[HttpHeaders.AcceptCharset] == null) {
            request.headers[HttpHeaders.AcceptCharset] = acceptCharsetHeader
        }
        if (content !is String) return null

        val requestContentType = request.contentType()
        if (requestContentType != null && requestContentType.contentType != ContentType.Text.Plain.contentType) {
            return null
        }
        val contentType = requestContentType ?: ContentType.Text.Plain
        val charset = requestContentType?.charset() ?: requestCharset
        return TextContent(content, contentType.withCharset(charset))
    }
}
