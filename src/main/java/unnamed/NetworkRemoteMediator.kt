package unnamed

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.io.IOException

/**
 * Fills the messages database with a chat's messages from the web service as the chat screen pages
 * through them (the pager's remote side; the rows themselves come from MessageSourceFactory, newest
 * first). It stores what the service sends as MessagesUpdateRefresher stores it (the message DAO's
 * updateChatState) and keeps the chat's paging state in its ChatMeta row, whose queries stand in
 * the database's query classes:
 * - a refresh asks for the newest page (GET messages/chat/<id> with offset 0 and a count:
 *   NetworkClient.fetchMessagesPage) and records the newest message id it got as the chat's
 *   lastFetchedId (ChatMessageQuery kind 3): the chat screen shows "done" once it reaches the
 *   chat's lastMessageId (MultiCaseSuspendLambda2 kind 5);
 * - an append (older messages) asks for the page before the oldest message shown (message_id and
 *   count: NetworkClient.fetchMessagesByChat); a page shorter than asked means the chat's first
 *   message was reached, which is stored (DeleteEventsAction kind 13) and read back before asking
 *   again (kind 6);
 * - a prepend has nothing to ask: newer messages arrive through the updates (refresh, push).
 * A chat that is neither private nor accepted by the user (DeleteEventsAction kind 7) is not asked
 * for: its messages are not the user's to load yet.
 */
@OptIn(ExperimentalPagingApi::class)
class NetworkRemoteMediator(
    private val context: Context,
    private val chatId: Long,
    private val databaseHolder: DatabaseHolder,
    private val client: NetworkClient,
) : RemoteMediator<Int, DualListHolder>() {

    private suspend fun database(): MessagesDatabase {
        if (!databaseHolder.dbOpened) {
            databaseHolder.open()
        }
        return databaseHolder.db as MessagesDatabase
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, DualListHolder>): MediatorResult {
        if (loadType == LoadType.PREPEND) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }
        val db = database()
        val chatDb = db.getUserDao().database
        val loadable = RoomTransactor.withDb(chatDb, true, false, DeleteEventsAction(chatId, 7)) as Boolean
        if (!loadable) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }
        // The account the messages are stored for: isSelf is set on the messages it sent.
        val self = CallerIdentityResolver.getServices(context)?.uuid
            ?: return MediatorResult.Error(IllegalStateException("no signed-in account"))

        val count: Int
        val result: EndpointResult
        if (loadType == LoadType.REFRESH) {
            count = state.config.initialLoadSize
            result = client.fetchMessagesPage(chatId, count) as EndpointResult
        } else {
            val reachedStart = RoomTransactor.withDb(chatDb, true, false, DeleteEventsAction(chatId, 6)) as Boolean?
            if (reachedStart == true) {
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            // The oldest message shown; with none shown yet, the refresh is still to come.
            val oldest = state.lastItemOrNull()
                ?: return MediatorResult.Success(endOfPaginationReached = false)
            count = state.config.pageSize
            result = client.fetchMessagesByChat(chatId, oldest.first.id, count) as EndpointResult
        }

        return when (result) {
            is ApiError -> MediatorResult.Error(result.cause ?: IOException("messages/chat/$chatId: error ${result.statusCode}"))
            is EmptyResult -> MediatorResult.Success(endOfPaginationReached = true)
            is EndpointSuccess -> {
                @Suppress("UNCHECKED_CAST")
                val messages = result.body as ItemList<ApiMessage>
                if (LogUtils.isLoggable(4, "messages")) {
                    LogUtils.println(4, "messages", "[chat:$chatId] $loadType: ${messages.size} messages fetched", null)
                }
                db.getFriendRequestDao().updateChatState(messages, self)
                val end = messages.size < count
                if (loadType == LoadType.REFRESH) {
                    val newest = messages.maxOfOrNull { it.messageId }
                    if (newest != null) {
                        RoomTransactor.withDb(chatDb, false, true, ChatMessageQuery(newest, 3, chatId))
                    }
                } else if (end) {
                    RoomTransactor.withDb(chatDb, false, true, DeleteEventsAction(chatId, 13))
                }
                MediatorResult.Success(endOfPaginationReached = end)
            }
            else -> MediatorResult.Error(IllegalStateException("messages/chat/$chatId: $result"))
        }
    }
}
