package unnamed

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.statement.HttpResponse

/**
 * Writes a response's log lines for the HTTP logging plugin (Ktor Logging's logResponseHeader):
 * status, method and URL at INFO level and up, then the headers sorted by name at HEADERS level and
 * up. A header matched by a sanitizer (NamedValue2: placeholder, predicate) shows the placeholder
 * instead of its values.
 */
object ResponseLogWriter {
    @JvmStatic
    fun writeResponseHeader(log: StringBuilder, response: HttpResponse, level: LogLevel, sanitizedHeaders: List<*>) {
        if (level.info) {
            log.appendLine("RESPONSE: ${response.status}")
            log.appendLine("METHOD: ${response.call.request.method}")
            log.appendLine("FROM: ${response.call.request.url}")
        }
        if (level.headers) {
            log.appendLine("COMMON HEADERS")
            val sortedHeaders = response.headers.entries().toList().sortedBy { it.key }
            for ((key, values) in sortedHeaders) {
                val placeholder = sanitizedHeaders
                    .firstOrNull { (it as NamedValue2).value.invoke(key) == true }
                    ?.let { (it as NamedValue2).name }
                log.appendLine("-> $key: ${placeholder ?: values.joinToString("; ")}")
            }
        }
    }
}
