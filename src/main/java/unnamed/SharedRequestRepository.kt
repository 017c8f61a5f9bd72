package unnamed

import io.ktor.client.HttpClient
import android.content.Context
import com.garvivel.messenger.parent.model.ParentDatabase
import kotlin.reflect.typeOf
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Unit

@OptIn(ExperimentalUuidApi::class)
class SharedRequestRepository(
    val database: DbOpener<*>,
    val apiClient: HttpClient,
    val notifier: Args3,
    val context: Context
) {

    suspend fun handleRequestResponse(requestArgs: RequestArgs) {
        // The decoded value is cast to SharedRequestPayload, so any other decoded type throws
        // ClassCastException before the database is touched.
        val payload = JsonDecoder.decode(requestArgs, SharedRequestPayload.serializer()) as SharedRequestPayload
        if (!database.isOpen) database.open()
        val r = (database.db as ParentDatabase).sharedRequestDao.saveSharedRequest(payload)
        // A false result from saveSharedRequest ends handling here, so the child entry is neither
        // deleted nor announced.
        if (!r) return
        // Without a sender phone the request is still saved, but no child entry is deleted and no
        // notification is shown.
        val senderPhone = payload.phone ?: return
        // The open check is repeated before each database access instead of relying on the earlier
        // one.
        if (!database.isOpen) database.open()
        val deletedChildEntry = (database.db as ParentDatabase).childDao.deleteChildByUuid(payload.uuid)
        // A null result means no child matched payload.uuid, so no notification is raised.
        if (deletedChildEntry != null) {
            ParentNotifications.showChildRequestNotification(notifier, deletedChildEntry, senderPhone)
        }
    }

    suspend fun handleChildRequest(requestArgs: RequestArgs) {
        val payload = JsonDecoder.decode(requestArgs, PendingSharedRequest.serializer()) as PendingSharedRequest
        if (!database.isOpen) database.open()
        val r = (database.db as ParentDatabase).sharedRequestDao.savePendingRequest(payload)
        // A false result from savePendingRequest skips the notification.
        if (!r) return
        // A pending request without a display name is stored but never shown to the user.
        val displayName = payload.displayName ?: return
        ParentNotifications.showPendingRequestNotification(
            notifier,
            payload.requestId,
            Contacts.formatName(payload.owner.firstName, payload.owner.lastName),
            displayName
        )
    }

    /**
     * The return type is Any; callers tell outcomes apart by type: ConflictResponse on success,
     * ResponseWrapperResult on an API error, or whatever timedIdResult returns.
     */
    suspend fun fetchFulfilled(parentId: Long): Any {
        val path = "children/sharedrequests/$parentId"
        val requestBuilder = cf6()
        v7d.b(requestBuilder.a, path)
        val jsonMap = mutableMapOf<String, w07>()
        // The "fulfilled" key is always set, falling back to o07.INSTANCE if b07.a(true) yields
        // null.
        jsonMap["fulfilled"] = b07.a(true) ?: o07.INSTANCE
        requestBuilder.setJsonBody(r07(jsonMap))
        requestBuilder.d(le6.c)
        // If typeOf fails, null is passed and only the class describes the expected response.
        val typeInfo = y5d(SharedRequestPayload::class, runCatching { typeOf<SharedRequestPayload>() }.getOrNull())
        val responseWrapperResult = apiClient.execute(requestBuilder, typeInfo)
        return when (responseWrapperResult) {
            is EndpointSuccess -> {
                // Only a successful response is written locally; errors and TimedId leave the
                // database unchanged.
                if (!database.isOpen) database.open()
                (database.db as ParentDatabase).sharedRequestDao.saveSharedRequest(responseWrapperResult.body as SharedRequestPayload)
                ConflictResponse(responseWrapperResult.body)
            }

            is ApiError -> ResponseWrapperResult(responseWrapperResult.error, responseWrapperResult)
            is TimedId -> apiClient.timedIdResult()
        }
    }

    suspend fun fetchByPhone(
        parentId: Long,
        phone: String?
    ): Any {
        val path = "children/sharedrequests/$parentId"
        val requestBuilder = cf6()
        v7d.b(requestBuilder.a, path)
        val jsonMap = mutableMapOf<String, w07>()
        // A null phone still sends the "phone" key, with o07.INSTANCE as its value instead of
        // dropping the key.
        jsonMap["phone"] = phone?.let { b07.c(it) } ?: o07.INSTANCE
        requestBuilder.setJsonBody(r07(jsonMap))
        requestBuilder.d(le6.c)
        val typeInfo = y5d(SharedRequestPayload::class, runCatching { typeOf<SharedRequestPayload>() }.getOrNull())
        val responseWrapperResult = apiClient.execute(requestBuilder, typeInfo)
        return when (responseWrapperResult) {
            is EndpointSuccess -> {
                if (!database.isOpen) database.open()
                (database.db as ParentDatabase).sharedRequestDao.saveSharedRequest(responseWrapperResult.body as SharedRequestPayload)
                ConflictResponse(responseWrapperResult.body)
            }

            is ApiError -> ResponseWrapperResult(responseWrapperResult.error, responseWrapperResult)
            is TimedId -> apiClient.timedIdResult()
        }
    }

    suspend fun fetchByUserUuid(
        parentId: Long,
        userUuid: Uuid?
    ): Any {
        val path = "children/sharedrequests/$parentId"
        val requestBuilder = cf6()
        v7d.b(requestBuilder.a, path)
        val jsonMap = mutableMapOf<String, w07>()
        // A null UUID still sends "user_uuid", with o07.INSTANCE as its value.
        jsonMap["user_uuid"] = userUuid?.toString()?.let { b07.c(it) } ?: o07.INSTANCE
        requestBuilder.setJsonBody(r07(jsonMap))
        requestBuilder.d(le6.c)
        val typeInfo = y5d(SharedRequestPayload::class, runCatching { typeOf<SharedRequestPayload>() }.getOrNull())
        val responseWrapperResult = apiClient.execute(requestBuilder, typeInfo)
        return when (responseWrapperResult) {
            is EndpointSuccess -> {
                if (!database.isOpen) database.open()
                val db = database.db as ParentDatabase
                db.sharedRequestDao.saveSharedRequest(responseWrapperResult.body as SharedRequestPayload)
                ConflictResponse(responseWrapperResult.body)
            }

            is ApiError -> ResponseWrapperResult(responseWrapperResult.error, responseWrapperResult)
            is TimedId -> apiClient.timedIdResult()
        }
    }

    suspend fun fetchByParentUuid(
        parentId: Long,
        parentUuid: Uuid?
    ): Any {
        val path = "children/sharedrequests/$parentId"
        val requestBuilder = cf6()
        v7d.b(requestBuilder.a, path)
        val jsonMap = mutableMapOf<String, w07>()
        // A null UUID still sends "parent_uuid", with o07.INSTANCE as its value.
        jsonMap["parent_uuid"] = parentUuid?.toString()?.let { b07.c(it) } ?: o07.INSTANCE
        requestBuilder.setJsonBody(r07(jsonMap))
        requestBuilder.d(le6.c)
        val typeInfo = y5d(SharedRequestPayload::class, runCatching { typeOf<SharedRequestPayload>() }.getOrNull())
        val responseWrapperResult = apiClient.execute(requestBuilder, typeInfo)
        return when (responseWrapperResult) {
            is EndpointSuccess -> {
                if (!database.isOpen) database.open()
                val db = database.db as ParentDatabase
                db.sharedRequestDao.saveSharedRequest(responseWrapperResult.body as SharedRequestPayload)
                ConflictResponse(responseWrapperResult.body)
            }

            is ApiError -> ResponseWrapperResult(responseWrapperResult.error, responseWrapperResult)
            is TimedId -> apiClient.timedIdResult()
        }
    }

    suspend fun sendPendingRequests(
        parentId: Long,
        requestIds: List<Long>
    ): Any {
        val path = "children/sharedrequests/pending/$parentId"
        val requestBuilder = cf6()
        v7d.b(requestBuilder.a, path)
        // Every id in requestIds is sent in one body; an empty list is still sent as a request.
        requestBuilder.setRequestBody(PendingRequestsBody(0, requestIds))
        requestBuilder.d(le6.c)
        val typeInfo = y5d(Unit::class, runCatching { typeOf<Unit>() }.getOrNull())
        val responseWrapperResult = apiClient.execute(requestBuilder, typeInfo)
        // The TimedId branch deletes the same local entries as a success and reports
        // ConflictResponse(Unit), so only an ApiError leaves local state untouched.
        return when (responseWrapperResult) {
            // Both outcomes clear the local pending entry.
            is TimedId, is EndpointSuccess -> {
                if (!database.isOpen) database.open()
                (database.db as ParentDatabase).sharedRequestDao.deleteExpiredBefore(parentId)
                ConflictResponse(Unit)
            }

            is ApiError -> ResponseWrapperResult(responseWrapperResult.error, responseWrapperResult)
        }
    }
}
