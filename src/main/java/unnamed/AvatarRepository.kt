/*
 * Fetches a result from the remote source and turns it into a response through a database task. It
 * also decodes an incoming order payload and syncs it into storage, and deletes stored orders that
 * are missing from a list. Each database path initializes the holder before it asks for the
 * database.
 */
package unnamed

import android.content.Context

import com.garvivel.messenger.xavatar.XavatarDatabase

import kotlin.uuid.Uuid
import unnamed.ItemLists as LinkValue
// The stored order that the database step answers (null when the order lacks a chosen item).
import unnamed.OrderWithFlags as AvatarEntry

class AvatarRepository(
    val remote: AvatarRemoteSource,
    val databaseHolder: DatabaseHolder,
    val context: Context
) {

    suspend fun upsertAvatar(uuid: Uuid, list: ItemList<Any?>, force: Boolean): Any {
        // When force is set, the caller's list is ignored: the fetch uses LinkValue.fallback with
        // true.
        val result = if (force.not()) {
            remote.fetch(uuid, list, false)
        } else {
            remote.fetch(uuid, LinkValue.fallback, true)
        }
        // Only an EndpointSuccess goes on to the database step, and errors and empty results
        // return at once.
        val success = when (result) {
            is EndpointSuccess -> result
            is ApiError -> return ApiErrorResult(result.error, result)
            is EmptyResult -> return remote.emptyResult()
        }

        // A non-null entry is wrapped in ConflictResponse. The error built below also carries
        // success.timestamp.
        val entry = databaseHolder.runWithDatabase(AvatarSyncTask(success, force, list, this, null)) as AvatarEntry?
        if (entry != null) {
            return ConflictResponse(entry)
        }
        // A missing entry is reported as a conflict (HTTP 409)
        val error = ApiError(
            ApiErrorDetail(6, "conflicting list", null),
            true,
            null,
            409,
            success.timestamp
        )
        return ApiErrorResult(error.error, error)
    }

    suspend fun saveAvatarRecord(element: RequestArgs) {
        val json = SerializationConfig.json
        // The payload's string form is decoded with ApiOrderSerializer, and decoding fails on
        // malformed JSON.
        val record = json.decodeFromString(ApiOrderSerializer.INSTANCE, element.payload().toString()) as ApiOrder

        val holder = databaseHolder
        // getDatabase is reached only after initialization, and refreshAvatar repeats the same
        // check.
        if (!holder.initialized) {
            holder.initialize()
        }
        val dao = (holder.getDatabase() as XavatarDatabase).userDao()

        RoomTransactions.execute(suspend { OrderFlagsDao.syncOrderItems(dao, record) }, dao.db)
    }

    suspend fun refreshAvatar(list: ItemList<Any?>) {

        val holder = databaseHolder
        if (!holder.initialized) {
            holder.initialize()
        }
        val dao = (holder.getDatabase() as XavatarDatabase).userDao()

        // Removes every stored order that is not in list, run through RoomTransactions.execute on
        // the dao's database.
        RoomTransactions.execute(suspend { OrderFlagsDao.deleteOrdersNotIn(dao, list) }, dao.db)
    }
}
