package unnamed

import androidx.lifecycle.Lifecycle

import androidx.lifecycle.ProcessLifecycleOwner

import android.content.Context
import androidx.collection.MutableObjectList
import androidx.collection.ObjectList
import com.garvivel.messenger.parent.model.ParentDatabase
import java.time.LocalDate
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.minutes
import kotlin.uuid.Uuid
import kotlin.Unit
import unnamed.ApiChild as ChildRecord
import unnamed.ApiChildCreated as ChildCreation
import io.ktor.http.URLBuilder
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import unnamed.ChildrenApi as RemoteClient
import unnamed.RateLimiter as ObservableCache
import unnamed.Args3 as SessionNotifier
import unnamed.CallSettings as PackageScope
import unnamed.ConflictResponse as LongResult
import unnamed.EmptyResult as NetworkFailure
import unnamed.PendingTransaction as CachePolicy
import unnamed.ApiParent as ParentLinkRecord
import unnamed.JsonFields as JsonBodyBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonObject
import io.ktor.util.reflect.TypeInfo

/** Manages the children of the parent account, their parents and their contacts. */
public class ChildrenRepository(
    @JvmField public val session: PerSession,
    @JvmField public val api: RemoteClient,
    @JvmField public val cache: ObservableCache,
    @JvmField public val notifier: SessionNotifier,
    @JvmField public val scope: PackageScope,
    @JvmField public val context: Context,
) {

    public suspend fun fetchParentsForChildren(
        childIds: ObjectList<Uuid>,
        identifier: String,
        relations: Map<Uuid, ParentRelation>,
    ): ServerResponse {
        // Sized to the number of children, but holds only the successful results, so it can end up
        // shorter than childIds.
        val parents = MutableObjectList<Any?>(childIds.size)
        var firstError: ServerResponse? = null

        childIds.forEach { childId ->
            val result = fetchParents(childId, identifier, relations[childId], true)
            // Only the first error is kept; later errors are dropped, and any LongResult is still
            // collected after an error has been seen.
            if (firstError == null && result is ApiErrorResult) {
                firstError = result
            } else if (result is LongResult) {
                parents.add(result.value)
            }
        }

        // The first failure is only reported when no parent could be added at all
        if (parents.isEmpty()) {
            firstError?.let { return it }
        }
        // With no children at all, this returns an empty LongResult rather than an error.
        return LongResult(parents)
    }

    public suspend fun fetchParents(
        childId: Uuid,
        identifier: String,
        relation: ParentRelation?,
        isDefault: Boolean,
    ): ServerResponse {
        if (!session.isOpen) session.awaitOpen()
        // A parent already linked to this child under this identifier short-circuits the request, so no POST is
        // sent and relation and isDefault are ignored.
        val existing = (session.database() as ParentDatabase).getChildDao().findParent(childId, identifier)
        if (existing != null) {
            return LongResult(existing)
        }

        val builder = RequestBuilder()
        builder.url.setPath("children/$childId/parents")
        builder.jsonBody {
            put("identifier", identifier)
            put("relation", relation)
            put("is_default", isDefault)
        }
        builder.method = RequestMethod.Post
        // When the type cannot be reflected, null is passed and the request falls back to the
        // class alone.
        val kotlinType = try {
            typeOf<ParentLinkRecord>()
        } catch (e: Throwable) {
            null
        }
        val response = api.execute(builder, TypeInfo(ParentLinkRecord::class, kotlinType))
        return when (response) {
            is EndpointSuccess -> {
                if (!session.isOpen) session.awaitOpen()
                val dao = (session.database() as ParentDatabase).getChildDao()
                LongResult(dao.insertParent(childId, response.body as ParentLinkRecord))
            }
            is ApiError -> ApiErrorResult(response.message, response)
            is NetworkFailure -> api.networkError()
        }
    }

    public fun observeChild(childId: Uuid): DataFlow =
        buildChildrenFlow {
            SessionFlow {
                if (!session.isOpen) session.awaitOpen()
                (session.database() as ParentDatabase).getChildDao().getByUuidFlow(childId)
            }
        }

    /** The parents of the child [childId] as stored (each with its link), refreshed with the children. */
    public fun observeParents(childId: Uuid): DataFlow =
        buildChildrenFlow {
            SessionFlow {
                if (!session.isOpen) session.awaitOpen()
                (session.database() as ParentDatabase).getChildDao().parentsFlow(childId)
            }
        }

    /** Serves the local query, refreshed from the server through the children cache entry. */
    public fun buildChildrenFlow(localQuery: () -> DataFlow): DataFlow {
        val entry = cache.entry(childrenCachePolicy)
        // setChildren stores each server refresh, replacing the local children, while the local
        // query keeps feeding the flow.
        return cachedFlow(scope.current(), entry, localQuery, { api.fetchChildren() }, this::setChildren)
    }

    public suspend fun addChild(
        firstName: String,
        lastName: String,
        birth: LocalDate,
        gender: Gender?,
    ): ServerResponse {
        val builder = RequestBuilder()
        builder.url.setPath("children")
        builder.jsonBody {
            put("first_name", firstName)
            put("last_name", lastName)
            put("birth", birth)
            put("gender", gender)
        }
        builder.method = RequestMethod.Post
        val kotlinType = try {
            typeOf<ChildCreation>()
        } catch (e: Throwable) {
            null
        }
        val response = api.execute(builder, TypeInfo(ChildCreation::class, kotlinType))
        return when (response) {
            is EndpointSuccess -> {
                if (!session.isOpen) session.awaitOpen()
                val dao = (session.database() as ParentDatabase).getChildDao()
                dao.upsertChild((response.body as ChildCreation).child)
                LongResult(response.body)
            }
            is ApiError -> {
                // The child already exists: look it up among the children of the account
                if (response.statusCode == 409) {
                    // The 409 ApiErrorResult is passed in so it becomes the result when no child
                    // matches.
                    findChildLocally(firstName, birth, ApiErrorResult(response.message, response)).map { it }
                } else {
                    ApiErrorResult(response.message, response)
                }
            }
            is NetworkFailure -> api.networkError()
        }
    }

    public suspend fun removeChild(childId: Uuid): ServerResponse {
        val builder = RequestBuilder()
        builder.url.setPath("children/$childId")
        builder.method = RequestMethod.Delete
        val kotlinType = try {
            typeOf<Unit>()
        } catch (e: Throwable) {
            null
        }
        val response = api.execute(builder, TypeInfo(Unit::class, kotlinType))
        // Only ApiError stops the call; a NetworkFailure falls through, so the child is still
        // removed locally and LongResult(Unit) is returned even though the server may not have
        // been reached.
        when (response) {
            is ApiError -> return ApiErrorResult(response.message, response)
            is EndpointSuccess, is NetworkFailure -> {}
        }
        if (!session.isOpen) session.awaitOpen()
        (session.database() as ParentDatabase).getChildDao().removeChild(childId)
        return LongResult(Unit)
    }

    public suspend fun findChildLocally(
        firstname: String,
        birth: LocalDate,
        ret: ApiErrorResult,
    ): ServerResponse {
        val response = api.fetchChildren()
        return when (response) {
            is EndpointSuccess -> {
                val children = response.body as ItemList<ChildRecord>
                // The full server list replaces the stored children before the lookup, whether or
                // not a match is found.
                setChildren(children)
                // Matching uses only the first name and birth date, so two children sharing both
                // resolve to the first one in server order.
                val child = children.firstOrNull {
                    it.firstName == firstname && it.dateOfBirth == birth
                }
                if (child != null) LongResult(child) else ret
            }
            is ApiError -> ApiErrorResult(response.message, response)
            is NetworkFailure -> api.networkError()
        }
    }

    public fun observeContacts(childId: Uuid): DataFlow {
        val policy = cachePolicy(childId)
        // Contacts come from the local DAO; a server refresh replaces this child's stored contacts
        // as a whole.
        return cachedLocalFlow(
            {
                SessionFlow {
                    if (!session.isOpen) session.awaitOpen()
                    (session.database() as ParentDatabase).getParentDao().contactsFlow(childId)
                }
            },
            CacheEntry(cache, policy),
            { api.fetchContacts(childId) },
            { contacts: ApiChildContacts ->
                if (!session.isOpen) session.awaitOpen()
                (session.database() as ParentDatabase).getParentDao().replaceContacts(childId, contacts)
            },
        )
    }

    public suspend fun fetchUsername(childId: Uuid): Username? {
        if (!session.isOpen) session.awaitOpen()
        val child = (session.database() as ParentDatabase).getChildDao().getByUuid(childId)
        // Returns null when the child is not stored locally or has no username; no server call is
        // made.
        return child?.username?.let { Username(it) }
    }

    public suspend fun resetPassword(childId: Uuid): ServerResponse {
        val builder = RequestBuilder()
        builder.url.setPath("children/$childId/reset-password")
        builder.method = RequestMethod.Post
        val kotlinType = try {
            typeOf<ConfirmationToken>()
        } catch (e: Throwable) {
            null
        }
        val response = api.execute(builder, TypeInfo(ConfirmationToken::class, kotlinType))
        return when (response) {
            is EndpointSuccess -> LongResult(response.body)
            is ApiError -> ApiErrorResult(response.message, response)
            is NetworkFailure -> api.networkError()
        }
    }

    public suspend fun onChildUpdated(child: ChildRecord) {
        if (!session.isOpen) session.awaitOpen()
        val changed = (session.database() as ParentDatabase).getChildDao().upsertChild(child)
        // Only notify while the app is not in the foreground
        if (changed && ProcessLifecycleOwner.get().lifecycle.currentState < Lifecycle.State.STARTED) {
            notifier.notifyChildUpdated(child)
        }
    }

    public suspend fun onContactReceived(contact: RequestArgs) {
        val event = decodeEvent(contact, ContactAddedEvent.serializer()) as ContactAddedEvent
        // The contacts cache is invalidated before the child check, so it is dropped even for an
        // event about an unknown child.
        cache.invalidate(cachePolicy(event.childId))
        if (!session.isOpen) session.awaitOpen()
        val child = (session.database() as ParentDatabase).getChildDao().getByUuid(event.childId)
        if (child == null) {
            if (isLoggable(6, "parents")) {
                log(6, "parents", "receive new contact for undefined children " + event.childId, null)
            }
            return
        }
        // The session is checked again because the log and lookup above may have run across a
        // suspension.
        if (!session.isOpen) session.awaitOpen()
        (session.database() as ParentDatabase).getParentDao().saveChildContact(event.childId, event.contact)
        notifier.notifyContactAdded(child, event.contact)
    }

    public suspend fun onContactUpdated(contact: RequestArgs) {
        val event = decodeEvent(contact, ContactUpdateEvent.serializer()) as ContactUpdateEvent
        if (!session.isOpen) session.awaitOpen()
        val child = (session.database() as ParentDatabase).getChildDao().getByUuid(event.childId) ?: return
        notifier.notifyContactUpdated(child, event.update)
    }

    public suspend fun onGroupContactReceived(contact: RequestArgs) {
        val event = decodeEvent(contact, GroupContactAddedEvent.serializer()) as GroupContactAddedEvent
        // Invalidated first for the same reason as contacts: the entry is dropped even when the
        // child is unknown.
        cache.invalidate(cachePolicy(event.childId))
        if (!session.isOpen) session.awaitOpen()
        val child = (session.database() as ParentDatabase).getChildDao().getByUuid(event.childId)
        if (child == null) {
            if (isLoggable(6, "parents")) {
                log(6, "parents", "receive new group contact for undefined children " + event.childId, null)
            }
            return
        }
        if (!session.isOpen) session.awaitOpen()
        (session.database() as ParentDatabase).getParentDao().saveContact(event.childId, event.group)
        notifier.notifyGroupContactAdded(child, event.group, event.info)
    }

    public suspend fun removeParent(childId: Uuid, parentId: Uuid): ServerResponse {
        val builder = RequestBuilder()
        builder.url.setPath("children/$childId/parents/$parentId")
        builder.method = RequestMethod.Delete
        val kotlinType = try {
            typeOf<Unit>()
        } catch (e: Throwable) {
            null
        }
        val response = api.execute(builder, TypeInfo(Unit::class, kotlinType))
        // A NetworkFailure is treated like success here: the parent link is deleted locally
        // although the server may not have been reached.
        when (response) {
            is ApiError -> return ApiErrorResult(response.message, response)
            is EndpointSuccess, is NetworkFailure -> {}
        }
        if (!session.isOpen) session.awaitOpen()
        (session.database() as ParentDatabase).getChildDao().deleteParentLink(childId, parentId)
        return LongResult(Unit)
    }

    public suspend fun resetUsername(uuid: Uuid): ServerResponse {
        val builder = RequestBuilder()
        builder.url.setPath("children/$uuid/reset-username")
        // An empty JSON body is still sent with the POST.
        builder.jsonBody { }
        builder.method = RequestMethod.Post
        val kotlinType = try {
            typeOf<ChildRecord>()
        } catch (e: Throwable) {
            null
        }
        val response = api.execute(builder, TypeInfo(ChildRecord::class, kotlinType))
        return when (response) {
            is EndpointSuccess -> {
                if (!session.isOpen) session.awaitOpen()
                val dao = (session.database() as ParentDatabase).getChildDao()
                dao.upsertChild(response.body as ChildRecord)
                LongResult(response.body)
            }
            is ApiError -> ApiErrorResult(response.message, response)
            is NetworkFailure -> api.networkError()
        }
    }

    public suspend fun setChildren(children: ItemList<ChildRecord>) {
        if (!session.isOpen) session.awaitOpen()
        (session.database() as ParentDatabase).getChildDao().replaceChildren(children.mapTo(ItemList(children.size)) { ChildWithParents.from(it) })
    }

    public suspend fun deleteChild(childId: Uuid) {
        if (!session.isOpen) session.awaitOpen()
        (session.database() as ParentDatabase).getChildDao().delete(childId)
    }

    public suspend fun updateChildDetails(
        uuid: Uuid,
        firstname: String?,
        lastname: String?,
        birth: LocalDate?,
        avatar: ChildAvatar?,
    ): ServerResponse {
        // Every field is put, including nulls; whether a null clears a value or is omitted depends
        // on ChildUpdateBody.
        val fields: JsonBodyBuilder.() -> Unit = {
            put("first_name", firstname)
            put("last_name", lastname)
            put("birth", birth)
            put("avatar", avatar)
        }
        val builder = RequestBuilder()
        builder.url.setPath("children/$uuid")
        val body: JsonBodyBuilder = ChildUpdateBody()
        body.fields()
        builder.setJsonBody(body.build())
        builder.method = RequestMethod.Put
        val kotlinType = try {
            typeOf<Unit>()
        } catch (e: Throwable) {
            null
        }
        val response = api.execute(builder, TypeInfo(Unit::class, kotlinType))
        // A NetworkFailure does not return early, so the local details are updated and the cache
        // invalidated even when the PUT may not have reached the server.
        when (response) {
            is ApiError -> return ApiErrorResult(response.message, response)
            is EndpointSuccess, is NetworkFailure -> {}
        }
        // The local write runs through runUpdate rather than a direct DAO call after waiting for
        // the session.
        session.runUpdate { database ->
            (database as ParentDatabase).getChildDao().updateDetails(uuid, firstname, lastname, birth, avatar)
        }
        // Invalidation is detached so the caller does not wait on it; the contacts entry for this
        // child is the one dropped.
        BackgroundScope.instance.runDetached {
            cache.invalidate(cachePolicy(uuid))
        }
        return LongResult(Unit)
    }

    public suspend fun updateParentLink(
        childId: Uuid,
        parentId: Uuid,
        parentRelation: ParentRelation?,
        isDefault: Boolean,
    ): ServerResponse {
        val fields: JsonBodyBuilder.() -> Unit = {
            put("relation", parentRelation)
            put("is_default", isDefault)
        }
        val builder = RequestBuilder()
        builder.url.setPath("children/$childId/parents/$parentId")
        val body: JsonBodyBuilder = ParentLinkBody()
        body.fields()
        builder.setJsonBody(body.build())
        builder.method = RequestMethod.Put
        val kotlinType = try {
            typeOf<Unit>()
        } catch (e: Throwable) {
            null
        }
        val response = api.execute(builder, TypeInfo(Unit::class, kotlinType))
        // As with the other updates, only ApiError aborts; on NetworkFailure the local parent link
        // is still changed and LongResult(Unit) returned.
        when (response) {
            is ApiError -> return ApiErrorResult(response.message, response)
            is EndpointSuccess, is NetworkFailure -> {}
        }
        if (!session.isOpen) session.awaitOpen()
        (session.database() as ParentDatabase).getChildDao().updateParentLink(
            childId,
            parentId,
            parentRelation,
            isDefault,
        )
        return LongResult(Unit)
    }

    public suspend fun validateChild(
        childId: Uuid,
        firstName: String,
        lastName: String,
        birth: LocalDate,
        gender: Gender,
    ): ServerResponse {
        val builder = RequestBuilder()
        builder.url.setPath("children/$childId/validate")
        builder.jsonBody {
            put("first_name", firstName)
            put("last_name", lastName)
            put("birth", birth)
            put("gender", gender)
        }
        builder.method = RequestMethod.Post
        val kotlinType = try {
            typeOf<ChildRecord>()
        } catch (e: Throwable) {
            null
        }
        val response = api.execute(builder, TypeInfo(ChildRecord::class, kotlinType))
        return when (response) {
            is EndpointSuccess -> {
                if (!session.isOpen) session.awaitOpen()
                val dao = (session.database() as ParentDatabase).getChildDao()
                dao.upsertChild(response.body as ChildRecord)
                LongResult(response.body)
            }
            is ApiError -> ApiErrorResult(response.message, response)
            is NetworkFailure -> api.networkError()
        }
    }

    public companion object {

        @JvmStatic
        public fun observeChildren(repository: ChildrenRepository): DataFlow =
            repository.buildChildrenFlow { observeChildList(repository) }

        @JvmStatic
        public fun observeChildList(repository: ChildrenRepository): DataFlow {
            val session = repository.session
            // Waits for the session database when it is not open yet
            val children = if (session.isOpen) {
                (session.database() as ParentDatabase).getChildDao().allFlow(0L)
            } else {
                SessionFlow {
                    session.awaitOpen()
                    (session.database() as ParentDatabase).getChildDao().allFlow(0L)
                }
            }
            // distinctValues suppresses repeated identical emissions after the transform.
            return distinctValues(TransformedFlow(children))
        }

        @JvmStatic
        public fun cachePolicy(childId: Uuid): CachePolicy =
            CachePolicy(15.minutes, "children.contacts.$childId", false)
    }
}

// The names this repository uses for the object graph's parts (ServiceFactory id 31 builds it with
// the parent database, the children web service, the rate limiter, the notifier and the session).

/** The parent database ("parent.db") of the signed-in session. */
private typealias PerSession = DbOpener<ParentDatabase>

/** A flow of the local database, as the screens collect it. */
private typealias DataFlow = Flow<*>

/** Opens the session's database; callers check isOpen first. */
private suspend fun DbOpener<*>.awaitOpen() = open()

/** Runs block on the session's database, opened first when it is not open yet. */
private suspend fun <R> DbOpener<ParentDatabase>.runUpdate(block: suspend (ParentDatabase) -> R): R =
    withDb { block(this) }

/** The value of a successful call. */
private val LongResult.value: Any?
    get() = data

/** The error of a failed call, as the error result carries it. */
private val ApiError.message: ApiError2
    get() = error

/** A call that answered without a body: the web service's empty-answer failure. */
private fun WebServiceBase.networkError(): ApiFailure = emptyResponseError()

/** The path of the call, "children/<id>/parents" giving one segment per part. */
private fun URLBuilder.setPath(path: String): URLBuilder = appendPath(path)

/** What PUT children/<id> sets beside the names and the birth date: the child's gender (its one caller passes a Gender). */
private typealias ChildAvatar = Gender

/** A date is sent as its ISO text (2015-04-23). */
private fun JsonBodyBuilder.put(key: String, value: LocalDate?): Unit = put(key, value?.toString())

/** A gender is sent as its wire name ("male", "female"). */
private fun JsonBodyBuilder.put(key: String, value: Gender?): Unit = put(key, value?.wireName)

/** A relation is sent as its key ("mother", "father", "other"). */
private fun JsonBodyBuilder.put(key: String, value: ParentRelation?): Unit = put(key, value?.key)

/** A rate-limited refresh given in a kotlin Duration. */
private fun CachePolicy(interval: Duration, key: String, perChat: Boolean): CachePolicy =
    CachePolicy(Duration2.of(interval.inWholeSeconds.toInt(), DurationUnit.SECONDS), key, perChat)

/** The refresh of the children list from the server. */
private val childrenCachePolicy: CachePolicy = CachePolicy(15.minutes, "children", false)

/** A refresh and the rate limiter that lets it run. */
private class CacheEntry(val limiter: ObservableCache, val policy: CachePolicy)

private fun ObservableCache.entry(policy: CachePolicy): CacheEntry = CacheEntry(this, policy)

/** Drops the last run of the refresh, so the next collection fetches again. */
private suspend fun ObservableCache.invalidate(policy: CachePolicy) = finish(policy)

/** The session's connection state: each new state starts the refreshes again. */
private fun PackageScope.current(): Flow<*> = observe()

/**
 * Fetches and stores the server's answer when the rate limiter lets the refresh run; only a
 * successful fetch starts the refresh's interval.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> CacheEntry.refresh(fetch: suspend () -> EndpointResult, store: suspend (T) -> Unit) {
    if (!limiter.tryStart(policy, false)) return
    var success = false
    try {
        val result = fetch()
        if (result is EndpointSuccess) {
            store(result.body as T)
            success = true
        }
    } finally {
        if (success) limiter.dispatch(policy) else limiter.submit(policy)
    }
}

/** The local query, refreshed from the server on each session state while it is collected. */
@OptIn(ExperimentalCoroutinesApi::class)
private fun <T> cachedFlow(
    session: Flow<*>,
    entry: CacheEntry,
    localQuery: () -> DataFlow,
    fetch: suspend () -> EndpointResult,
    store: suspend (T) -> Unit,
): DataFlow = session.flatMapLatest { cachedLocalFlow(localQuery, entry, fetch, store) }

/** The local query; a refresh from the server runs beside it while it is collected. */
private fun <T> cachedLocalFlow(
    localQuery: () -> DataFlow,
    entry: CacheEntry,
    fetch: suspend () -> EndpointResult,
    store: suspend (T) -> Unit,
): DataFlow = channelFlow {
    launch { entry.refresh(fetch, store) }
    localQuery().collect { send(it) }
}

/** The data of a socket event decoded with its serializer. */
private fun <T> decodeEvent(args: RequestArgs, serializer: KSerializer<T>): Any? =
    ConverterUtils.decodeValue(args, serializer)

private fun isLoggable(priority: Int, tag: String): Boolean = LogUtils.isLoggable(priority, tag)

private fun log(priority: Int, tag: String, message: String, error: Throwable?) =
    LogUtils.log(priority, tag, message, error)

/** Links the parent the server answered with to the child [childId], storing the parent; gives the parent. */
private suspend fun ChildParentDao.insertParent(childId: Uuid, parent: ParentLinkRecord): ApiParentInfo2 =
    ChildParentDao.upsertParentLink(
        this,
        childId,
        ChildParent(parent.toParentInfo(), parent.mainParent, parent.admin, parent.relation),
    )

/** Stores the child the server answered with, with its parents; true when it was new. */
private suspend fun ChildParentDao.upsertChild(child: ChildRecord): Boolean =
    upsertChildWithParents(ChildWithParents.from(child))

/** The fields of a PUT children/<id>. */
private fun ChildUpdateBody(): JsonBodyBuilder = JsonBodyBuilder()

/** The fields of a PUT children/<id>/parents/<id>. */
private fun ParentLinkBody(): JsonBodyBuilder = JsonBodyBuilder()

/** The fields put, as one JSON object. */
private fun JsonBodyBuilder.build(): JsonObject = JsonObject(fields)

/** Sends [body] as the JSON body of the request. */
private fun HttpRequestBuilder.setJsonBody(body: JsonObject) {
    contentType(ContentType.Application.Json)
    setBody(body)
}

/** Work that the caller does not wait for; it runs in the app-wide scope. */
private object BackgroundScope {
    val instance: BackgroundScope
        get() = this

    fun runDetached(block: suspend CoroutineScope.() -> Unit) {
        GlobalScope.launch(block = block)
    }
}

/** The flow block gives once the session is open, collected when the flow is. */
private fun SessionFlow(block: suspend () -> Flow<*>): Flow<*> = flow { emitAll(block()) }

/** The children rows as the DAO gives them. */
private fun TransformedFlow(children: Flow<*>): Flow<*> = children

/** Drops a value equal to the one before it. */
private fun distinctValues(flow: Flow<*>): Flow<*> = flow.distinctUntilChanged()

/** The child's username, as its User row holds it. */
private val ItemHolder.username: String?
    get() = child.info.username

/**
 * Replaces the child's stored contacts and group contacts with the server's: each is saved, and the
 * stored ones the server no longer lists are deleted.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun ChildContactRepository.replaceContacts(childId: Uuid, contacts: ApiChildContacts) {
    deleteUnlinkedContacts(childId, contacts.contacts as ItemList<Any?>)
    deleteUnlinkedGroupContacts(childId, contacts.groupContacts as ItemList<Any?>)
}

/** Shows the notification of a child whose account changed (ParentNotifications' new-children one). */
private fun SessionNotifier.notifyChildUpdated(child: ChildRecord) =
    ParentNotifications.showNewChildrenNotification(this, child)

/** Shows the notification of a new contact of [child]. */
private fun SessionNotifier.notifyContactAdded(child: ItemHolder, contact: ContactSummary) =
    ParentNotifications.showNewContactNotification(this, child.child, contact)

/** Shows the notification of a contact of [child] that changed, as a new contact of the child. */
private fun SessionNotifier.notifyContactUpdated(child: ItemHolder, contact: ContactSummary) =
    ParentNotifications.showNewContactNotification(this, child.child, contact)

/** Shows the notification of a new group contact of [child], known through [via]. */
private fun SessionNotifier.notifyGroupContactAdded(child: ItemHolder, contact: ContactWithUser, via: ApiBasicUserDetails) =
    ParentNotifications.showNewGroupContactNotification(this, child.child, contact, via)
