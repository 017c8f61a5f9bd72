/*
 * Keeps the parent-side store of shared requests in step with incoming messages and with the
 * server, and raises notifications for them. The two handle methods decode a RequestArgs payload
 * and pass it to sharedRequestDao. They show a notification through notifier only when the DAO
 * returns true and the payload has a display name. The four fetch methods POST a one-key JSON
 * filter to the parent's children/sharedrequests path, store a successful SharedRequestPayload
 * body through the DAO, and map each result kind to a return value; sendPendingRequests posts
 * request ids to the pending path. Every database access first opens database if it is closed,
 * then casts its db to ParentDatabase.
 */
package unnamed

import android.content.Context
import com.garvivel.messenger.parent.model.ParentDatabase
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Unit

/**
 * Each method opens database itself when isOpen is false, so callers need not open it first. The
 * cast of db to ParentDatabase means the DbOpener must hold that database type, or the cast throws
 * ClassCastException.
 */
@OptIn(ExperimentalUuidApi::class)
class SharedRequestRepository(
    val database: DbOpener<*>,
    val apiClient: UploadClient,
    val notifier: Args3,
    val context: Context
) {

    /**
     * Decodes the payload and lets sharedRequestDao.handleChildRequest decide whether it applies.
     * It then looks up the child by payload.owner so the notification can name it, passing the
     * display name as the sender argument.
     */
    suspend fun handleRequestResponse(requestArgs: RequestArgs) {
        // decodeValue is given the serializer but its result is still cast, and the cast throws if
        // decoding yields another type.
        val payload = ConverterUtils.decodeValue(requestArgs, SharedRequestPayload.serializer()) as SharedRequestPayload
        if (!database.isOpen) database.open()
        val r = (database.db as ParentDatabase).sharedRequestDao.handleChildRequest(payload)
        // A false result from handleChildRequest ends handling here, so the child entry is neither
        // deleted nor announced.
        if (!r) return
        // Without a display name the request is still saved, but no child entry is deleted and no
        // notification is shown.
        val senderPhone = payload.displayName ?: return
        if (!database.isOpen) database.open()
        val deletedChildEntry = (database.db as ParentDatabase).childDao.getByUuid(payload.owner)
        // If no child matches the owner UUID, no notification is shown and the method returns
        // normally.
        if (deletedChildEntry != null) {
            ParentNotifications.showChildRequestNotification(notifier, deletedChildEntry.child, senderPhone)
        }
    }

    /**
     * Handles a pending request from the child side, with checkParentLink as the gate. The
     * notification carries requestId, the owner's first and last name joined by
     * Contacts.formatName (the last name may be null via profile), and the display name.
     */
    suspend fun handleChildRequest(requestArgs: RequestArgs) {
        val payload = ConverterUtils.decodeValue(requestArgs, PendingSharedRequest.serializer()) as PendingSharedRequest
        if (!database.isOpen) database.open()
        val r = (database.db as ParentDatabase).sharedRequestDao.checkParentLink(payload)
        // A false result from checkParentLink skips the notification.
        if (!r) return
        // A null displayName also skips the notification, but only after checkParentLink has
        // already run on the payload.
        val displayName = payload.displayName ?: return
        ParentNotifications.showPendingRequestNotification(
            notifier,
            payload.requestId,
            Contacts.formatName(payload.owner.firstName, payload.owner.profile?.lastName),
            displayName
        )
    }

    /**
     * Asks the server for the fulfilled shared requests of parentId. It returns ConflictResponse
     * with the body on success, ResponseWrapperResult holding the error and the whole result on
     * ApiError, and whatever apiClient.emptyResultError() gives on TimedId. The return type is
     * Any, so callers must check which one they got.
     */
    suspend fun fetchFulfilled(parentId: Long): Any {
        val path = "children/sharedrequests/$parentId"
        val requestBuilder = RequestBuilder()
        requestBuilder.url.appendPath(path)
        val jsonMap = mutableMapOf<String, JsonElement>()
        // The "fulfilled" key is always sent, as true.
        jsonMap["fulfilled"] = JsonPrimitive(true)
        requestBuilder.jsonBody { JsonObject(jsonMap) }
        requestBuilder.method = RequestMethod.Post
        // TypeInfo tells apiClient what type to decode into; if typeOf throws, runCatching leaves
        // the KType null and only the KClass is passed.
        val typeInfo = io.ktor.util.reflect.TypeInfo(SharedRequestPayload::class, runCatching { typeOf<SharedRequestPayload>() }.getOrNull())
        val responseWrapperResult = apiClient.execute(requestBuilder, typeInfo)
        return when (responseWrapperResult) {
            is EndpointSuccess -> {
                // The decoded body is stored before returning. The Boolean from handleChildRequest
                // is not checked here, so a false result still yields ConflictResponse.
                if (!database.isOpen) database.open()
                (database.db as ParentDatabase).sharedRequestDao.handleChildRequest(responseWrapperResult.body as SharedRequestPayload)
                ConflictResponse(responseWrapperResult.body)
            }

            is ApiError -> ResponseWrapperResult(responseWrapperResult.error, responseWrapperResult)
            is TimedId -> apiClient.emptyResultError()
        }
    }

    /**
     * Same request path, result mapping and storage as fetchFulfilled, but the body filters by
     * phone.
     */
    suspend fun fetchByPhone(
        parentId: Long,
        phone: String?
    ): Any {
        val path = "children/sharedrequests/$parentId"
        val requestBuilder = RequestBuilder()
        requestBuilder.url.appendPath(path)
        val jsonMap = mutableMapOf<String, JsonElement>()
        // A null phone still sends the "phone" key, with JSON null as its value instead of
        // dropping the key.
        jsonMap["phone"] = phone?.let { JsonPrimitive(it) } ?: JsonNull
        requestBuilder.jsonBody { JsonObject(jsonMap) }
        requestBuilder.method = RequestMethod.Post
        val typeInfo = io.ktor.util.reflect.TypeInfo(SharedRequestPayload::class, runCatching { typeOf<SharedRequestPayload>() }.getOrNull())
        val responseWrapperResult = apiClient.execute(requestBuilder, typeInfo)
        return when (responseWrapperResult) {
            is EndpointSuccess -> {
                if (!database.isOpen) database.open()
                (database.db as ParentDatabase).sharedRequestDao.handleChildRequest(responseWrapperResult.body as SharedRequestPayload)
                ConflictResponse(responseWrapperResult.body)
            }

            is ApiError -> ResponseWrapperResult(responseWrapperResult.error, responseWrapperResult)
            is TimedId -> apiClient.emptyResultError()
        }
    }

    /**
     * Same flow, filtered by user_uuid; a non-null Uuid is sent as the string from its toString().
     */
    suspend fun fetchByUserUuid(
        parentId: Long,
        userUuid: Uuid?
    ): Any {
        val path = "children/sharedrequests/$parentId"
        val requestBuilder = RequestBuilder()
        requestBuilder.url.appendPath(path)
        val jsonMap = mutableMapOf<String, JsonElement>()
        // A null UUID still sends "user_uuid", with JSON null as its value.
        jsonMap["user_uuid"] = userUuid?.toString()?.let { JsonPrimitive(it) } ?: JsonNull
        requestBuilder.jsonBody { JsonObject(jsonMap) }
        requestBuilder.method = RequestMethod.Post
        val typeInfo = io.ktor.util.reflect.TypeInfo(SharedRequestPayload::class, runCatching { typeOf<SharedRequestPayload>() }.getOrNull())
        val responseWrapperResult = apiClient.execute(requestBuilder, typeInfo)
        return when (responseWrapperResult) {
            is EndpointSuccess -> {
                if (!database.isOpen) database.open()
                val db = database.db as ParentDatabase
                db.sharedRequestDao.handleChildRequest(responseWrapperResult.body as SharedRequestPayload)
                ConflictResponse(responseWrapperResult.body)
            }

            is ApiError -> ResponseWrapperResult(responseWrapperResult.error, responseWrapperResult)
            is TimedId -> apiClient.emptyResultError()
        }
    }

    /**
     * Same flow, filtered by parent_uuid; a non-null Uuid is sent as its toString() string.
     */
    suspend fun fetchByParentUuid(
        parentId: Long,
        parentUuid: Uuid?
    ): Any {
        val path = "children/sharedrequests/$parentId"
        val requestBuilder = RequestBuilder()
        requestBuilder.url.appendPath(path)
        val jsonMap = mutableMapOf<String, JsonElement>()
        // A null UUID still sends "parent_uuid", with JSON null as its value.
        jsonMap["parent_uuid"] = parentUuid?.toString()?.let { JsonPrimitive(it) } ?: JsonNull
        requestBuilder.jsonBody { JsonObject(jsonMap) }
        requestBuilder.method = RequestMethod.Post
        val typeInfo = io.ktor.util.reflect.TypeInfo(SharedRequestPayload::class, runCatching { typeOf<SharedRequestPayload>() }.getOrNull())
        val responseWrapperResult = apiClient.execute(requestBuilder, typeInfo)
        return when (responseWrapperResult) {
            is EndpointSuccess -> {
                if (!database.isOpen) database.open()
                val db = database.db as ParentDatabase
                db.sharedRequestDao.handleChildRequest(responseWrapperResult.body as SharedRequestPayload)
                ConflictResponse(responseWrapperResult.body)
            }

            is ApiError -> ResponseWrapperResult(responseWrapperResult.error, responseWrapperResult)
            is TimedId -> apiClient.emptyResultError()
        }
    }

    /**
     * Posts the ids wrapped in PendingRequestsBody to the pending path for parentId and expects no
     * response body, hence the Unit TypeInfo.
     */
    suspend fun sendPendingRequests(
        parentId: Long,
        requestIds: List<Long>
    ): Any {
        val path = "children/sharedrequests/pending/$parentId"
        val requestBuilder = RequestBuilder()
        requestBuilder.url.appendPath(path)
        // An empty requestIds list is still sent as it is; nothing here checks its size.
        requestBuilder.jsonBody { PendingRequestsBody(requestIds) }
        requestBuilder.method = RequestMethod.Post
        val typeInfo = io.ktor.util.reflect.TypeInfo(Unit::class, runCatching { typeOf<Unit>() }.getOrNull())
        val responseWrapperResult = apiClient.execute(requestBuilder, typeInfo)
        return when (responseWrapperResult) {
            // Both outcomes clear the local pending entry.
            is TimedId, is EndpointSuccess -> {
                // deleteExpiredBefore is given parentId, not requestIds, so what is removed is
                // decided by the DAO from that id alone.
                if (!database.isOpen) database.open()
                (database.db as ParentDatabase).sharedRequestDao.deleteExpiredBefore(parentId)
                // ConflictResponse(Unit) is returned for TimedId as well as EndpointSuccess, so
                // callers cannot tell these two outcomes apart from the return value.
                ConflictResponse(Unit)
            }

            is ApiError -> ResponseWrapperResult(responseWrapperResult.error, responseWrapperResult)
        }
    }
}
