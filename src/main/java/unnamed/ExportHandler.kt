package unnamed

import android.content.Context
import com.garvivel.messenger.model.messages.MessagesDatabase
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.AccountRepository as HttpEngine
import unnamed.ChatRepository2 as ChatContext
import unnamed.LifecycleHolder as WorkStore2
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import io.ktor.util.reflect.typeInfo
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import androidx.room.coroutines.createFlow
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garvivel.messenger.contacts.FetchContactsWorker

/**
 * Repository for contacts and friends.
 */
@OptIn(ExperimentalUuidApi::class)
class ExportHandler(
    val database: DatabaseHolder,
    val apiClient: ChatContext,
    val httpClient: HttpEngine,
    val dispatcher: WorkStore2,
    val context: Context
) {
    /**
     * Observe a contact of the local database by its [id].
     */
    fun observeContact(id: Uuid) = database.observe { getChatDao().observeContact(id) }
    fun observeContacts(mergeAccounts: Boolean) = database.observe { getChatDao().observeContacts(mergeAccounts) }
    fun fetchContacts(performSync: Boolean) = database.observe { getChatDao().observeContactList(performSync) }
    fun observeFriends(includeHidden: Boolean) = database.observe { getChatDao().observeFriendData(includeHidden) }

    /**
     * The contacts the chat list's "new chat" pane lists (ChatListViewModel sorts them by name): the
     * Contact rows (CallTarget) that are not hidden and are [blocked] or not; the pane asks for the
     * ones that are not blocked.
     */
    fun observeEntries(blocked: Boolean) = database.observe { getChatDao().observeContacts(blocked) }

    /**
     * The trailing lambda holds the local block. It runs only when resolveEmptyApiCall invokes it,
     * not before the request.
     */
    suspend fun blockFriend(id: Uuid) = httpClient.resolveEmptyApiCall("friends/${id}/block", HttpMethod.Post) {
        database.withDatabase { getChatDao().block(id) }
    }

    /**
     * Unblocks the friend [id] on the server; once it agrees, the friend is unblocked (and shown
     * again) in the local database too.
     */
    suspend fun unblockFriend(id: Uuid) = httpClient.resolveEmptyApiCall("friends/${id}/unblock", HttpMethod.Post) {
        database.withDatabase { getChatDao().unblock(id) }
    }

    /**
     * Import a contact decoded from its JSON [payload] into the local database.
     */
    suspend fun importEntity(payload: JsonObject) {
        // A payload that does not match ApiContact throws here, before anything is written to the
        // database.
        val contact = Json.decodeFromJsonElement<ApiContact>(payload)
        database.aware { getChatDao().importEntity(contact) }
    }

    /**
     * Report a user. When the report succeeds and the [reason] is [ReportReason.Stranger],
     * the contact is also removed from the local database.
     */
    suspend fun reportUser(friendId: Uuid, details: String, reason: ReportReason) = httpClient.resolveEmptyApiCall("report", HttpMethod.Post, { post(friendId.toString(), details, reason) }) {
        // Only a Stranger report deletes the local contact; other reasons leave local data
        // untouched.
        if (reason == ReportReason.Stranger) database.aware {
            getChatDao().removeContact(friendId)
        }
    }

    suspend fun updateFriendSettings(
        id: Uuid, nickname: String? = null, muted: Boolean? = null, hidden: Boolean? = null
    ) = httpClient.resolveEmptyApiCall("friends/$id", HttpMethod.Patch, {
        // The server patch and updateFriendData below receive the same nullable values, keeping
        // the server and local rows in step.
        patch(nickname = nickname, muted = muted, hidden = hidden)
    }) {
        database.withDatabase {
            getChatDao().updateFriendData(id, nickname, muted = muted, hidden = hidden)
            // The sync is queued inside the same database block, after the update, so it is
            // skipped if updateFriendData throws.
            dispatcher.enqueueRuntimeSync(context)
        }
    }


    /**
     * Observe the contact [id] through the messages DAO of the local database.
     */
    fun observeContactById(id: Uuid) = database.observe { getMessageDao().observeContactNick(id) }

    /**
     * Observe the contacts with the given [uuids], or all contacts when the list is empty.
     */
    fun observeContactsByIds(uuids: List<Uuid>) =
        (if (uuids.isEmpty()) database.observe { getChatDao().observeAll() }
        else database.observe { getChatDao().observeContactsByUuids(uuids) }).map { it }

    /**
     * The visible contacts (neither blocked nor hidden) with the children linked to each of them
     * (ContactWithChildren), all of them when [uuids] is empty, else only those; re-read when the
     * Contact, User or ContactChildrenCrossRef table changes. The parent's suggestion list reads
     * it (UserFormViewModel).
     */
    fun itemsFlow(uuids: List<Uuid>): Flow<Any?> =
        if (uuids.isEmpty()) database.observe {
            val dao = getChatDao()
            RoomFlows.createFlow(dao.database as androidx.room.RoomDatabase, true, arrayOf("ContactChildrenCrossRef", "User", "Contact"), CoroutineTask2(7, dao))
        }
        else database.observe { getChatDao().observeContactsByUuids(uuids) }

    /**
     * The flow that block reads from the messages database, opening the database first when no
     * one has opened it yet.
     */
    private fun <T> DatabaseHolder.observe(block: MessagesDatabase.() -> Flow<T>): Flow<T> = flow {
        if (!dbOpened) open()
        emitAll((db as MessagesDatabase).block())
    }

    /** Runs block on the messages database, opening it first when it is not open yet. */
    private suspend fun <T> DatabaseHolder.withDatabase(block: suspend MessagesDatabase.() -> T): T {
        if (!dbOpened) open()
        return (db as MessagesDatabase).block()
    }

    /** The same open-then-run step, as the import and report paths name it. */
    private suspend fun <T> DatabaseHolder.aware(block: suspend MessagesDatabase.() -> T): T = withDatabase(block)
}

/**
 * The JSON body of a friend call: a report of a user (post) or the settings of a friend (patch).
 * A null setting is left out, so the server keeps its value.
 */
class FriendCallBody {
    @PublishedApi
    internal val fields = JsonFields()

    /** The report of [user]: its [details] and its [reason] (wire value; Other has none). */
    fun post(user: String, details: String, reason: ReportReason) {
        fields.put("user", user)
        fields.put("details", details)
        fields.put("reason", reason.value)
    }

    /** The settings of a friend that are set. */
    fun patch(nickname: String? = null, muted: Boolean? = null, hidden: Boolean? = null) {
        if (nickname != null) fields.put("nickname", nickname)
        if (muted != null) fields.put("muted", muted)
        if (hidden != null) fields.put("hidden", hidden)
    }
}

/**
 * Sends [method] [path] with the body [body] writes (none when null), expecting no answer body.
 * When the server accepts it, [onSuccess] runs (the local change) and the result is a success
 * with Unit; a refused call gives its error and changes nothing locally.
 */
suspend fun HttpEngine.resolveEmptyApiCall(
    path: String,
    method: HttpMethod,
    body: (FriendCallBody.() -> kotlin.Unit)? = null,
    onSuccess: suspend () -> kotlin.Unit,
): ServerResponse {
    val builder = pathRequest(path, method)
    if (body != null) {
        val content = FriendCallBody()
        content.body()
        builder.contentType(ContentType.Application.Json)
        builder.setBody(JsonObject(content.fields.fields))
    }
    return when (val response = execute(builder, typeInfo<kotlin.Unit>())) {
        is EndpointSuccess, is EmptyResult -> {
            onSuccess()
            ConflictResponse(kotlin.Unit)
        }
        is ApiError -> ResponseWrapperResult(response.error, response)
    }
}

/**
 * The name the friend [id] has in this app (its FriendData name, read through the Contact view),
 * observed; null while the friend is not stored.
 */
@OptIn(ExperimentalUuidApi::class)
private fun ChatMemberDao.observeContactNick(id: Uuid): Flow<String?> =
    createFlow(database, false, arrayOf("Contact")) { connection ->
        val statement = connection.prepare("SELECT name FROM Contact WHERE uuid = ?")
        try {
            statement.bindBlob(1, id.toByteArray())
            if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
        } finally {
            statement.close()
        }
    }

/**
 * Queues a forced fetch of the contact list ("contacts.fetch", FetchContactsWorker) for when a
 * network is connected, so the rows changed locally are brought in step with the server's; a
 * queued fetch is replaced by this one.
 */
private fun WorkStore2.enqueueRuntimeSync(context: Context) {
    val request = OneTimeWorkRequestBuilder<FetchContactsWorker>()
        .addTag("com.garvivel.messenger")
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .setInputData(workDataOf("force" to true))
        .build()
    WorkManager.getInstance(context).enqueueUniqueWork("contacts.fetch", ExistingWorkPolicy.REPLACE, request)
}
