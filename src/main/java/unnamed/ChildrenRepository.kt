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
        // A parent already stored under this identifier short-circuits the request, so no POST is
        // sent and relation and isDefault are ignored.
        val existing = (session.database() as ParentDatabase).getChildDao().findParent(identifier)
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
        val response = api.execute(builder, ResponseType(ParentLinkRecord::class, kotlinType))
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
            (session.database() as ParentDatabase).getChildDao().getByUuidFlow(childId)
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
        val response = api.execute(builder, ResponseType(ChildCreation::class, kotlinType))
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
        val response = api.execute(builder, ResponseType(Unit::class, kotlinType))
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
                val children = response.body as ObjectList<ChildRecord>
                // The full server list replaces the stored children before the lookup, whether or
                // not a match is found.
                setChildren(children)
                // Matching uses only the first name and birth date, so two children sharing both
                // resolve to the first one in server order.
                val child = children.firstOrNull {
                    it.name.firstName == firstname && it.birthDate == birth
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
            { (session.database() as ParentDatabase).getParentDao().contactsFlow(childId) },
            CacheEntry(cache, policy),
            { api.fetchContacts(childId) },
            { contacts -> (session.database() as ParentDatabase).getParentDao().replaceContacts(childId, contacts) },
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
        val response = api.execute(builder, ResponseType(ConfirmationToken::class, kotlinType))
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
        (session.database() as ParentDatabase).getParentDao().insertContact(event.childId, event.contact)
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
        (session.database() as ParentDatabase).getParentDao().insertGroupContact(event.childId, event.group)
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
        val response = api.execute(builder, ResponseType(Unit::class, kotlinType))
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
        val response = api.execute(builder, ResponseType(ChildRecord::class, kotlinType))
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

    public suspend fun setChildren(children: ObjectList<ChildRecord>) {
        if (!session.isOpen) session.awaitOpen()
        (session.database() as ParentDatabase).getChildDao().replaceChildren(children)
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
        val response = api.execute(builder, ResponseType(Unit::class, kotlinType))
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
        val response = api.execute(builder, ResponseType(Unit::class, kotlinType))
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
        val response = api.execute(builder, ResponseType(ChildRecord::class, kotlinType))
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
            repository.buildChildrenFlow { ChildSelection.ALL.query(repository) }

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
