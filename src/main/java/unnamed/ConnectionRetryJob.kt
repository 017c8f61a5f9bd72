/*
 * Runs one HTTP exchange that uses an Expect handshake: the head is written with the Expect flag
 * set, the input channel decides the branch, and every path reads its final response from that
 * same input. The request output is shared by all branches. It is finished directly only when an
 * early reply turns out to be final.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Writes the request head, waits up to one second for an early reply and then either sends the
 * body or resends the request without its Expect header before reading the response.
 */
internal class ConnectionRetryJob(
    private val request: RequestData,
    private val requestOutput: RequestOutput,
    private val isProxied: Boolean,
    private val callStart: Timestamp,
    private val input: InputChannel,
    private val connectionOutput: InputChannel,
    private val callContext: CoroutineContext,
) {
    suspend operator fun invoke(): ResponseData {
        writeRequestHead(request, requestOutput, isProxied, true)
        // A null result means the one-second timeout elapsed with no content, so the body is sent.
        // Any completed wait, true or false, counts as an early reply that is read as a response
        // first.
        val hasEarlyReply: Boolean? = withTimeoutOrNull(1000L) { input.awaitContent() }
        if (hasEarlyReply == null) {
            writeRequestBody(request, requestOutput, callContext)
        } else {
            val response: ResponseData = withContext(callContext) {
                readResponse(input, request, connectionOutput, callContext, callStart)
            }
            val status = response.status
            // On 417, a copy of the request is built with the same URL, method, body, headers and
            // attributes but a fresh execution job. The copy is written in full.
            if (status == StatusCode.ExpectationFailed) {
                val urlBuilder = AddressBuilder()
                val headersBuilder = HeaderListBuilder(8)
                val executionJob = createExecutionJob()
                val attributes = AttributeStore()
                val method = request.method
                val body = request.body
                val carried = attributes.get(AttributeKeys.carried)
                if (carried != null) {
                    attributes.put(AttributeKeys.carried, carried)
                } else {
                    attributes.map().remove(AttributeKeys.carried)
                }
                takeUrlFrom(urlBuilder, request.url)
                headersBuilder.appendAll(request.headers)
                putAllAttributes(attributes, request.attributes)
                // Expect is removed from the builder only after the original headers are appended,
                // so only the copy loses it.
                headersBuilder.values.remove("Expect")
                val retryRequest = RequestData(
                    urlBuilder.build(),
                    method,
                    headersBuilder.build(),
                    body,
                    executionJob,
                    attributes,
                )
                withContext(callContext) {
                    writeRequest(retryRequest, requestOutput, isProxied, true, callContext)
                }
            } else if (status == StatusCode.Continue) {
                // On 100 Continue, the original body follows the head that was already written.
                writeRequestBody(request, requestOutput, callContext)
            } else {
                // Any other early status is the final answer, so the output is closed without the
                // body and that response is returned.
                requestOutput.finish()
                return response
            }
        }
        // Reached after the body or the retried request has been written. It reads the response
        // that follows them.
        return withContext(callContext) {
            readResponse(input, request, connectionOutput, callContext, callStart)
        }
    }
}
