package unnamed

import io.ktor.client.plugins.isSaved
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.statement.HttpResponse
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.Unit

class LogFlushJob(
    val debug: Boolean,
    val level: LogLevel,
    val attributes: ArrayList<*>,
    ft: Continuation<*>?,
) : suspend (ResponseContext, HttpResponse) -> Unit {

    override suspend fun invoke(session: ResponseContext, request: HttpResponse) {
        val logsBody = level.body
        // Nothing is logged when debug is set, the level is NONE, or the call opts out through its
        // attributes.
        if (debug || level == LogLevel.NONE ||
            request.call.attributes.contains(ResponseLogging.disableLoggingKey)
        ) {
            return
        }

        val jd = request.call.attributes.get(ResponseLogging.callLoggerKey) as RequestResponseLogger
        val logBuffer = StringBuilder()
        var failed = false
        try {
            ResponseLogWriter.writeResponseHeader(logBuffer, request.call.response, level, attributes)
            session.pipeline.proceed()
        } catch (cause: Throwable) {
            ResponseLogging.logException(level, logBuffer, request.call.request, cause)
            failed = true
            // The failure is rethrown after being logged, so callers still see it.
            throw cause
        } finally {
            // The finally block always flushes the header buffer and closes the log unless the
            // body is logged, which closes it after writing; a body that is not loggable leaves
            // the log open.
            jd.responseBuffer.append(logBuffer.toString().trim()).append('\n')
            jd.responseLock.complete()
            if (failed || !logsBody) {
                jd.flushResponse()
            } else if (logsBody && request.isSaved) {
                ResponseLogWriter.writeResponseBody(jd, request)
                jd.flushResponse()
            }
        }
    }
}
