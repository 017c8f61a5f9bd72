/*
 * Marks a user's latest bot message as read in the local database, then decides what happens to
 * the next visible message in the chat. It stops early when the last-read lookup already shows a
 * read time or a read flag. Otherwise it stamps the read time and fetches the next visible
 * message. It then either schedules a user notification or marks the message delivered, depending
 * on its delay.
 */
package unnamed

import com.garvivel.messenger.bots.model.BotsDatabase
import kotlin.Unit

internal class MarkReadSyncJob(
    private val userId: Long,
    private val chatId: Long,
) : suspend (BotsDatabase) -> Unit {

    override suspend fun invoke(database: BotsDatabase) {
        if (AppLog.isLoggable(4, "bots.remote")) {
            AppLog.println(
                4,
                "bots.remote",
                buildStringWithLongAndSuffix(chatId, "[", "] mark last message as read locally"),
                null,
            )
        }
        val serverBotRepository = database.serverBotRepository()
        val now = System.currentTimeMillis()
        val lastReadMessage = database.serverBotRepository().findLastReadMessage(userId)
        // A null lookup result passes this check, so marking still runs when no last message was
        // found.
        if (lastReadMessage?.readAt != null || lastReadMessage?.isRead == true) {
            return
        }
        // Marking comes after the lookup, so the check above sees the read state before this run.
        serverBotRepository.markLastMessageAsRead(now, userId)
        val nextVisibleMessageToRead = database.serverBotRepository().findNextVisibleMessageToRead(chatId, userId)
            ?: return
        val delay = nextVisibleMessageToRead.delay
        val now2 = System.currentTimeMillis()
        if (delay < 0L) {
            if (AppLog.isLoggable(4, "bots.remote")) {
                AppLog.println(
                    4,
                    "bots.remote",
                    buildStringWithLongAndSuffix(chatId, "[", "] next message has delay -> compute notBefore date"),
                    null,
                )
            }
            // A negative delay is relative: with now2 at 1000 and a delay of -300, the
            // notification time is 1000 - (-300) = 1300.
            database.serverBotRepository().scheduleUserNotification(now2 - delay, nextVisibleMessageToRead.id)
        } else {
            // A positive value is an absolute time: deliver only once it has passed.
            if (delay == 0L || delay <= now2) {
                database.serverBotRepository().markMessageAsDelivered(nextVisibleMessageToRead.id, now2, chatId)
            }
        }
    }
}
