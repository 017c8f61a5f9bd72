/*
 * Keeps the locally stored friend requests, shared requests and contacts in step with the
 * friend-request web endpoints and with incoming push payloads. Each network method calls api
 * first. On success it writes the outcome through the friend or chat DAO of MessagesDatabase and
 * wraps the value in ConflictResponse, while failures become ApiErrorResult. Every DAO access
 * first opens dbProvider when it is not yet open, so callers need no set-up order. The two observe
 * methods return DAO flows, and push handlers decode the payload with ConverterUtils, store it and
 * may post a notification.
 */
package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.Unit
import io.ktor.util.reflect.typeInfo
import unnamed.MessagesRepository as FriendDao
import unnamed.StatusHolder as SharedFriendRequest

/**
 * dbProvider is the state every method shares: each reaches the database through it and casts
 * getDb() to MessagesDatabase, so a provider yielding any other type fails with ClassCastException
 * at the first DAO call.
 */
class FriendRequestRepository(
    @JvmField val dbProvider: DbOpener<*>,
    val api: WebServiceBase,
    val conversationManager: ExportHandler,
    val notificationHelper: Args3,
    val serviceResolver: DialogAction,
    val context: Context
) : screens.RequestRepository {
    /**
     * Stores a shared request pushed by the server. SharedRequestNotifier.clear is called with a
     * zero Duration only when the decoded status is DONE, and no other status triggers a notifier
     * call.
     */
    suspend fun onSharedRequestReceived(payload: PushPayload) {
        val request = ConverterUtils.decodeValue(payload, SharedRequestPayload.serializer()) as SharedRequestPayload
        // The database is opened before any DAO access unless it is open already.
        if (!dbProvider.isOpen) {
            dbProvider.open()
        }
        val dao: FriendDao = (dbProvider.getDb() as MessagesDatabase).getFriendDao()
        dao.insertShared(request)
        if (request.status === SharedRequestStatus.DONE) {
            SharedRequestNotifier.clear(context, Duration.ZERO)
        }
    }

    /**
     * An empty reply and a successful reply both count as done: the local row for id is deleted
     * and Unit is returned. An ApiError leaves the row untouched. sendFriendRequest relies on this
     * to act on an incoming request.
     */
    suspend fun syncRequest(id: Long): ApiResult<*> {
        val result = api.fetchSingle(id)
        return when (result) {
            is EmptyResult, is EndpointSuccess -> {
                if (!dbProvider.isOpen) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().deleteById(id)
                ConflictResponse(Unit)
            }
            is ApiError -> ApiErrorResult(result.error, result)
        }
    }

    /**
     * Dispatches on the kind of args. A username invite goes to sendInvite without a message, a
     * name goes to sendFriendRequest, and a code goes first through serviceResolver. Any other
     * subtype throws.
     */
    suspend fun handleAction(args: Args, attrs: ItemSlugValue): ApiResult<*> {
        return when (args) {
            is UsernameInvite -> sendInvite(args.username, attrs, null)
            is NameHolder -> sendFriendRequest(args.name, attrs)
            is CodeInvite -> {
                // The code has to be resolved before the invite can be sent
                val resolved = serviceResolver.fetchIntegrityToken(args.code)
                // Only a ConflictResponse from the resolver supplies the data passed on as the
                // third argument. Any other result is returned unchanged, so no invite is sent.
                when (resolved) {
                    is ConflictResponse -> {
                        val response = api.sendCodeInvite(args.code, attrs, resolved.data)
                        handleInviteResponse(response)
                    }
                    else -> resolved
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun observeSharedRequests(): Flow<List<SharedFriendRequest>> {
        val holder = dbProvider
        // An open database needs no opening, so its DAO flow is returned directly.
        if (holder.isOpen) {
            return (holder.getDb() as MessagesDatabase).getFriendDao().observeShared()
        } else {
            // Open the database first, then follow the stored shared requests
            return flow {
                // The flow is cold, so this block, including open, runs only when collection
                // starts and runs again for each collector.
                holder.open()
                emitAll((holder.getDb() as MessagesDatabase).getFriendDao().observeShared())
            }
        }
    }

    /**
     * Decides what inviting username means from local state: an existing contact, a stored
     * request, or nothing yet.
     */
    suspend fun sendFriendRequest(username: String, itemSlug: ItemSlugValue): ApiResult<*> {
        if (!dbProvider.isOpen) {
            dbProvider.open()
        }
        val current = (dbProvider.getDb() as MessagesDatabase).getChatDao().findContactByUsername(username)
        if (current != null) {
            val flags: ReadFlags = current.contact
            // Reaches the request lookup below only for a contact that is deleted and may be
            // reinvited. For example, isDeleted=true with canReinvite=false returns error 6.
            // isDeleted=false with hidden=true unhides the contact. isDeleted=false with
            // hidden=false returns the contact as it is.
            if (!flags.isDeleted || !flags.canReinvite) {
                if (flags.isDeleted) {
                    return ApiErrorResult(ApiError2(6, context.getString(R.string.invite_cannot_reinvite_error), null), null)
                }
                if (flags.hidden) {
                    // The result of the settings call is mapped so that its value is the found
                    // contact.
                    return conversationManager.updateFriendSettings(current.user.id, hidden = false).map { current }
                }
                return ConflictResponse(current)
            }
        }
        if (!dbProvider.isOpen) {
            dbProvider.open()
        }
        val request = (dbProvider.getDb() as MessagesDatabase).getFriendDao().findByUsername(username)
        if (request == null) {
            // With no contact and no stored request, a fresh invite is sent without a message.
            return sendInvite(username, itemSlug, null)
        }
        // A request this user already sent is reported as sent without any new network call.
        if (request.owned) {
            return ConflictResponse(InviteSent())
        }
        // An incoming request from this user is accepted; a success drops the stored request.
        return syncRequest(request.id).map { FriendRequestPending(request) }
    }

    /**
     * Fetches one request as ApiContact. On success, the contact sync and the row deletion run in
     * one withDb block with the database as receiver, and the contact is returned.
     */
    suspend fun fetchRequest(id: Long): ApiResult<*> {
        val builder = RequestBuilder()
        builder.url.appendPath("friends/requests/$id")
        builder.method = RequestMethod.Get
        val response = api.execute(builder, typeInfo<ApiContact>())
        return when (response) {
            is EndpointSuccess -> {
                dbProvider.withDb {
                    val db = this as MessagesDatabase
                    db.getChatDao().syncContact(response.body as ApiContact)
                    db.getFriendDao().deleteById(id)
                }
                ConflictResponse(response.body)
            }
            is ApiError -> {
                // A 404 counts as success with a null value once the local row is removed. Any
                // other status is passed through as an error.
                if (response.statusCode == 404) {
                    // The request no longer exists on the server
                    if (!dbProvider.isOpen) {
                        dbProvider.open()
                    }
                    (dbProvider.getDb() as MessagesDatabase).getFriendDao().deleteById(id)
                    ConflictResponse(null)
                } else {
                    ApiErrorResult(response.error, response)
                }
            }
            is EmptyResult -> api.emptyResultError()
        }
    }

    /**
     * Imports a pushed request. The received-request notification is posted only when isDirect is
     * false.
     */
    suspend fun onFriendRequestReceived(payload: PushPayload) {
        val request = ConverterUtils.decodeValue(payload, FriendRequestRef.serializer()) as FriendRequestRef
        if (!dbProvider.isOpen) {
            dbProvider.open()
        }
        val dao: FriendDao = (dbProvider.getDb() as MessagesDatabase).getFriendDao()
        dao.importRequest(request)
        if (!request.isDirect) {
            notificationHelper.notifyFriendRequestReceived(request.id, request.user)
        }
    }

    /**
     * Posts an invite. A successful body is imported as a FriendRequestRef, and an empty reply
     * also counts as sent.
     */
    suspend fun sendInvite(username: String, itemSlug: ItemSlugValue, message: String?): ApiResult<*> {
        val result = api.sendInviteRequest(username, itemSlug, message)
        return when (result) {
            is EndpointSuccess -> {
                if (!dbProvider.isOpen) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().importRequest(result.body as FriendRequestRef)
                ConflictResponse(InviteSent())
            }
            is EmptyResult -> ConflictResponse(InviteSent())
            is ApiError -> when (result.statusCode) {
                // A 409 starts FriendRequestSync.fetch with a zero Duration and the flag true. It
                // then reports the invite as sent instead of an error.
                409 -> {
                    FriendRequestSync.fetch(conversationManager.context, Duration.ZERO, true)
                    ConflictResponse(InviteSent())
                }
                404 -> {
                    // A 404 becomes error code 6 with the unknown-username string, and the raw
                    // result stays attached.
                    ApiErrorResult(ApiError2(6, context.getString(R.string.invite_unknown_username), null), result)
                }
                else -> ApiErrorResult(result.error, result)
            }
        }
    }

    /**
     * The contact is synced into the chat DAO before the accepted notification is posted.
     */
    suspend fun onFriendRequestAccepted(payload: PushPayload) {
        val contact = ConverterUtils.decodeValue(payload, ApiContact.Companion.serializer()) as ApiContact
        if (!dbProvider.isOpen) {
            dbProvider.open()
        }
        (dbProvider.getDb() as MessagesDatabase).getChatDao().syncContact(contact)
        notificationHelper.notifyFriendRequestAccepted(contact)
    }

    /**
     * The outcome of api.post is handled by the same path as code invites in handleAction.
     */
    suspend fun postRequest(username: String, itemSlug: ItemSlugValue): ApiResult<*> {
        val result = api.post(username, itemSlug)
        return handleInviteResponse(result)
    }

    /**
     * Follows the same success path as sendInvite but has none of its 409 or 404 cases, so every
     * ApiError is passed through.
     */
    suspend fun handleInviteResponse(response: EndpointResult): ApiResult<*> {
        return when (response) {
            is EmptyResult -> ConflictResponse(InviteSent())
            is EndpointSuccess -> {
                if (!dbProvider.isOpen) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().importRequest(response.body as FriendRequestRef)
                ConflictResponse(InviteSent())
            }
            is ApiError -> ApiErrorResult(response.error, response)
        }
    }

    /**
     * Deletes on the server, then locally. Success, an empty reply and a 404 all end with the row
     * removed and Unit returned.
     */
    suspend fun deleteRequest(id: Long): ApiResult<*> {
        val builder = RequestBuilder()
        builder.url.appendPath("friends/requests/$id")
        builder.method = RequestMethod.Delete
        val response = api.execute(builder, typeInfo<Unit>())
        return when (response) {
            is EmptyResult, is EndpointSuccess -> {
                if (!dbProvider.isOpen) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().deleteById(id)
                ConflictResponse(Unit)
            }
            is ApiError -> {
                if (response.statusCode != 404) {
                    return ApiErrorResult(response.error, response)
                }
                // Already gone on the server, drop the local copy as well
                if (!dbProvider.isOpen) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().deleteById(id)
                ConflictResponse(Unit)
            }
        }
    }

    /**
     * Uses the same deferred-open pattern as observeSharedRequests, here over all stored requests
     * with their users.
     */
    fun observeRequests(): Flow<List<FriendRequestWithUser>> {
        val holder = dbProvider
        if (holder.isOpen) {
            val dao: FriendDao = (holder.getDb() as MessagesDatabase).getFriendDao()
            return dao.observeAll()
        } else {
            // Open the database first, then follow the stored friend requests
            return flow {
                holder.open()
                emitAll((holder.getDb() as MessagesDatabase).getFriendDao().observeAll())
            }
        }
    }

    /**
     * Looks up shared requests by code, added to the friends/sharedrequests URL through
     * addSharedRequestCode. The decoded body is stored with insertShared and also returned, while
     * an empty reply becomes api.emptyResultError().
     */
    suspend fun fetchSharedRequests(code: String): ApiResult<*> {
        val builder = RequestBuilder()
        builder.url.appendPath("friends/sharedrequests")
        builder.url { addSharedRequestCode(code) }
        builder.method = RequestMethod.Get
        val result = api.execute(builder, typeInfo<SharedRequestPayload>())
        return when (result) {
            is EndpointSuccess -> {
                if (!dbProvider.isOpen) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().insertShared(result.body as SharedRequestPayload)
                ConflictResponse(result.body)
            }
            is ApiError -> ApiErrorResult(result.error, result)
            is EmptyResult -> api.emptyResultError()
        }
    }
}
