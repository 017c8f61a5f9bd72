package unnamed

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.request.HttpRequest
import io.ktor.util.AttributeKey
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
}
