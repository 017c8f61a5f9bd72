package unnamed

import androidx.collection.LongSparseArray
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The chat screen's message source: each call makes a new [PagingSource] of the chat's visible
 * messages (view VisibleMessage), newest first, each with the message it replies to, its
 * attachments and its reactions ([DualListHolder], as the message DAO's observeById gives one).
 * [params] holds the messages database; [loadable] is the chat's flag from FlowWrapper kind 9
 * (private, or accepted by the user): a chat that is neither shows no messages.
 */
class MessageSourceFactory(
    private val params: LaunchParams,
    private val chatId: Long,
    private val loadable: Boolean,
) : () -> PagingSource<Int, DualListHolder> {

    override fun invoke(): PagingSource<Int, DualListHolder> = MessagePagingSource(params.dbOpener, chatId, loadable)
}

/**
 * Pages of a chat's messages by position (offset into the newest-first list), loaded with
 * LIMIT/OFFSET. A change to one of the tables the rows are read from invalidates the source, so
 * the pager makes a new one from the position shown.
 */
private class MessagePagingSource(
    private val opener: DbOpener<*>,
    private val chatId: Long,
    private val loadable: Boolean,
) : PagingSource<Int, DualListHolder>() {

    private val observer = object : InvalidationTracker.Observer(TABLES) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    @Volatile
    private var observing = false

    override val jumpingSupported: Boolean
        get() = true

    override fun getRefreshKey(state: PagingState<Int, DualListHolder>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DualListHolder> {
        if (!loadable) {
            return LoadResult.Page(emptyList(), null, null, 0, 0)
        }
        val database = opener.ensureOpen() as MessagesDatabase
        val dao = database.getFriendRequestDao()
        if (!observing) {
            observing = true
            val tracker = dao.database.invalidationTracker
            // Held weakly by the tracker (as Room's own paging sources register): the observer goes
            // with this source, which holds it.
            withContext(Dispatchers.IO) { tracker.addWeakObserver(observer) }
        }
        val key = params.key ?: 0
        @Suppress("UNCHECKED_CAST")
        val page = RoomTransactor.withDb(dao.database, true, true) { connection: Any? ->
            val sqlConnection = connection as SQLiteConnection
            val itemCount = countMessages(sqlConnection)
            val limit = when (params) {
                is LoadParams.Prepend -> minOf(key, params.loadSize)
                else -> params.loadSize
            }
            val offset = when (params) {
                is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                is LoadParams.Append -> key
                is LoadParams.Refresh -> if (key >= itemCount) maxOf(0, itemCount - params.loadSize) else key
            }
            val rows = loadMessages(sqlConnection, dao, limit, offset)
            val nextPosition = offset + rows.size
            LoadResult.Page(
                data = rows,
                prevKey = if (offset <= 0 || rows.isEmpty()) null else offset,
                nextKey = if (rows.isEmpty() || rows.size < limit || nextPosition >= itemCount) null else nextPosition,
                itemsBefore = offset,
                itemsAfter = maxOf(0, itemCount - nextPosition),
            )
        } as LoadResult.Page<Int, DualListHolder>
        return if (invalid) LoadResult.Invalid() else page
    }

    private fun countMessages(connection: SQLiteConnection): Int {
        val statement = connection.prepare("SELECT COUNT(*) FROM VisibleMessage WHERE chat = ?")
        try {
            statement.bindLong(1, chatId)
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    /**
     * The rows from [offset], at most [limit], with their relations loaded in one batch per relation
     * by the DAO's loaders (as ReactionQueryCallable loads one message).
     */
    private fun loadMessages(connection: SQLiteConnection, dao: ReactionDao, limit: Int, offset: Int): List<DualListHolder> {
        val statement = connection.prepare(
            "SELECT * FROM VisibleMessage WHERE chat = ? ORDER BY sentDate DESC, id DESC LIMIT ? OFFSET ?"
        )
        try {
            statement.bindLong(1, chatId)
            statement.bindLong(2, limit.toLong())
            statement.bindLong(3, offset.toLong())
            val messages = ArrayList<ChatMessage>()
            while (statement.step()) {
                messages.add(readMessage(statement))
            }
            val replies = LongSparseArray<Any?>()
            val attachments = LongSparseArray<Any?>()
            val reactions = LongSparseArray<Any?>()
            for (message in messages) {
                message.replyTo?.let { replies.put(it, null) }
                attachments.put(message.id, ArrayList<Any?>())
                reactions.put(message.id, ArrayList<Any?>())
            }
            dao.loadReplyTargets(connection, replies)
            dao.loadFirstLists(connection, attachments)
            dao.loadSecondLists(connection, reactions)
            return messages.map { message ->
                DualListHolder(
                    message,
                    message.replyTo?.let { replies.get(it) as ChatMessage? },
                    checkNotNull(attachments.get(message.id)) as List<*>,
                    checkNotNull(reactions.get(message.id)) as List<*>,
                )
            }
        } finally {
            statement.close()
        }
    }

    /** The current row as a Message row, its columns found by name (SELECT *). */
    private fun readMessage(statement: SQLiteStatement): ChatMessage {
        fun column(name: String) = CursorUtil.getColumnIndexOrThrow(statement, name)
        fun longOrNull(index: Int) = if (statement.isNull(index)) null else statement.getLong(index)
        fun textOrNull(index: Int) = if (statement.isNull(index)) null else statement.getText(index)
        val sender = column("sender").let { if (statement.isNull(it)) null else UuidUtils.fromBytes(statement.getBlob(it)) }
        return ChatMessage(
            statement.getLong(column("id")),
            sender,
            textOrNull(column("senderName")),
            textOrNull(column("text")),
            textOrNull(column("event")),
            longOrNull(column("replyTo")),
            statement.getLong(column("sentDate")),
            longOrNull(column("updateDate")),
            longOrNull(column("readDate")),
            longOrNull(column("chat")),
            statement.getLong(column("state")).toInt(),
            statement.getLong(column("reported")).toInt() != 0,
            statement.getLong(column("deleted")).toInt() != 0,
            textOrNull(column("deleteReason")),
            statement.getLong(column("isSelf")).toInt() != 0,
            statement.getLong(column("isScheduledForDeletion")).toInt() != 0,
        )
    }

    private companion object {
        /** The tables the rows are read from, as the message DAO's observing queries list them. */
        val TABLES = arrayOf("Message", "Attachment", "UserWithContactInfo", "Reaction", "VisibleMessage")
    }
}
