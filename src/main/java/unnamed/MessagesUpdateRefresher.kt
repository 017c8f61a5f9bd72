/*
 * Fetches the messages of one chat that changed since its last refresh and stores them, and wraps
 * that fetch in a rate limiter. refreshUpdatedMessages picks a since-date from the chat's stored
 * meta or from a database fallback. It then sends a GET to the chat's updated endpoint, writes the
 * returned list and saves a refresh timestamp. tryToRefreshUntilFail runs it under a RateLimiter
 * transaction and settles that transaction from the Boolean it returns.
 */
package unnamed

import android.content.Context
import com.garvivel.messenger.model.messages.MessagesDatabase
import io.ktor.util.reflect.typeInfo
import unnamed.ApiMessage as MessageDto
import unnamed.ErrorLogger as ExceptionLogger

class MessagesUpdateRefresher(
    val databaseHolder: DbOpener<*>,
    val apiClient: NetworkClient,
    val repository: RateLimiter,
    val context: Context
) {


    /**
     * Returns true whenever the chat needs no further attempt: no resolved caller id, no usable
     * since-date, an empty result, or a fetched list even if storing it threw. For an API error it
     * returns that error's isApiError flag; tryToRefreshUntilFail treats false as a failure to
     * retry.
     */
    suspend fun refreshUpdatedMessages(chatId: Long): Boolean {
        val self = CallerIdentityResolver.getServices(context) ?: return true
        val selfId = self.id ?: return true
        // Since-date for the request: the stored lastMessagesUpdate first, then the fallback
        // query, where a null result becomes 0.
        var updateAfter: Long?
        if (LogUtils.isLoggable(4, "messages.updated")) {
            LogUtils.println(4, "messages.updated","Start refreshing messages", null)
        }
        if (!databaseHolder.dbOpened) { databaseHolder.open() }
        val chatEntity = (databaseHolder.getDb() as MessagesDatabase).getUserDao().getChatMeta(chatId)
        updateAfter = chatEntity?.lastMessagesUpdate
        // A missing meta row, a null date or a value of 0 or below all go to the fallback; for
        // example, a new chat with no meta and no fallback value ends at 0 and stops below.
        if (updateAfter == null || updateAfter <= 0L) {
            if (LogUtils.isLoggable(4, "messages.updated")) {
                LogUtils.println(4, "messages.updated",
                    LayoutUtils.buildStringWithLongAndSuffix(chatId, "[chat:", "]  • last refresh date not set -> fallback to max message update date"), null)
            }
            if (!databaseHolder.dbOpened) { databaseHolder.open() }
            val maxTs = RoomTransactor.withDb((databaseHolder.getDb() as MessagesDatabase).getFriendRequestDao().database,
                true, false, RoomQueryTask(chatId, 8)) as Long?
            updateAfter = maxTs ?: 0L
        }
        // Without a since-date no request is sent, and true is returned so the limiter counts the
        // chat as handled.
        if (updateAfter == 0L) {
            if (LogUtils.isLoggable(4, "messages.updated")) {
                LogUtils.println(4, "messages.updated",
                    LayoutUtils.buildStringWithLongAndSuffix(chatId, "[chat:", "]  • Last refresh date undefined -> abort refresh"), null)
            }
            return true
        }
        if (!databaseHolder.dbOpened) { databaseHolder.open() }
        // Optional lower bound sent as first_message_id; when this query yields null the parameter
        // is left out.
        val firstMessageId = RoomTransactor.withDb((databaseHolder.getDb() as MessagesDatabase).getFriendRequestDao().database,
            true, false, RoomQueryTask(chatId, 9)) as Long?
        val urlPath = LayoutUtils.buildStringWithLongAndSuffix(chatId, "messages/chat/", "/updated")
        val requestBuilder = RequestBuilder()
        val urlBuilder = requestBuilder.url
        UrlUtils.takeFrom(urlBuilder, urlPath)
        // updateAfter is sent as an ISO instant in last_update.
        urlBuilder.parameters.append("last_update", TimeConverter.formatIsoInstant(updateAfter))
        if (firstMessageId != null) {
            urlBuilder.parameters.append("first_message_id", firstMessageId.toString())
        }
        requestBuilder.method = RequestMethod.Get
        // The response is parsed as an ItemList of messages, and each of the three result kinds
        // maps to the Boolean below.
        return when (val result = apiClient.execute(requestBuilder, typeInfo<ItemList<MessageDto>>())) {
            is ApiError -> {
                if (LogUtils.isLoggable(5, "messages.updated")) {
                    LogUtils.println(5, "messages.updated",
                        LayoutUtils.buildStringWithLongAndSuffix(chatId, "[chat:", "]  • fetch updated message error"), result.cause)
                }
                // This branch returns the error's own isApiError flag rather than a fixed false.
                result.isApiError
            }
            is EmptyResult -> true
            is EndpointSuccess -> {
                // Failures while storing the update are only logged; the refresh still counts as done
                try {
                    if (LogUtils.isLoggable(4, "messages.updated")) {
                        LogUtils.println(4, "messages.updated",
                            "[chat:$chatId]  • ${(result.body as ItemList<MessageDto>).size} messages updated", null)
                    }
                    if (!databaseHolder.dbOpened) { databaseHolder.open() }
                    (databaseHolder.getDb() as MessagesDatabase).getFriendRequestDao()
                        .updateChatState(result.body as ItemList<MessageDto>, selfId)
                    // Server time is preferred; a timestamp of 0 or below falls back to the device
                    // clock, so a response with timestamp 0 saves System.currentTimeMillis().
                    val refreshTimestamp = if (result.timestamp > 0L) {
                        if (LogUtils.isLoggable(4, "messages.updated")) {
                            LogUtils.println(4, "messages.updated",
                                "[chat:$chatId]  • save timestamp (server time): %${result.timestamp}", null)
                        }
                        result.timestamp
                    } else {
                        val now = System.currentTimeMillis()
                        if (LogUtils.isLoggable(4, "messages.updated")) {
                            LogUtils.println(4, "messages.updated",
                                "[chat:$chatId]  • save timestamp (system time): $now", null)
                        }
                        now
                    }
                    if (!databaseHolder.dbOpened) { databaseHolder.open() }
                    // Runs after the messages are written, so if updateChatState throws, this step
                    // is skipped and the exception is only logged.
                    RoomTransactor.withDb((databaseHolder.getDb() as MessagesDatabase).getUserDao().database, false, true,
                        ChatMessageQuery(refreshTimestamp, 5, chatId))
                } catch (e: Throwable) {
                    ExceptionLogger.log("messages.updated", e)
                }
                true
            }
        }
    }

    /**
     * One refresh of [chatId]'s updated messages under the rate limiter's transaction
     * "chat.<id>.updated" (15 minutes between two runs, as the chat screen's RefreshLambda runs it):
     * a refresh that succeeds holds the transaction for its interval, one that fails (or throws)
     * ends it as failed, so the next call tries again until a refresh gets through. Returns whether
     * this call refreshed the chat; false when the limiter held it back or the refresh failed.
     */
    suspend fun tryToRefreshUntilFail(chatId: Long): Boolean {
        val transaction = PendingTransaction(
            ContentRenderer.toDuration(15, kotlin.time.DurationUnit.MINUTES),
            LayoutUtils.buildStringWithLongAndSuffix(chatId, "chat.", ".updated"),
            true,
        )
        // When tryStart refuses, nothing is fetched and false is returned without marking the
        // transaction.
        if (!repository.tryStart(transaction, false)) return false
        // settled turns true once the refresh has returned, so an exception from markSucceeded or
        // markFailed is rethrown without marking the transaction failed a second time.
        var settled = false
        try {
            val refreshed = refreshUpdatedMessages(chatId)
            settled = true
            if (refreshed) repository.markSucceeded(transaction) else repository.markFailed(transaction)
            return refreshed
        } catch (error: Throwable) {
            if (!settled) repository.markFailed(transaction)
            throw error
        }
    }
}
