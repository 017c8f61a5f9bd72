/*
 * Logs each outgoing HTTP request while the client's send hook runs, and hands on a body that the
 * log can read without taking bytes away from the server. invoke first drops requests that the
 * filters reject. It then takes one of two paths. The OkHttp-style path gathers lines into a list,
 * logs them as one entry and proceeds with either a replacement body or the original one. The
 * other path records the request in a RequestResponseLogger stored on the request's attributes and
 * proceeds with an observed copy of the body. Both paths rely on placeholderFor to hide the values
 * of sanitized headers.
 */
package unnamed

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.utils.EmptyContent
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.http.takeFrom
import io.ktor.util.GZipEncoder
import io.ktor.util.appendAll
import io.ktor.util.appendIfNameAbsent
import io.ktor.util.copyToBoth
import io.ktor.util.split
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.charsets.Charsets
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.Unit
import kotlin.coroutines.Continuation

/**
 * The logging plugin's send-hook handler (the body of Ktor Logging's `on(SendHook)`): a request
 * that no filter accepts is marked with ResponseLogging.disableLoggingKey and goes on unlogged;
 * otherwise a RequestResponseLogger is put under ResponseLogging.callLoggerKey, the request line and
 * headers are logged (sanitized headers show their placeholder), and at BODY level the body is
 * observed through a copy so the request goes out unchanged. A failed send is logged and rethrown.
 *
 * With okHttpFormat the request is logged as OkHttp's logging interceptor does it (start line,
 * headers, body), as one log entry; plugin's client runs the body copies.
 */
class RequestSetupLambda(
    @JvmField val okHttpFormat: Boolean,
    @JvmField val logger: ResultCallback5,
    @JvmField val sanitizedHeaders: ArrayList<*>,
    @JvmField val filters: ArrayList<*>,
    @JvmField val level: LogLevel,
    @JvmField val plugin: Repository,
    // The continuation slot of the compiled lambda's constructor; each hook call runs on its own.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SendContext, HttpRequestBuilder) -> Unit {

    /**
     * Filtering comes before any logging, so a rejected request gets only the disable key and is
     * sent as it stands, without a call logger.
     */
    override suspend fun invoke(context: SendContext, request: HttpRequestBuilder) {
        if (!shouldBeLogged(request)) {
            request.attributes.put(ResponseLogging.disableLoggingKey, Unit)
            return
        }
        if (okHttpFormat) {
            // Lines are collected and logged together after logRequestOkHttpFormat returns; at
            // level NONE it adds none, so nothing is logged.
            val requestLogLines = mutableListOf<String>()
            val content = logRequestOkHttpFormat(request, requestLogLines)
            if (requestLogLines.size > 0) {
                logger.onResult(requestLogLines.joinToString(separator = "\n"))
            }
            try {
                // A non-null content is the copy whose stream was split off for logging and must
                // replace the body; null means the original body can still be sent.
                if (content != null) {
                    context.proceedWith(content)
                } else {
                    context.proceed()
                }
            } catch (cause: Throwable) {
                // This failure line is written whatever the level, and rethrowing keeps the caller
                // seeing the failed send.
                logger.onResult("<-- HTTP FAILED: $cause")
                throw cause
            }
            return
        }
        // Any failure while logging falls back to sending the request's own body, including a body
        // that fails the OutgoingContent cast.
        val loggedRequest = try {
            logRequest(request)
        } catch (_: Throwable) {
            null
        }
        try {
            // loggedRequest is null both when logging failed and when the body was not observed;
            // in both cases request.body goes on unchanged.
            context.proceedWith(loggedRequest ?: request.body)
        } catch (cause: Throwable) {
            logRequestException(request, cause)
            throw cause
        }
    }

    /** With no filter every request is logged; otherwise one filter must accept it. */
    private fun shouldBeLogged(request: HttpRequestBuilder): Boolean =
        filters.isEmpty() || filters.any {
            // filters is untyped, so each element must be a function of the request builder
            // returning Boolean, or the cast throws.
            @Suppress("UNCHECKED_CAST")
            (it as (HttpRequestBuilder) -> Boolean)(request)
        }

    /**
     * Each sanitized entry pairs a predicate on the header name (value) with its placeholder
     * (name). The first entry whose predicate returns true wins, so list order decides between
     * overlapping rules.
     */
    private fun placeholderFor(name: String): String? = sanitizedHeaders
        .firstOrNull { (it as NamedValue2).value.invoke(name) == true }
        ?.let { (it as NamedValue2).name }

    private fun StringBuilder.logHeader(key: String, value: String) {
        appendLine("-> $key: $value")
    }

    private fun StringBuilder.logHeaders(headers: Set<Map.Entry<String, List<String>>>) {
        // Sorting by name makes the output independent of insertion order; several values are
        // joined, e.g. Accept with a and b logs "-> Accept: a; b".
        for ((key, values) in headers.toList().sortedBy { it.key }) {
            logHeader(key, placeholderFor(key) ?: values.joinToString("; "))
        }
    }

    private fun logRequestException(request: HttpRequestBuilder, cause: Throwable) {
        // Unlike the OkHttp path's failure line, this one depends on level.info.
        if (level.info) {
            logger.onResult("REQUEST ${Url(request.url)} failed with exception: $cause")
        }
    }

    private suspend fun logRequest(request: HttpRequestBuilder): OutgoingContent? {
        val content = request.body as OutgoingContent
        // The logger is stored on the attributes before anything is built, so a request with an
        // empty message still carries it.
        val callLogger = RequestResponseLogger(logger)
        request.attributes.put(ResponseLogging.callLoggerKey, callLogger)

        // At INFO only the URL and method are written; HEADERS adds the common and content
        // headers.
        val message = buildString {
            if (level.info) {
                appendLine("REQUEST: ${Url(request.url)}")
                appendLine("METHOD: ${request.method}")
            }
            if (level.headers) {
                appendLine("COMMON HEADERS")
                logHeaders(request.headers.entries())

                appendLine("CONTENT HEADERS")
                // Content-Length and Content-Type come from the body, not from request.headers, so
                // they are written separately while still honouring sanitizing.
                val contentLengthPlaceholder = placeholderFor(HttpHeaders.ContentLength)
                val contentTypePlaceholder = placeholderFor(HttpHeaders.ContentType)
                content.contentLength?.let {
                    logHeader(HttpHeaders.ContentLength, contentLengthPlaceholder ?: it.toString())
                }
                content.contentType?.let {
                    logHeader(HttpHeaders.ContentType, contentTypePlaceholder ?: it.toString())
                }
                logHeaders(content.headers.entries())
            }
        }

        if (message.isNotEmpty()) {
            callLogger.appendRequest(message)
        }
        // Without body logging the request part is flushed here; otherwise the flush is left to
        // the coroutine in logRequestBody, which runs once the body has been read.
        if (message.isEmpty() || !level.body) {
            callLogger.flushRequest()
            return null
        }
        return logRequestBody(content, callLogger)
    }

    @OptIn(DelicateCoroutinesApi::class)
    private suspend fun logRequestBody(content: OutgoingContent, callLogger: RequestResponseLogger): OutgoingContent {
        val requestLog = StringBuilder()
        requestLog.appendLine("BODY Content-Type: ${content.contentType}")
        // The text is decoded with the content type's charset, or with UTF-8 when there is none.
        val charset = content.contentType?.charset() ?: Charsets.UTF_8

        val channel = ByteChannel()
        // The reader runs in its own coroutine because the channel fills only as the body is
        // observed. A read error becomes "[request body omitted]", and finally appends and flushes
        // even if reading fails.
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val text = try {
                    channel.readRemaining().readText(charset = charset)
                } catch (_: Throwable) {
                    null
                } ?: "[request body omitted]"
                requestLog.appendLine("BODY START")
                requestLog.appendLine(text)
                requestLog.append("BODY END")
            } finally {
                callLogger.appendRequest(requestLog.toString())
                callLogger.flushRequest()
            }
        }
        return observe(content, channel)
    }

    /** Ktor Logging's OutgoingContent.observe: the body's bytes go both to the log and on to the server. */
    @OptIn(DelicateCoroutinesApi::class)
    private suspend fun observe(content: OutgoingContent, log: ByteWriteChannel): OutgoingContent = when (content) {
        is OutgoingContent.ByteArrayContent -> {
            // Byte-array content can be read again, so its bytes go to the log and the same object
            // is sent.
            log.writeFully(content.bytes())
            log.flushAndClose()
            content
        }
        is OutgoingContent.ReadChannelContent -> {
            val responseChannel = ByteChannel()
            // A read channel can be consumed only once, so its bytes are copied into both the log
            // and a new channel that LoggedContent sends in its place.
            content.readFrom().copyToBoth(log, responseChannel)
            LoggedContent(content, responseChannel)
        }
        is OutgoingContent.WriteChannelContent -> {
            val responseChannel = ByteChannel()
            // The writer coroutine turns write-style content into a readable channel, which is
            // then copied to both sides.
            val source: ByteReadChannel = GlobalScope.writer(Dispatchers.Default) {
                content.writeTo(channel)
            }.channel
            source.copyToBoth(log, responseChannel)
            LoggedContent(content, responseChannel)
        }
        is OutgoingContent.ContentWrapper -> content.copy(observe(content.delegate(), log))
        is OutgoingContent.NoContent, is OutgoingContent.ProtocolUpgrade -> {
            // Closing the log channel lets the reader coroutine finish with empty text.
            log.flushAndClose()
            content
        }
    }

    /**
     * These compare by equality, so isInfo and isHeaders each match one value, isBody matches BODY
     * or ALL.
     */
    private fun isInfo(): Boolean = level == LogLevel.INFO
    private fun isHeaders(): Boolean = level == LogLevel.HEADERS
    private fun isBody(): Boolean = level == LogLevel.BODY || level == LogLevel.ALL

    /** Ktor Logging's logRequestOkHttpFormat; returns the body to send on, or null for the original. */
    private suspend fun logRequestOkHttpFormat(request: HttpRequestBuilder, logLines: MutableList<String>): OutgoingContent? {
        if (level == LogLevel.NONE) return null

        // Only the encoded path and query go into the start line; see pathQuery.
        val uri = pathQuery(URLBuilder().takeFrom(request.url).build())
        val body = request.body
        val headers = HeadersBuilder().apply {
            // For a method that carries a body, the content's own type and length are put into the
            // builder first, and the request's headers follow.
            if (body is OutgoingContent &&
                request.method != HttpMethod.Get &&
                request.method != HttpMethod.Head &&
                body !is EmptyContent
            ) {
                body.contentType?.let { appendIfNameAbsent(HttpHeaders.ContentType, it.toString()) }
                body.contentLength?.let { appendIfNameAbsent(HttpHeaders.ContentLength, it.toString()) }
            }
            appendAll(request.headers)
        }.build()

        val contentLength = headers[HttpHeaders.ContentLength]?.toLongOrNull()
        // Example: a POST at INFO with a 12-byte ByteArrayContent skips the first branch and logs
        // "--> POST /p (12-byte body)"; at HEADERS it takes the first branch, because the length
        // shows among the headers.
        val startLine = when {
            (request.method == HttpMethod.Get) ||
                (request.method == HttpMethod.Head) ||
                ((isHeaders() || isBody()) && contentLength != null) ||
                (isHeaders() && contentLength == null) ||
                headers.contains(HttpHeaders.ContentEncoding) -> "--> ${request.method.value} $uri"

            isInfo() && contentLength != null -> "--> ${request.method.value} $uri ($contentLength-byte body)"

            // A streaming body's size is not known without reading it.
            body is OutgoingContent.WriteChannelContent ||
                body is OutgoingContent.ReadChannelContent -> "--> ${request.method.value} $uri (unknown-byte body)"

            else -> "--> ${request.method.value} $uri (${computeRequestBodySize(request.body)}-byte body)"
        }
        logLines.add(startLine)

        // INFO stops after the start line.
        if (!isHeaders() && !isBody()) {
            return null
        }
        for ((name, values) in headers.entries()) {
            if (placeholderFor(name) == null) {
                logLines.add("$name: ${values.joinToString(separator = ", ")}")
            } else {
                // A sanitized header shows two block characters here, not its placeholder text.
                logLines.add("$name: \u2588\u2588")
            }
        }
        // GET and HEAD bodies are never logged, even at BODY.
        if (!isBody() || request.method == HttpMethod.Get || request.method == HttpMethod.Head) {
            logLines.add("--> END ${request.method.value}")
            return null
        }
        // A blank line separates the headers from the body, as in OkHttp's format.
        logLines.add("")
        if (body !is OutgoingContent) {
            logLines.add("--> END ${request.method.value}")
            return null
        }
        return if (request.headers[HttpHeaders.ContentEncoding] == "gzip") {
            logOutgoingContent(body, request.method, headers, logLines) { channel ->
                GZipEncoder.decode(channel, EmptyCoroutineContext)
            }
        } else {
            logOutgoingContent(body, request.method, headers, logLines)
        }
    }

    /** Ktor Logging's OkHttp-format logRequestBody: the text body, or a note that it was omitted. */
    private suspend fun logRequestBody(
        content: OutgoingContent,
        contentLength: Long?,
        headers: Headers,
        method: HttpMethod,
        logLines: MutableList<String>,
        body: ByteReadChannel,
    ) {
        // detectIfBinary hands back a channel (newBody) to read in place of body, so the text is
        // taken from newBody; size may be null.
        val (isBinary, size, newBody) =
            ResponseLogging.detectIfBinary(plugin.client, body, contentLength, content.contentType, headers)
        if (!isBinary) {
            val charset = content.contentType?.charset() ?: Charsets.UTF_8
            logLines.add(newBody.readRemaining().readText(charset = charset))
            logLines.add("--> END ${method.value} ($size-byte body)")
        } else {
            // The label is "encoded" when Content-Encoding is present, e.g. "--> END POST (binary
            // 2048-byte body omitted)" without it.
            val type = if (headers.contains(HttpHeaders.ContentEncoding)) "encoded" else "binary"
            if (size != null) {
                logLines.add("--> END ${method.value} ($type $size-byte body omitted)")
            } else {
                logLines.add("--> END ${method.value} ($type body omitted)")
            }
        }
    }

    private suspend fun logOutgoingContent(
        content: OutgoingContent,
        method: HttpMethod,
        headers: Headers,
        logLines: MutableList<String>,
        process: (ByteReadChannel) -> ByteReadChannel = { it },
    ): OutgoingContent? = when (content) {
        is OutgoingContent.ByteArrayContent -> {
            // The bytes are logged through a new channel over the same array; null tells invoke to
            // send the original content.
            val bytes = content.bytes()
            logRequestBody(content, bytes.size.toLong(), headers, method, logLines, ByteReadChannel(bytes))
            null
        }
        is OutgoingContent.ContentWrapper -> logOutgoingContent(content.delegate(), method, headers, logLines, process)
        is OutgoingContent.NoContent -> {
            logLines.add("--> END ${method.value}")
            null
        }
        is OutgoingContent.ProtocolUpgrade -> {
            logLines.add("--> END ${method.value}")
            null
        }
        is OutgoingContent.ReadChannelContent -> {
            // Splitting in plugin.client's scope gives two channels: the log reads newChannel, and
            // the request sends origChannel through LoggedContent.
            val (origChannel, newChannel) = content.readFrom().split(plugin.client)
            logRequestBody(content, content.contentLength, headers, method, logLines, newChannel)
            LoggedContent(content, origChannel)
        }
        is OutgoingContent.WriteChannelContent -> {
            val channel = ByteChannel()
            // The write runs in plugin.client's scope and closes the channel so both split
            // channels reach their end.
            plugin.client.launch {
                content.writeTo(channel)
                channel.close()
            }
            val (origChannel, newChannel) = channel.split(plugin.client)
            logRequestBody(content, content.contentLength, headers, method, logLines, newChannel)
            LoggedContent(content, origChannel)
        }
    }

    private fun computeRequestBodySize(content: Any): Long {
        // Non-OutgoingContent fails this check. Streaming types are caught by the earlier
        // startLine branch, so error() is reached only by other types.
        check(content is OutgoingContent)
        return when (content) {
            is OutgoingContent.ByteArrayContent -> content.bytes().size.toLong()
            is OutgoingContent.ContentWrapper -> computeRequestBodySize(content.delegate())
            is OutgoingContent.NoContent -> 0
            is OutgoingContent.ProtocolUpgrade -> 0
            else -> error("Unable to calculate the size for type ${content::class.simpleName}")
        }
    }

    private fun pathQuery(url: Url): String = buildString {
        // An empty path prints as "/", so a URL with only the query x=1 gives "/?x=1"; without a
        // query no "?" is added.
        if (url.encodedPath.isEmpty()) append("/") else append(url.encodedPath)
        if (!url.encodedQuery.isEmpty()) {
            append("?")
            append(url.encodedQuery)
        }
    }
}
