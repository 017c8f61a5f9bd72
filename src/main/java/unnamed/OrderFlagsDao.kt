package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class OrderFlagsDao(val db: BotDatabase) {
    val orderCache = WeakValueMap(20)
    val itemCache = WeakValueMap(21)
    val txMutex = DaoComponent(12)

    /**
     * Rows of every order still in status 'created' are returned besides those of the listed
     * orders, so an empty list still yields created orders.
     */
    fun observeItemFlags(orderIds: List<Uuid>): QueryFlow {
        val builder = StringBuilder()
        builder.append("SELECT slug, status, isRandom FROM OrderItemWithFlags JOIN OrderWithFlags ON orderId = uuid WHERE (status = 'created' OR orderId IN (")
        SqlUtil.appendPlaceholders(orderIds.size, builder)
        // Orders in state 2 are left out, so items of a removed order stop being emitted even
        // while their order row still exists.
        val sql = builder.append(")) AND state != 2 ORDER BY slug").toString()
        val tables = arrayOf("OrderItemWithFlags", "OrderWithFlags")
        val block = ListQueryBlock(1, sql, orderIds)
        return FlowUtil.createFlow(db, false, tables, block)
    }

    fun fillItemFlags(conn: DbConnection, orders: MapEntryBase<NamedUuid, MutableList<ItemEntry>>) {
        val keys = orders.keys as MapKeySet<NamedUuid>
        val owner = keys.owner
        if (owner.isEmpty()) {
            return
        }

        // Too many keys for a single statement: fetch in chunks instead.
        if (orders.count > 999) {
            RelationUtil.recursiveFetchMap(orders, true, DaoConnectionBlock(7, this, conn))
            return
        }

        val builder = StringBuilder("SELECT `slug`,`orderId`,`isRandom` FROM `OrderItemWithFlags` WHERE `orderId` IN (")
        SqlUtil.appendPlaceholders(owner.count, builder)
        val statement = conn.prepare(builder.append(")").toString())
        var index = 1
        for (key in keys) {
            statement.bindBlob(index, key.bytes)
            index++
        }
        try {
            val column = StatementUtil.columnIndexOf(statement, "orderId")
            // Without an orderId column no row can be matched to an order, so the entries are left
            // untouched.
            if (column == -1) {
                return
            }
            while (statement.step()) {
                // Rows whose orderId has no key in the map are skipped.
                val entries = orders[NamedUuid(statement.getBlob(column))]
                if (entries != null) {
                    val slug = statement.getText(0)
                    val bytes = if (statement.isNull(1)) null else statement.getBlob(1)
                    val uuid = bytes?.let { UuidConverters.fromBytes(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    val isRandom = statement.getLong(2).toInt() != 0
                    entries.add(ItemEntry(slug, uuid, isRandom))
                }
            }
        } finally {
            statement.close()
        }
    }

    suspend fun setOrderState(uuid: Uuid, state: Int) {
        DbUtil.performSuspending(db, false, true, StateUpdateBlock(state, uuid))
    }

    companion object {
        @JvmStatic
        suspend fun removeOrder(dao: OrderFlagsDao): Boolean {
            val row = DbUtil.performSuspending(dao.db, true, false, ConnectionQuery(14)) as OrderStateRow?
            if (row == null) {
                return false
            }
            // Only an order in status 1 is marked as state 2; any other status leaves the row as
            // it is and reports false.
            if (row.status != 1) {
                return false
            }
            dao.setOrderState(row.uuid, 2)
            return true
        }

        @JvmStatic
        suspend fun deleteOrdersNotIn(dao: OrderFlagsDao, orders: ItemList<Any?>) {
            val content = orders.content
            val size = orders.size
            for (i in 0 until size) {
                val order = content[i] as UserInfoDisplay
                DbUtil.withTransaction(DaoSuspendBlock(dao, order, null, 10), dao.db)
            }

            // Orders without a uid are left out of the keep-list, so their rows are deleted below.
            val excluding = ArrayList<Uuid>(orders.size)
            val current = orders.content
            val count = orders.size
            for (i in 0 until count) {
                val uid = (current[i] as UserInfoDisplay).uid
                if (uid != null) {
                    excluding.add(uid)
                }
            }
            // The kept uuids become the placeholders; an empty keep-list deletes every order row.
            val sql = QueryText.withPlaceholders(")", StringBuilder().append("DELETE FROM OrderWithFlags WHERE uuid NOT IN ("), excluding)
            DbUtil.performSuspending(dao.db, false, true, BoundListStatement(sql, excluding, 6))
        }

        @JvmStatic
        suspend fun syncOrderItems(dao: OrderFlagsDao, order: UserInfoDisplay): OrderEntity {
            val entity = OrderMapper.toEntity(order)

            // Update the order first and insert it only when no row was updated.
            val updated = DbUtil.performSuspending(dao.db, false, true, OrderWriteBlock(dao, entity, 0)) as Number
            if (updated.toInt() < 1) {
                DbUtil.performSuspending(dao.db, false, true, OrderWriteBlock(dao, entity, 1))
            }

            val items = order.items
            val content = items.content
            val size = items.size
            for (i in 0 until size) {
                val slug = (content[i] as OrderItemInput).slug
                val item = OrderItemEntity(slug, entity.uuid)
                DbUtil.performSuspending(dao.db, false, true, DaoConnectionBlock(8, dao, item))
            }

            // Items of this order whose slug is no longer in the input are deleted after the
            // upserts, leaving only the current slugs.
            val orderId = order.uid
            val slugs = order.items.asList()
            val builder = StringBuilder()
            builder.append("DELETE FROM OrderItemWithFlags WHERE orderId = ? AND slug NOT IN (")
            SqlUtil.appendPlaceholders((slugs.source as ItemList<Any?>).size, builder)
            val sql = builder.append(")").toString()
            DbUtil.performSuspending(dao.db, false, true, SlugDeleteStatement(sql, orderId, slugs, 1))

            // An order not in Created status gets its state reset to 0, bringing back one that was
            // in state 2.
            if (entity.status != OrderStatus.Created) {
                dao.setOrderState(entity.uuid, 0)
            }

            return entity
        }
    }
}
