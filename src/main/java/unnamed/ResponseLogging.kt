/*
 * Builds the text of the HTTP logging plugin's response log. logResponseOkHttpFormat picks a start
 * line from the log level and the length headers, then adds the headers with sanitized ones
 * masked. At BODY or ALL it hands the body to logResponseBody, which asks detectIfBinary whether
 * to print it as text or omit it. A body channel can be read only once, so an unsaved response is
 * split, and the caller must go on with the returned response rather than the one it passed in.
 * logLines is only appended to; writing it out is the caller's job.
 */
package unnamed

import io.ktor.client.call.*
import io.ktor.client.plugins.isSaved
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.observer.*
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.*
import io.ktor.http.*
import io.ktor.http.Headers
import io.ktor.util.AttributeKey
import io.ktor.util.split
import io.ktor.utils.io.*
import io.ktor.utils.io.charsets.*
import io.ktor.utils.io.charsets.Charsets
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.core.writeFully
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.io.Buffer
import kotlin.Unit

/**
 * The HTTP logging plugin's shared call state (Ktor Logging's ClientCallLogger and DisableLogging
 * attribute keys): the request hook puts each call's RequestResponseLogger under callLoggerKey, and
 * a call carrying disableLoggingKey is not logged at all.
 */
object ResponseLogging {
    @JvmField
    val callLoggerKey = AttributeKey<RequestResponseLogger>("CallLogger")

    @JvmField
    val disableLoggingKey = AttributeKey<Unit>("DisableLogging")

    /** Appends the failure of a response to the log; below INFO level nothing is written. */
    fun logException(level: LogLevel, log: StringBuilder, request: HttpRequest, cause: Throwable) {
        if (!level.info) return
        log.append("RESPONSE ${request.url} failed with exception: $cause")
    }

    /**
     * Ktor Logging's logResponseOkHttpFormat: adds the response's OkHttp-style log lines (status line,
     * headers with sanitized ones masked, then the body unless it is binary) to logLines. An unread
     * body is split so the logger reads one copy and the returned response carries the other.
     */
    suspend fun logResponseOkHttpFormat(
        sanitizedHeaders: List<*>,
        level: LogLevel,
        scope: CoroutineScope,
        response: HttpResponse,
        logLines: MutableList<in String>,
    ): HttpResponse {
        // NONE returns the very response passed in and adds no line at all.
        if (level == LogLevel.NONE) return response
        val isInfo = level == LogLevel.INFO
        val isHeaders = level == LogLevel.HEADERS
        // ALL and BODY take the same path everywhere below.
        val isBody = level == LogLevel.BODY || level == LogLevel.ALL

        // A missing Content-Length or one that is not a number gives null, which the branches
        // treat as an unknown length.
        val contentLength = response.headers[HttpHeaders.ContentLength]?.toLongOrNull()
        val request = response.request
        // Milliseconds between the two timestamps, e.g. 1000 and 1250 give 250ms.
        val duration = response.responseTime.timestamp - response.requestTime.timestamp

        // Branch order matters. A chunked response at INFO or HEADERS takes the first case even
        // when Content-Length is set. INFO with Content-Length 512 gives "(250ms, 512-byte body)".
        // HEADERS with no length and no gzip falls through to the unknown-byte case.
        val startLine = when {
            response.headers[HttpHeaders.TransferEncoding] == "chunked" && (isInfo || isHeaders) ->
                "<-- ${response.status} ${pathQuery(request.url)} (${duration}ms, unknown-byte body)"

            isInfo && contentLength != null ->
                "<-- ${response.status} ${pathQuery(request.url)} (${duration}ms, $contentLength-byte body)"

            isBody ||
                (isInfo && contentLength == null) ||
                (isHeaders && contentLength != null) ||
                (response.headers[HttpHeaders.ContentEncoding] == "gzip") ->
                "<-- ${response.status} ${pathQuery(request.url)} (${duration}ms)"

            else -> "<-- ${response.status} ${pathQuery(request.url)} (${duration}ms, unknown-byte body)"
        }
        logLines.add(startLine)

        // INFO stops after the start line.
        if (!isHeaders && !isBody) {
            return response
        }
        // Headers go out in the response's own order. A header matched by any sanitizer predicate
        // shows two block characters instead of its values.
        for ((name, values) in response.headers.entries()) {
            if (sanitizedHeaders.find { (it as NamedValue2).value.invoke(name) == true } == null) {
                logLines.add("$name: ${values.joinToString(separator = ", ")}")
            } else {
                logLines.add("$name: \u2588\u2588")
            }
        }
        if (!isBody) {
            logLines.add("<-- END HTTP")
            return response
        }
        // A declared empty body ends the log without reading the channel.
        if (contentLength != null && contentLength == 0L) {
            logLines.add("<-- END HTTP (${duration}ms, $contentLength-byte body)")
            return response
        }
        // An event stream is never read here, so the log ends before its body.
        if (response.contentType() == ContentType.Text.EventStream) {
            logLines.add("<-- END HTTP (streaming)")
            return response
        }
        // Saved content can be read again, so the logger reads it directly and no split is needed.
        if (response.isSaved) {
            logResponseBody(scope, response, response.rawContent, logLines)
            return response
        }
        // The logger reads newChannel; origChannel is wrapped into a new call, so the returned
        // response still has the whole body.
        val (origChannel, newChannel) = response.rawContent.split(response)
        logResponseBody(scope, response, newChannel, logLines)
        val call = response.call.wrapWithContent(origChannel)
        return call.response
    }

    private suspend fun logResponseBody(
        scope: CoroutineScope,
        response: HttpResponse,
        body: ByteReadChannel,
        logLines: MutableList<in String>,
    ) {
        // The empty line separates the headers from the body.
        logLines.add("")
        val (isBinary, size, newBody) = detectIfBinary(
            scope,
            body,
            response.contentLength(),
            response.contentType(),
            response.headers,
        )
        val duration = response.responseTime.timestamp - response.requestTime.timestamp
        // A size of 0 comes from detectIfBinary finding nothing to read.
        if (size == 0L) {
            logLines.add("<-- END HTTP (${duration}ms, $size-byte body)")
            return
        }
        if (!isBinary) {
            val charset = response.contentType()?.charset() ?: Charsets.UTF_8
            logLines.add(newBody.readRemaining().readText(charset = charset))
            logLines.add("<-- END HTTP (${duration}ms, $size-byte body)")
        } else {
            // Any Content-Encoding header makes detectIfBinary call the body binary, so that case
            // is labelled encoded. The size is null when Content-Length was missing.
            val type = if (response.headers.contains(HttpHeaders.ContentEncoding)) "encoded" else "binary"
            if (size != null) {
                logLines.add("<-- END HTTP (${duration}ms, $type $size-byte body omitted)")
            } else {
                logLines.add("<-- END HTTP (${duration}ms, $type body omitted)")
            }
        }
    }

    /**
     * Ktor Logging's detectIfBinary: reads up to 1 KiB; a replacement character before the last one
     * marks the body binary. A text body is copied back whole into a new channel, with its size.
     */
    suspend fun detectIfBinary(
        scope: CoroutineScope,
        body: ByteReadChannel,
        contentLength: Long?,
        contentType: ContentType?,
        headers: Headers,
    ): kotlin.Triple<Boolean, Long?, ByteReadChannel> {
        // An encoded body is not inspected, and its channel is returned unread.
        if (headers.contains(HttpHeaders.ContentEncoding)) {
            return kotlin.Triple(true, contentLength, body)
        }
        val charset = contentType?.charset() ?: Charsets.UTF_8
        var isBinary = false
        val firstChunk = ByteArray(1024)
        // readAvailable fills at most the 1024 bytes; a result below 1 (0 or -1) counts as an
        // empty text body.
        val firstReadSize = body.readAvailable(firstChunk)
        if (firstReadSize < 1) {
            return kotlin.Triple(false, 0L, body)
        }
        val buffer = Buffer().apply { writeFully(firstChunk, 0, firstReadSize) }
        val firstChunkText = charset.newDecoder().decode(buffer, firstReadSize)
        val lastCharIndex = firstChunkText.length - 1
        for ((i, ch) in firstChunkText.withIndex()) {
            // The last character is skipped because the 1024-byte cut can split a multi-byte
            // character. For example, the first two bytes of a three-byte UTF-8 sequence decode to
            // one replacement character at the very end.
            if (ch == '\ufffd' && i != lastCharIndex) {
                isBinary = true
                break
            }
        }
        if (!isBinary) {
            val channel = ByteChannel()
            // The new channel gets the first chunk back, then the rest of the body. For example,
            // 1024 bytes plus 3000 copied gives a size of 4024.
            val copied = scope.async {
                channel.writeFully(firstChunk, 0, firstReadSize)
                val copied = body.copyTo(channel)
                channel.flushAndClose()
                copied
            }.await()
            return kotlin.Triple(isBinary, copied + firstReadSize, channel)
        }
        return kotlin.Triple(isBinary, contentLength, body)
    }

    /**
     * An empty path becomes "/", and the query is added only when there is one, e.g. "/a?b=1".
     */
    private fun pathQuery(url: Url): String = buildString {
        if (url.encodedPath.isEmpty()) append("/") else append(url.encodedPath)
        if (!url.encodedQuery.isEmpty()) {
            append("?")
            append(url.encodedQuery)
        }
    }
}
