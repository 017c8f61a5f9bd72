package unnamed

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.charsets.Charsets
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest
import messaging.AudioPlayer

/**
 * Coroutine bodies chosen by kind. Kind 3 is the response-body observer of the HTTP logging plugin
 * (Ktor Logging 3.1.3's `observer`): it logs the body of a response into the call's logger and
 * closes the response log. Kind 7 is a voice row's player time (Utils.bindPlayerTime): each state
 * of the voice player redraws the row through AttachmentMediaLambda's player body, and a new state
 * stops the polling of the last one.
 */
class CoroutineTask(
    private val first: Any?,
    private val kind: Int,
) : TaskFunction() {

    /** The form the Java callers build, with the (unused) completion in the middle. */
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, kind)

    private var second: Any? = null
    private var third: Any? = null

    /** Kind 7's form: the player, the row's attachment and the row's views. */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(first, kind) {
        this.second = second
        this.third = third
    }

    @OptIn(InternalAPI::class)
    override suspend fun invoke(arg: Any?) {
        when (kind) {
            3 -> {
                val level = first as LogLevel
                val response = arg as HttpResponse
                if (level == LogLevel.NONE || response.call.attributes.contains(ResponseLogging.disableLoggingKey)) {
                    return
                }
                val callLogger = response.call.attributes[ResponseLogging.callLoggerKey]
                val log = StringBuilder()
                try {
                    val contentType = response.contentType()
                    log.appendLine("BODY Content-Type: $contentType")
                    log.appendLine("BODY START")
                    // A body that cannot be read as text is logged as omitted.
                    val message = try {
                        response.rawContent.readRemaining().readText(charset = contentType?.charset() ?: Charsets.UTF_8)
                    } catch (cause: Throwable) {
                        null
                    } ?: "[response body omitted]"
                    log.appendLine(message)
                    log.append("BODY END")
                } catch (_: Throwable) {
                } finally {
                    callLogger.appendResponse(log.toString().trim())
                    callLogger.flushResponse()
                }
            }
            7 -> {
                val player = first as AudioPlayer
                val item = second as DownloadItem
                val binding = third as VoiceMessagePlayer
                player.state.collectLatest { state ->
                    AttachmentMediaLambda(2, item, binding, player, 0L).invoke(state)
                }
            }
            else -> throw IllegalStateException("CoroutineTask has no body for kind $kind")
        }
    }
}
