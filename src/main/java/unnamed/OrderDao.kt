package unnamed

import androidx.room.RoomDatabase
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * The store's DAO over xavatars.db (Room DAO; CacheDao is its implementation). Orders
 * (OrderWithFlags) the user removed keep their row in state [STATE_REMOVED], so their items are no
 * longer shown, until the server has deleted them too; state 0 is a live order. Pack archives
 * (ItemArchive) no longer needed are dropped through it as well.
 */
@OptIn(ExperimentalUuidApi::class)
abstract class OrderDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val db: RoomDatabase = database

    /** The removed orders still to delete on the server. */
    abstract suspend fun getPendingDeletion(): List<OrderDeletion>

    /** Sets the state of order [uuid] (0 live, [STATE_REMOVED] removed). */
    abstract suspend fun setOrderState(uuid: Uuid, state: Int)

    /** Drops the row of order [uuid] once the server has deleted it. */
    abstract suspend fun removePendingDeletion(uuid: Uuid)

    /** Drops the row of the pack archive [archiveUuid]. */
    abstract suspend fun delete(archiveUuid: Uuid)

    companion object {
        /** The state of an order the user removed (orders in this state are left out of the store). */
        const val STATE_REMOVED = 2
    }
}

/** A removed order whose deletion the server has not confirmed yet. */
@OptIn(ExperimentalUuidApi::class)
data class OrderDeletion(val orderId: Uuid)
