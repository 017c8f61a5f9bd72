/*
 * Keeps the local messages database in step with the backend for chats: writes store backend chat
 * answers under the signed-in account, and reads expose chat rows as flows. Each database.get()
 * call follows a dbOpened check, and write paths open the database first when needed. The observe
 * methods never open it: an open database yields a flow that re-runs when the listed tables
 * change, otherwise a DeferredFlow is given the opener.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker
import unnamed.TypedRoom.createFlow
import unnamed.TypedRoom.performSuspending
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.flow.Flow
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.ApiChat as ChatDto
import unnamed.ChatInfo2 as ChatMessagesChat
import unnamed.ChatInfo2 as ChatUserWithMember
import unnamed.ChatItem as ChatUserAuthorized
import unnamed.ItemHelpers.enqueueChatArchive as openLibrarySearchWithFriendInternal
import unnamed.ChatQueryCallable as ChatQuery
import unnamed.ChatRecord2 as ChatEntity
import unnamed.ChatConversation as Conversation
import unnamed.DatabaseFlowLambda as ChatFlowBlock
import unnamed.DatabaseUpdateAction as ChatTitleQuery
import unnamed.ObservedQueryLambda as DatabaseFlowBlock
import unnamed.ObjectQuery as UuidQuery

/**
 * Holds the database opener, the network client for chat calls, and the context used for account
 * lookup, WorkManager and the chat DataStore.
 */
@OptIn(ExperimentalUuidApi::class)
class ChatRepository2(val database: DbOpener<*>, val scope: NetworkClient, val preferences: RateLimiter, val context: Context) {
    public var lastId: Long = 0L
    // When (elapsedRealtime) FetchChatsWorker last fetched every chat.
    public var lastFullRefresh: Long = 0L

    /**
     * Stores the chats of a chats/updated answer (FetchChatsWorker) under the current account, all
     * in one transaction; without an account nothing is stored. withUsers and catchingUp are the
     * worker's request flags (users asked for, incremental request): the stored rows are the same.
     * An answer without its users has the chats' members fetched next ("chats.users.fetch",
     * FetchChatMembersWorker once a network is connected; a queued fetch is replaced).
     */
    public suspend fun refreshMessages(info: ChatInfo, withUsers: Boolean, catchingUp: Boolean) {
        val account = CallerIdentityResolver.getServices(context)?.uuid ?: return
        // Checked after the account, so with no account nothing happens even for a non-empty
        // answer; an empty chats map neither writes rows nor schedules the member fetch.
        if (info.chats.isEmpty()) {
            return
        }
        if (!database.dbOpened) {
            database.open()
        }
        (database.get() as MessagesDatabase).chatUserDao().insertChats(info.chats.values, account)
        if (!withUsers) {
            val request = OneTimeWorkRequestBuilder<FetchChatMembersWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork("chats.users.fetch", ExistingWorkPolicy.REPLACE, request)
        }
    }

    /**
     * Creates a chat on the backend from the observer list and text, stores the returned chat
     * under the account and returns its id. The backend is called only once an account exists; an
     * ApiError keeps the raw result beside its error, and a TimedId answer becomes the client's
     * empty-response error.
     */
    public suspend fun syncAccount(observer: ItemList<Uuid>, text: String): BackendResult<Long> {
        val account = CallerIdentityResolver.getServices(context)?.uuid
            ?: return BackendFailure(ApiError2(6, "no account", null), null)
        return when (val result = scope.createChat(observer, text)) {
            is EndpointSuccess -> {
                if (!database.dbOpened) {
                    database.open()
                }
                val dao = (database.get() as MessagesDatabase).chatUserDao()
                // The row is stored before the id is returned, so the returned id already has a
                // local row.
                dao.insertChat(result.value as ChatDto, account)
                BackendSuccess((result.value as ChatDto).id)
            }

            is ApiError -> BackendFailure(result.error, result)
            is TimedId -> scope.emptyResponseError()
        }
    }

    /**
     * Emits the query result for chatId, re-run whenever ChatUser or Chat rows change; before the
     * database is open, the deferred flow takes the opener instead.
     */
    public fun observeChatUsers(chatId: Long): Flow<ChatUserWithMember?> {
        if (database.dbOpened) {
            val dao = (database.get() as MessagesDatabase).chatUserDao()
            return createFlow(dao.db, true, arrayOf("ChatUser", "Chat"), ChatQuery(chatId, dao, 1))
        } else {
            return DeferredFlow(11, ChatFlowBlock(database, null, chatId, 0))
        }
    }

    /**
     * Like observeChatUsers but also watches Message, so a new message re-emits; the query and
     * deferred block get their other variant argument.
     */
    public fun observeChatMessages(chatId: Long): Flow<ChatMessagesChat?> {
        if (database.dbOpened) {
            val dao = (database.get() as MessagesDatabase).chatUserDao()
            return createFlow(dao.db, true, arrayOf("ChatUser", "Chat", "Message"), ChatQuery(chatId, dao, 2))
        } else {
            return DeferredFlow(11, ChatFlowBlock(database, null, chatId, 1))
        }
    }

    /**
     * A stored row wins; only when none is stored is the chat fetched by uuid, inserted and its
     * backend id returned. Example: archive true with no stored row only fetches and inserts,
     * since the archive step needs the stored row.
     */
    public suspend fun ensureChat(chatUuid: Uuid, archive: Boolean): BackendResult<Long> {
        val account = CallerIdentityResolver.getServices(context)?.uuid
            ?: return BackendFailure(ApiError2(6, "no account", null), null)

        if (!database.dbOpened) {
            database.open()
        }
        val dao = (database.get() as MessagesDatabase).chatUserDao()
        val existing: ChatEntity? = performSuspending(dao.db, true, false, UuidQuery(2, chatUuid))
        if (existing == null) {
            return when (val resultA = scope.fetchByUuid(chatUuid)) {
                is EndpointSuccess -> {
                    if (!database.dbOpened) {
                        database.open()
                    }
                    (database.get() as MessagesDatabase).chatUserDao().insertChat(resultA.value as ChatDto, account)
                    BackendSuccess((resultA.value as ChatDto).id)
                }

                is ApiError -> BackendFailure(resultA.error, resultA)
                is TimedId -> scope.emptyResponseError()
            }
        }

        // Reached only with a stored row; when both archive and the row's archived flag are true,
        // enqueueChatArchive runs with false and the chat is marked inactive before the stored id
        // is returned.
        if (archive && existing.archived) {
            openLibrarySearchWithFriendInternal(context, existing.id, false)
            if (!database.dbOpened) {
                database.open()
            }
            (database.get() as MessagesDatabase).getChatDao().setChatActive(existing.id, false)
        }
        return BackendSuccess(existing.id)
    }

    public suspend fun updateChatTitle(chatId: Long, title: String): Any? {
        if (!database.dbOpened) {
            database.open()
        }
        val dao = (database.get() as MessagesDatabase).chatUserDao()
        return performSuspending(dao.db, true, false, ChatTitleQuery(chatId, title, 2))
    }

    /**
     * Chooses the flag scheduleSync writes: a first sync uses the state's initial-process check, a
     * non-forced later sync uses isRefreshing, a forced later sync writes nothing. Example:
     * firstSync false, force true goes straight to the database block.
     */
    public suspend fun firstSyncFromConversation(conversation: Conversation, firstSync: Boolean, force: Boolean) {
        val account = CallerIdentityResolver.getServices(context)?.uuid ?: return
        if (firstSync) {
            scheduleSync(conversation.state.isInitialProcess())
        } else if (!force) {
            scheduleSync(conversation.isRefreshing)
        }

        // The block gets this repository, both flags and the account resolved above.
        database.withDb(ConversationSyncBlock(this, force, conversation, firstSync, account, null))
    }

    public suspend fun scheduleSync(enabled: Boolean) {
        // DataStore's edit applies FlagEditBlock in one transaction and suspends until it is
        // written, so the flag is stored before firstSyncFromConversation continues.
        context.chatDataStore.edit(FlagEditBlock(enabled, null, 0))
    }

    public fun observeMessageChats(): Flow<List<ChatUserAuthorized>> {
        if (database.dbOpened) {
            val dao = (database.get() as MessagesDatabase).chatUserDao()
            // Emits the chat list, re-run when ChatUser, Message or Chat rows change.
            return createFlow(dao.db, true, arrayOf("ChatUser", "Message", "Chat"), CoroutineTask2(0, dao))
        } else {
            return DeferredFlow(11, DatabaseFlowBlock(database, null, 11))
        }
    }
}
