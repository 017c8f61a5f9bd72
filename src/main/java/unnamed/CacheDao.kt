/*
 * Runs the order-deletion queries against Room. One query reads the uuids of orders in the removed
 * state, one updates an order's state, and two delete a row by uuid, from OrderWithFlags or from
 * ItemArchive. Each method prepares one statement inside RoomTransactor.performSuspending and
 * closes it before returning. The read passes (true, false) and the writes pass (false, true).
 */
package unnamed

import androidx.room.RoomDatabase
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/** The Room implementation of [OrderDao]: each call runs its statement on a connection of the database. */
@OptIn(ExperimentalUuidApi::class)
class CacheDao(database: RoomDatabase) : OrderDao(database) {

    override suspend fun getPendingDeletion(): List<OrderDeletion> {
        @Suppress("UNCHECKED_CAST")
        return RoomTransactor.performSuspending(database, true, false, { connection: Any? ->
            val statement = (connection as SupportDatabase).prepare("SELECT uuid FROM OrderWithFlags WHERE state = ?")
            try {
                // STATE_REMOVED is the only bound parameter, so only orders in that state come
                // back as OrderDeletion entries.
                statement.bindLong(1, STATE_REMOVED.toLong())
                val rows = ArrayList<OrderDeletion>()
                // step returns false once no rows remain, so a table with no removed orders gives
                // an empty list.
                while (statement.step()) {
                    // Uuid.fromByteArray needs exactly 16 bytes, so a blob of any other length
                    // makes the call throw.
                    rows.add(OrderDeletion(Uuid.fromByteArray(statement.getBlob(0))))
                }
                rows
            } finally {
                // Closing in finally releases the statement even when binding, stepping or
                // decoding throws.
                statement.close()
            }
        }) as List<OrderDeletion>
    }

    override suspend fun setOrderState(uuid: Uuid, state: Int) {
        RoomTransactor.performSuspending(database, false, true, { connection: Any? ->
            val statement = (connection as SupportDatabase).prepare("UPDATE OrderWithFlags SET state = ? WHERE uuid = ?")
            try {
                statement.bindLong(1, state.toLong())
                // The uuid is bound as its 16-byte blob, the same form getPendingDeletion reads
                // back.
                statement.bindBlob(2, uuid.toByteArray())
                // A uuid that matches no row changes nothing and raises no error.
                statement.step()
            } finally {
                statement.close()
            }
        })
    }

    override suspend fun removePendingDeletion(uuid: Uuid) {
        RoomTransactor.performSuspending(database, false, true, { connection: Any? ->
            val statement = (connection as SupportDatabase).prepare("DELETE FROM OrderWithFlags WHERE uuid = ?")
            try {
                statement.bindBlob(1, uuid.toByteArray())
                statement.step()
            } finally {
                statement.close()
            }
        })
    }

    override suspend fun delete(archiveUuid: Uuid) {
        RoomTransactor.performSuspending(database, false, true, { connection: Any? ->
            val statement = (connection as SupportDatabase).prepare("DELETE FROM ItemArchive WHERE uuid = ?")
            try {
                statement.bindBlob(1, archiveUuid.toByteArray())
                statement.step()
            } finally {
                statement.close()
            }
        })
    }
}
