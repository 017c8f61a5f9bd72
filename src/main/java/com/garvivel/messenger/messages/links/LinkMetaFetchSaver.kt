package com.garvivel.messenger.messages.links

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.request
import io.ktor.utils.io.readAvailable
import unnamed.LinkInfo
import unnamed.WorkOutcome

/**
 * Saves the preview of a link the worker loaded itself (a 200 answer of an https page): the start
 * of the page is sent to the link preview service, and its answer is stored as any other.
 */
object LinkMetaFetchSaver {
    /** Only the head of a page holds its preview tags: at most this many bytes are read. */
    private const val MAX_CONTENT = 32768

    suspend fun save(response: HttpResponse, worker: LinkMetaRepository.Worker, url: String, link: LinkInfo): WorkOutcome {
        // A multi-byte UTF-8 character cut at the limit decodes as a replacement character.
        val channel = response.bodyAsChannel()
        val buffer = ByteArray(MAX_CONTENT)
        var length = 0
        while (length < MAX_CONTENT) {
            val read = channel.readAvailable(buffer, length, MAX_CONTENT - length)
            if (read <= 0) break
            length += read
        }
        val content = String(buffer, 0, length, Charsets.UTF_8)
        // The final address (after redirects) is the one the service is asked about.
        val result = worker.fetcher.fetch(response.request.url.toString(), content)
        return worker.handleResult(url, link, result)
    }
}
