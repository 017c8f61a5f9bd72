package unnamed

import android.content.Context
import unnamed.ContextHolderView as TagForBody
import unnamed.DbOpener as SkipUpdatesComputable
import unnamed.FriendRequestRepository as CachedValidator
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.launch
import kotlin.Unit
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import unnamed.Args as ActionTarget
import unnamed.ApiSuggestion as ServerPayload

class SettingsLoader(
    @JvmField val context: Context,
    private val databaseHolder: SkipUpdatesComputable<MessagesDatabase>,
    private val apiService: TagForBody,
    private val responseHandler: CachedValidator,
) {
    /** The messages database the suggestions live in, as the chat list reads them (ChatListViewModel). */
    @JvmField val dbOpener: SkipUpdatesComputable<MessagesDatabase> = databaseHolder

    suspend fun fetchSuggestions(groupId: Long): ServerResponse {
        val call = apiService.send<Unit>("suggestions/$groupId")

        // Endpoint success and TimedId both fall through to clearing the local suggestions for
        // this group; only a non-403/404 HTTP error returns early and leaves them untouched.
        when (call) {
            is EndpointSuccess, is TimedId -> {
                if (!databaseHolder.isOpen) databaseHolder.open()
            }

            is ApiError -> when (call.statusCode) {
                // Forbidden and not found still remove the local suggestion
                403, 404 -> {
                    if (!databaseHolder.isOpen) databaseHolder.open()
                }
                else -> return ApiErrorResult(call.error, call)
            }
        }
        // Reached only after the database was opened in one of the branches above, so db is usable
        // here.
        val dao = databaseHolder.db.suggestionDao
        dao.clearBefore(groupId)
        // Success is reported as ConflictResponse with a null body, the same type
        // refreshSuggestion treats as success.
        return ConflictResponse(null)
    }

    suspend fun refreshSuggestion(groupId: Long, groupName: ActionTarget): ServerResponse {
        val call = responseHandler.handleAction(groupName, ItemSlugValue.Suggestion)
        // Local suggestions are cleared only when the handler returns ConflictResponse; any other
        // result is passed back with the database unchanged.
        if (call is ConflictResponse) {
            if (!databaseHolder.isOpen) databaseHolder.open()
            val dao = databaseHolder.db.suggestionDao
            dao.clearBefore(groupId)
        }

        return call
    }

    suspend fun clearCache(): Any? {
        if (!databaseHolder.isOpen) databaseHolder.open()
        val dao = databaseHolder.db.suggestionDao
        return dao.getAll()
    }

    suspend fun deleteSuggestions(groupId: Long) {
        if (!databaseHolder.isOpen) databaseHolder.open()
        val dao = databaseHolder.db.suggestionDao
        dao.deleteSuggestions(groupId)
    }

    suspend fun storeResponse(group: PushPayload) {
        // Decoding happens before the database is opened, so a payload that fails to decode never
        // opens it.
        val adapter = ConverterUtils.decodeValue(group, ServerPayload.Companion.serializer())
        if (!databaseHolder.isOpen) databaseHolder.open()
        val dao = databaseHolder.db.suggestionDao
        dao.replace(adapter)
    }

    fun enqueueMessages(content: List<Any>) {
        applicationScope.launch {
            suggestionShows.enqueue(content)
        }
    }

    /** The suggestions waiting to be sent, as the send worker reads them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun pending(): List<Item> = clearCache() as List<Item>

    /** Drops the pending suggestion [id] once the send worker has sent it. */
    suspend fun waitFor(id: Long) = deleteSuggestions(id)

    /** The app-wide scope: queuing outlives the screen that asked for it. */
    private val applicationScope: CoroutineScope
        get() = GlobalScope

    /** The queue of suggestions to send. */
    private val suggestionShows: PendingSuggestionQueue
        get() = PendingSuggestionQueue(context, databaseHolder)
}

/** Stores suggestions to send as PendingSuggestion rows and schedules the send worker. */
private class PendingSuggestionQueue(
    private val context: Context,
    private val databaseHolder: SkipUpdatesComputable<MessagesDatabase>,
) {
    suspend fun enqueue(content: List<Any>) {
        if (!databaseHolder.isOpen) databaseHolder.open()
        databaseHolder.db.suggestionDao.insertPending(content.map { it as Item })
        scheduleSendSuggestions(context, 0L)
    }
}

/** DELETE path on the web service, its answer decoded as T (the suggestion is dropped on the server). */
private suspend inline fun <reified T> WebServiceBase.send(path: String): EndpointResult =
    execute<T>(buildRequest(path) { method = HttpMethod.Delete })

/** Stores the suggestion the "friend-suggest" event carries, replacing the stored one with its id. */
private suspend fun SuggestionDao.replace(suggestion: Any?) = upsertSuggestion(suggestion as ServerPayload)
