/*
 * Sends one batch through the client's repository, passing the message, attachment and recipient
 * lists with both option sets and the timestamp, then suspends on await and returns the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

internal class SendBatchJob(
    private val client: BatchClient,
    private val messageIds: List<*>,
    private val attachmentIds: List<*>,
    private val recipients: List<*>,
    private val sendOptions: SendOptions,
    private val options: BatchOptions,
    private val timestamp: Long,
) : suspend (TaskScope) -> Any? {
    override suspend fun invoke(scope: TaskScope): Any? {
        val repo = client.repository()
        val localBatch = repo.sendBatch(
            messageIds,
            attachmentIds,
            recipients,
            sendOptions,
            options,
            timestamp
        )
        return localBatch.await()
    }
}
