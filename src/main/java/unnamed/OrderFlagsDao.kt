/*
 * Keeps order rows and their item rows in a Room database in step with ApiOrder lists, and reads
 * them back. deleteOrdersNotIn drives a sync: each order goes through syncOrderItems in its own
 * transaction, which updates or inserts the order row, inserts its items, drops items no longer
 * listed and resets the state unless the order is Created. After that, order rows missing from the
 * list are deleted. The integer state column is written only through setOrderState: removeOrder
 * moves the newest order from 1 to 2, and observeItemFlags hides state-2 orders in a flow that
 * queries again when either table changes.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class OrderFlagsDao(val db: RoomDatabase) {
    /**
     * Insert for a new order row. With OR ABORT, a constraint conflict fails the statement, so
     * syncOrderItems calls it only after the update has matched no row. No state column is bound
     * here.
     */
    val orderCache = object : EntityInsertAdapter<OrderWithFlags>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `OrderWithFlags` (`uuid`,`status`,`creationDate`,`updateDate`,`user`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: OrderWithFlags) {
            statement.bindBlob(1, entity.uuid.toByteArray())
            bindOrderColumns(statement, entity)
        }
    }
    /**
     * Insert for one item row. With OR IGNORE, a row that breaks a table constraint is skipped
     * instead of failing the statement.
     */
    val itemCache = object : EntityInsertAdapter<OrderItemWithFlags>() {
        override fun createQuery(): String = "INSERT OR IGNORE INTO `OrderItemWithFlags` (`slug`,`orderId`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: OrderItemWithFlags) {
            statement.bindText(1, entity.itemId)
            statement.bindBlob(2, entity.orderId.toByteArray())
        }
    }
    /**
     * Update keyed by the stored uuid, which is bound again at 6 after columns 1 to 5. handle
     * returns the count of changed rows, which syncOrderItems tests. state is not in the SET list,
     * so an existing row keeps its state.
     */
    val txMutex = object : EntityDeleteOrUpdateAdapter<OrderWithFlags>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `OrderWithFlags` SET `uuid` = ?,`status` = ?,`creationDate` = ?,`updateDate` = ?,`user` = ? WHERE `uuid` = ?"

        override fun bind(statement: SQLiteStatement, entity: OrderWithFlags) {
            statement.bindBlob(1, entity.uuid.toByteArray())
            bindOrderColumns(statement, entity)
            statement.bindBlob(6, entity.uuid.toByteArray())
        }
    }

    /**
     * Items of every order in status 'created', plus items whose order id is in the list, leaving
     * out orders in state 2, sorted by slug. For two ids the SQL ends with "IN (?,?)) AND state !=
     * 2 ORDER BY slug", and readOrderItems binds the ids at 1 and 2.
     */
    fun observeItemFlags(orderIds: List<Uuid>): Flow<List<OrderItem>> {
        val builder = StringBuilder()
        builder.append("SELECT slug, status, isRandom FROM OrderItemWithFlags JOIN OrderWithFlags ON orderId = uuid WHERE (status = 'created' OR orderId IN (")
        appendPlaceholders(builder, orderIds.size)
        val sql = builder.append(")) AND state != 2 ORDER BY slug").toString()
        val tables = arrayOf("OrderItemWithFlags", "OrderWithFlags")
        // Because both tables are listed, the flow runs the query again when either one changes.
        return createFlow(db, false, tables) { conn -> readOrderItems(conn, sql, orderIds) }
    }

    /**
     * Adds to each list in orders the item rows whose orderId bytes equal its key. Keys with no
     * matching rows keep their lists unchanged.
     */
    fun fillItemFlags(conn: SQLiteConnection, orders: MutableMap<ByteArrayWrapper, MutableList<OrderItemWithFlags>>) {
        val keys = orders.keys
        if (keys.isEmpty()) {
            return
        }

        // Too many keys for a single statement: fetch in chunks instead.
        if (orders.size > 999) {
            // Each chunk is a smaller map that comes back through this method, so the size check
            // and the query below run once per chunk.
            recursiveFetchMap(orders, true) { chunk -> fillItemFlags(conn, chunk) }
            return
        }

        val builder = StringBuilder("SELECT `slug`,`orderId`,`isRandom` FROM `OrderItemWithFlags` WHERE `orderId` IN (")
        appendPlaceholders(builder, keys.size)
        val statement = conn.prepare(builder.append(")").toString())
        var index = 1
        // Keys are bound in the set's iteration order starting at index 1, one placeholder each.
        for (key in keys) {
            statement.bindBlob(index, key.array)
            index++
        }
        try {
            val column = getColumnIndex(statement, "orderId")
            // If the result has no orderId column, nothing is added, and finally still closes the
            // statement.
            if (column == -1) {
                return
            }
            while (statement.step()) {
                // Rows are matched back to their list by wrapping the blob, since ByteArrayWrapper
                // compares array contents. A row whose key is not in the map is skipped.
                val entries = orders[ByteArrayWrapper(statement.getBlob(column))]
                if (entries != null) {
                    val slug = statement.getText(0)
                    // Column 1 is orderId, and a NULL there throws. Columns 0 and 2 are read as
                    // slug and isRandom, where any nonzero value means true.
                    val bytes = if (statement.isNull(1)) null else statement.getBlob(1)
                    val uuid = bytes?.let { Uuid.fromByteArray(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    val isRandom = statement.getLong(2).toInt() != 0
                    entries.add(OrderItemWithFlags(slug, uuid, isRandom))
                }
            }
        } finally {
            statement.close()
        }
    }

    suspend fun setOrderState(uuid: Uuid, state: Int) {
        // The arguments are read-only false and in-transaction true, so the single UPDATE runs as
        // its own write transaction. A uuid that is not stored changes no row.
        performSuspending(db, false, true) { conn ->
            val statement = conn.prepare("UPDATE OrderWithFlags SET state = ? WHERE uuid = ?")
            try {
                statement.bindLong(1, state.toLong())
                statement.bindBlob(2, uuid.toByteArray())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun removeOrder(dao: OrderFlagsDao): Boolean {
            // Read-only with no transaction, so this lookup and the later setOrderState are
            // separate database calls.
            val row = performSuspending(dao.db, true, false) { conn -> latestOrder(conn) }
            if (row == null) {
                return false
            }
            // Only an order in state 1 is marked as state 2; any other state leaves the row as
            // it is and reports false.
            if (row.state != 1) {
                return false
            }
            // Once in state 2, the order's items drop out of observeItemFlags.
            dao.setOrderState(row.uuid, 2)
            return true
        }

        @JvmStatic
        suspend fun deleteOrdersNotIn(dao: OrderFlagsDao, orders: ItemList<Any?>) {
            val size = orders.size
            for (i in 0 until size) {
                // Every element must be an ApiOrder. Any other type fails the cast before the
                // later orders are synced.
                val order = orders[i] as ApiOrder
                // Each order commits in its own transaction, so a failure leaves the earlier
                // orders synced and skips the delete below.
                performInTransactionSuspending(dao.db) { syncOrderItems(dao, order) }
            }

            val excluding = ArrayList<Uuid>(orders.size)
            val count = orders.size
            for (i in 0 until count) {
                // Null uuids are left out of the keep list.
                val uid: Uuid? = (orders[i] as ApiOrder).uuid
                if (uid != null) {
                    excluding.add(uid)
                }
            }
            // Three kept orders give "NOT IN (?,?,?)", bound from 1, and every other order row is
            // deleted.
            val builder = StringBuilder().append("DELETE FROM OrderWithFlags WHERE uuid NOT IN (")
            appendPlaceholders(builder, excluding.size)
            val sql = builder.append(")").toString()
            performSuspending(dao.db, false, true) { conn ->
                val statement = conn.prepare(sql)
                try {
                    excluding.forEachIndexed { index, uuid -> statement.bindBlob(index + 1, uuid.toByteArray()) }
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }

        @JvmStatic
        suspend fun syncOrderItems(dao: OrderFlagsDao, order: ApiOrder): OrderWithFlags {
            val entity = toEntity(order)

            // Update the order first and insert it only when no row was updated.
            val updated = performSuspending(dao.db, false, true) { conn -> dao.txMutex.handle(conn, entity) }
            if (updated < 1) {
                performSuspending(dao.db, false, true) { conn -> dao.orderCache.insert(conn, entity) }
            }

            val items = order.items
            val size = items.size
            // Every listed slug gets an insert with isRandom set to false.
            for (i in 0 until size) {
                val slug = (items[i] as ItemKey2).value
                val item = OrderItemWithFlags(slug, entity.uuid, false)
                performSuspending(dao.db, false, true) { conn -> dao.itemCache.insert(conn, item) }
            }

            val orderId = order.uuid
            val slugs = (0 until size).map { (items[it] as ItemKey2).value }
            val builder = StringBuilder()
            // Removes this order's items that are no longer listed. orderId is bound at 1 and the
            // slugs from 2, so the slugs [a, b] give "slug NOT IN (?,?)" bound at 2 and 3.
            builder.append("DELETE FROM OrderItemWithFlags WHERE orderId = ? AND slug NOT IN (")
            appendPlaceholders(builder, slugs.size)
            val sql = builder.append(")").toString()
            performSuspending(dao.db, false, true) { conn ->
                val statement = conn.prepare(sql)
                try {
                    statement.bindBlob(1, orderId.toByteArray())
                    slugs.forEachIndexed { index, slug -> statement.bindText(index + 2, slug) }
                    statement.step()
                } finally {
                    statement.close()
                }
            }

            // A Created order keeps whatever state it had, and any other status sets the state
            // back to 0.
            if (entity.status != OrderStatus.Created) {
                dao.setOrderState(entity.uuid, 0)
            }

            return entity
        }

        /** The order row of an order from the store's web service (a new row is in state 0). */
        private fun toEntity(order: ApiOrder): OrderWithFlags =
            OrderWithFlags(order.uuid, order.status, order.creationDate, order.updateDate, order.user.uuid, 0)

        /** Columns 2 to 5 of an order row (status text, dates, user), as the insert and update bind them. */
        private fun bindOrderColumns(statement: SQLiteStatement, order: OrderWithFlags) {
            // The status is stored as its value text, or NULL when absent. readOrderItems and
            // latestOrder map the text back through OrderStatus.values().
            val status = order.status?.value
            if (status == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, status)
            }
            statement.bindLong(3, order.creationDate)
            statement.bindLong(4, order.updateDate)
            val user = order.user
            if (user == null) {
                statement.bindNull(5)
            } else {
                statement.bindBlob(5, user.toByteArray())
            }
        }

        /** The order rows' items with their order's status, the listed order ids bound from 1. */
        private fun readOrderItems(conn: SQLiteConnection, sql: String, orderIds: List<Uuid>): List<OrderItem> {
            val statement = conn.prepare(sql)
            try {
                orderIds.forEachIndexed { index, uuid -> statement.bindBlob(index + 1, uuid.toByteArray()) }
                val items = ArrayList<OrderItem>()
                while (statement.step()) {
                    val slug = statement.getText(0)
                    val statusText = if (statement.isNull(1)) null else statement.getText(1)
                    // A NULL or unmatched status text throws here, while latestOrder keeps such a
                    // row with a null status.
                    val status = OrderStatus.values().firstOrNull { it.value == statusText }
                        ?: throw IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.xavatar.store.OrderStatus', but it was NULL.")
                    val isRandom = statement.getLong(2).toInt() != 0
                    items.add(OrderItem(slug, status, isRandom))
                }
                return items
            } finally {
                statement.close()
            }
        }

        /** The most recently created order row; null for an empty table. */
        private fun latestOrder(conn: SQLiteConnection): OrderWithFlags? {
            // The newest row by creationDate. When dates are equal, which row is picked is left to
            // SQLite.
            val statement = conn.prepare("SELECT * FROM OrderWithFlags ORDER BY creationDate DESC LIMIT 1")
            try {
                val uuidIndex = getColumnIndex(statement, "uuid")
                val statusIndex = getColumnIndex(statement, "status")
                val creationDateIndex = getColumnIndex(statement, "creationDate")
                val updateDateIndex = getColumnIndex(statement, "updateDate")
                val userIndex = getColumnIndex(statement, "user")
                val stateIndex = getColumnIndex(statement, "state")
                if (!statement.step()) {
                    return null
                }
                // uuid and user must be non-NULL or the read throws. state is read as an Int.
                val uuid = (if (statement.isNull(uuidIndex)) null else statement.getBlob(uuidIndex))?.let { Uuid.fromByteArray(it) }
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                val statusText = if (statement.isNull(statusIndex)) null else statement.getText(statusIndex)
                val status = OrderStatus.values().firstOrNull { it.value == statusText }
                val user = (if (statement.isNull(userIndex)) null else statement.getBlob(userIndex))?.let { Uuid.fromByteArray(it) }
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                return OrderWithFlags(
                    uuid,
                    status,
                    statement.getLong(creationDateIndex),
                    statement.getLong(updateDateIndex),
                    user,
                    statement.getLong(stateIndex).toInt(),
                )
            } finally {
                statement.close()
            }
        }
    }
}
