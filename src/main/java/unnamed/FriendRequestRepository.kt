package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.Unit

class FriendRequestRepository(
    val dbProvider: DatabaseHolder,
    val api: WebServiceBase,
    val conversationManager: ExportHandler,
    val notificationHelper: Args3,
    val serviceResolver: DialogAction,
    val context: Context
) {
    suspend fun onSharedRequestReceived(payload: PushPayload) {
        val request = AppJson.jsonDecoder.decode(SharedRequestPayload.serializer(), payload)
        // A persistent database is opened before any DAO access; in-memory ones are used as they
        // are.
        if (!dbProvider.inMemory) {
            dbProvider.open()
        }
        val dao: FriendDao = (dbProvider.getDb() as MessagesDatabase).getFriendDao()
        dao.insertShared(request)
        // Shared request notifications are cleared once a request arrives in the DONE state.
        if (request.status === SharedRequestStatus.DONE) {
            SharedRequestNotifier.clear(context, Duration.ZERO)
        }
    }

    suspend fun syncRequest(id: Long): ApiResult<Unit> {
        val result = api.fetchSingle(id)
        return when (result) {
            is EmptyResult, is EndpointSuccess -> {
                if (!dbProvider.inMemory) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().deleteByUserId(id)
                ResponseWrapperResult(Unit)
            }
            is ErrorBody -> ApiErrorResult(result.error, result)
        }
    }

    suspend fun handleAction(args: Args, attrs: ItemSlugValue): ApiResult<InviteResult> {
        return when (args) {
            is UsernameInvite -> sendInvite(args.username, attrs, null)
            is NameHolder -> sendFriendRequest(args.username, attrs)
            is CodeInvite -> {
                // The code has to be resolved before the invite can be sent
                val resolved = serviceResolver.fetchIntegrityToken(args.code)
                // Only a successful resolution leads to the invite; a resolution error is returned
                // as-is and nothing is sent.
                when (resolved) {
                    is ResponseWrapperResult -> {
                        val response = api.sendCodeInvite(args.code, attrs, resolved.value)
                        handleInviteResponse(response)
                    }
                    is ApiErrorResult -> resolved
                }
            }
        }
    }

    fun observeSharedRequests(): Flow<List<SharedFriendRequest>> {
        val holder = dbProvider
        // An in-memory database needs no opening, so its DAO flow is returned directly.
        if (holder.inMemory) {
            return (holder.getDb() as MessagesDatabase).getFriendDao().observeShared()
        } else {
            // Open the database first, then follow the stored shared requests
            return flow {
                holder.open()
                emitAll((holder.getDb() as MessagesDatabase).getFriendDao().observeShared())
            }
        }
    }

    suspend fun sendFriendRequest(username: String, itemSlug: ItemSlugValue): ApiResult<InviteResult> {
        if (!dbProvider.inMemory) {
            dbProvider.open()
        }
        val current = (dbProvider.getDb() as MessagesDatabase).getChatDao().findContactByUsername(username)
        if (current != null) {
            val flags = current.flags
            // Returns early unless the contact is removed and may be re-invited; only that case
            // falls through to the request lookup and a fresh invite.
            if (!flags.isRemoved || !flags.canReinvite) {
                // A removed contact that may not be re-invited is rejected locally with error code
                // 6, so no server call is made.
                if (flags.isRemoved) {
                    return ApiErrorResult(ApiError2(6, context.getString(R.string.invite_cannot_reinvite_error), null), null)
                }
                if (flags.isHidden) {
                    // An existing hidden contact is unhidden rather than invited again; the result
                    // is still reported as the contact itself.
                    return conversationManager.updateContact(current.user.id, hidden = false).map { ReadFlags(current) }
                }
                return ResponseWrapperResult(ReadFlags(current))
            }
        }
        // The database is opened again here, matching the guard before every DAO access.
        if (!dbProvider.inMemory) {
            dbProvider.open()
        }
        val request = (dbProvider.getDb() as MessagesDatabase).getFriendDao().findByUsername(username)
        if (request == null) {
            return sendInvite(username, itemSlug, null)
        }
        // An outgoing request already exists, so the invite counts as sent without another server
        // call.
        if (request.isOutgoing) {
            return ResponseWrapperResult(InviteSent())
        }
        // An incoming request from this user is re-fetched; a success syncs the contact and drops
        // the stored request.
        return fetchRequest(request.id).map { FriendRequestPending(request) }
    }

    suspend fun fetchRequest(id: Long): ApiResult<ApiContact?> {
        val builder = RequestBuilder()
        builder.url("friends/requests/$id")
        builder.method = RequestMethod.Get
        val response = api.execute<ApiContact>(builder, typeInfo<ApiContact>())
        return when (response) {
            is EndpointSuccess -> {
                // Syncing the contact and deleting the request share one database block so both
                // use the same open database.
                dbProvider.withDb { db ->
                    (db as MessagesDatabase).getChatDao().syncContact(response.body)
                    db.getFriendDao().deleteById(id)
                }
                ResponseWrapperResult(response.body)
            }
            is ErrorBody -> {
                // A 404 means the request is gone, so the local row is deleted and the call
                // succeeds with a null contact rather than failing.
                if (response.statusCode == 404) {
                    // The request no longer exists on the server
                    if (!dbProvider.inMemory) {
                        dbProvider.open()
                    }
                    (dbProvider.getDb() as MessagesDatabase).getFriendDao().deleteById(id)
                    ResponseWrapperResult(null)
                } else {
                    ApiErrorResult(response.error, response)
                }
            }
            is EmptyResult -> api.emptyResultError()
        }
    }

    suspend fun onFriendRequestReceived(payload: PushPayload) {
        val request = AppJson.jsonDecoder.decode(FriendRequestData.serializer(), payload)
        if (!dbProvider.inMemory) {
            dbProvider.open()
        }
        val dao: FriendDao = (dbProvider.getDb() as MessagesDatabase).getFriendDao()
        dao.insertFriendRequest(request)
        // Requests this user sent arrive through the same push, but only incoming ones raise a
        // notification.
        if (!request.isOutgoing) {
            notificationHelper.notifyFriendRequestReceived(request.id, request.sender)
        }
    }

    suspend fun sendInvite(username: String, itemSlug: ItemSlugValue, message: String?): ApiResult<InviteResult> {
        val result = api.sendInviteRequest(username, itemSlug, message)
        return when (result) {
            is EndpointSuccess -> {
                if (!dbProvider.inMemory) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().insertFriendRequest(result.body)
                ResponseWrapperResult(InviteSent())
            }
            is EmptyResult -> ResponseWrapperResult(InviteSent())
            is ErrorBody -> when (result.statusCode) {
                // A 409 is treated as a successful send: a notification is shown and the caller
                // gets InviteSent, not an error.
                409 -> {
                    NotificationManagerHelper.show(conversationManager.context, Duration.ZERO, true)
                    ResponseWrapperResult(InviteSent())
                }
                // A 404 on invite means the username does not exist; it is mapped to error code 6
                // with a readable message.
                404 -> {
                    ApiErrorResult(ApiError2(6, context.getString(R.string.invite_unknown_username), null), result)
                }
                else -> ApiErrorResult(result.error, result)
            }
        }
    }

    suspend fun onFriendRequestAccepted(payload: PushPayload) {
        val contact = AppJson.jsonDecoder.decode(ApiContact.serializer(), payload)
        if (!dbProvider.inMemory) {
            dbProvider.open()
        }
        (dbProvider.getDb() as MessagesDatabase).getChatDao().syncContact(contact)
        notificationHelper.notifyFriendRequestAccepted(contact)
    }

    suspend fun postRequest(username: String, itemSlug: ItemSlugValue): ApiResult<InviteResult> {
        val result = api.post(username, itemSlug)
        return handleInviteResponse(result)
    }

    suspend fun handleInviteResponse(response: ApiResponse<FriendRequestData>): ApiResult<InviteResult> {
        return when (response) {
            is EmptyResult -> ResponseWrapperResult(InviteSent())
            is EndpointSuccess -> {
                if (!dbProvider.inMemory) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().insertFriendRequest(response.body)
                ResponseWrapperResult(InviteSent())
            }
            is ErrorBody -> ApiErrorResult(response.error, response)
        }
    }

    suspend fun deleteRequest(id: Long): ApiResult<Unit> {
        val builder = RequestBuilder()
        builder.url("friends/requests/$id")
        builder.method = RequestMethod.Delete
        val response = api.execute<Unit>(builder, typeInfo<Unit>())
        return when (response) {
            is EmptyResult, is EndpointSuccess -> {
                if (!dbProvider.inMemory) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().deleteById(id)
                ResponseWrapperResult(Unit)
            }
            is ErrorBody -> {
                // Any error other than 404 is returned unchanged and the local row is kept.
                if (response.statusCode != 404) {
                    return ApiErrorResult(response.error, response)
                }
                // Already gone on the server, drop the local copy as well
                if (!dbProvider.inMemory) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().deleteById(id)
                ResponseWrapperResult(Unit)
            }
        }
    }

    fun observeRequests(): Flow<List<FriendRequestWithUser>> {
        val holder = dbProvider
        if (holder.inMemory) {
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

    suspend fun fetchSharedRequests(code: String): ApiResult<SharedRequestPayload> {
        val builder = RequestBuilder()
        builder.url("friends/sharedrequests")
        // The code is added to the URL after the path is set.
        builder.url { addSharedRequestCode(code) }
        builder.method = RequestMethod.Get
        val result = api.execute<SharedRequestPayload>(builder, typeInfo<SharedRequestPayload>())
        return when (result) {
            is EndpointSuccess -> {
                if (!dbProvider.inMemory) {
                    dbProvider.open()
                }
                (dbProvider.getDb() as MessagesDatabase).getFriendDao().insertShared(result.body)
                ResponseWrapperResult(result.body)
            }
            is ErrorBody -> ApiErrorResult(result.error, result)
            is EmptyResult -> api.emptyResultError()
        }
    }
}
