package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ChatViewModel's refresh of the chat's updated messages, launched on the IO dispatcher: it runs
 * only when the refresher's rate limiter lets [transaction] ("chat.<id>.updated") start, at most
 * once per its interval; a refresh that reports success ends the transaction as succeeded, any
 * other outcome as failed, so the next open may try again.
 */
class RefreshLambda(
    val refresher: MessagesUpdateRefresher,
    val transaction: PendingTransaction,
    val chatId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val limiter = refresher.repository
        if (!limiter.tryStart(transaction, false)) return
        // Set once the limiter has been told the outcome, so a later failure does not report it again.
        var settled = false
        try {
            val refreshed = refresher.refreshUpdatedMessages(chatId)
            settled = true
            if (refreshed) limiter.markSucceeded(transaction) else limiter.markFailed(transaction)
        } catch (error: Throwable) {
            if (!settled) limiter.markFailed(transaction)
            throw error
        }
    }
}
