/*
 * Wraps a Room database: each method hands its work to RoomTransactor.performSuspending, the
 * insert and the delete with the flags false, true and the read with true, false. Rows go in
 * through insertAdapter, which maps every WysistatEvent field, the cookie's included, to its own
 * column. They leave through deleteAdapter, which is given the live connection.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/**
 * Queries of table WysistatEvent, the page views waiting to be sent: they are stored one by one,
 * read back oldest first and deleted once sent.
 */
class WysistatEventDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertAdapter<WysistatEvent> = InsertAdapter()

    @JvmField
    val deleteAdapter = MultiEntityUpdateAdapter(17)

    suspend fun insert(event: WysistatEvent) {
        RoomTransactor.performSuspending(database, false, true, SwitchContinuation(24, this, event))
    }

    /** The oldest waiting event, or null when none is left. */
    suspend fun getPendingEvent(): WysistatEvent? =
        RoomTransactor.performSuspending(database, true, false, FlushEventsAction(27)) as WysistatEvent?

    suspend fun deleteEvent(event: WysistatEvent) {
        RoomTransactor.performSuspending(database, false, true, { db: SupportDatabase -> deleteAdapter.handle(db.connection, event) })
    }

    /** Binds an event into the insert; internalId 0 lets SQLite pick the row id. */
    private class InsertAdapter : EntityInsertAdapter<WysistatEvent>() {
        /**
         * nullif turns a bound internalId of 0 into NULL, so the new row gets a fresh id; any
         * other value, say 7, is stored as given. OR ABORT makes a conflicting row fail the
         * statement instead of replacing the one already stored.
         */
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `WysistatEvent` (`internalId`,`timestamp`,`account`,`widthSize`,`page`,`frame`,`counterSpecial`,`counterExtranet`,`roi`,`profil`,`paraCompte`,`time`,`dejaId`,`diffView`,`subAccounts`,`cookie_id`,`cookie_counterDay`,`cookie_counterMonth`,`cookie_idIntCookie`,`cookie_updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Indexes are 1-based and follow the column list of createQuery, so a new column needs its
         * place in both and every later index shifted. Int fields are widened with toLong.
         */
        override fun bind(statement: SQLiteStatement, entity: WysistatEvent) {
            statement.bindLong(1, entity.internalId)
            statement.bindLong(2, entity.timestamp)
            statement.bindText(3, entity.account)
            statement.bindLong(4, entity.widthSize.toLong())
            statement.bindText(5, entity.page)
            statement.bindText(6, entity.frame)
            statement.bindText(7, entity.counterSpecial)
            statement.bindText(8, entity.counterExtranet)
            statement.bindText(9, entity.roi)
            statement.bindText(10, entity.profil)
            statement.bindText(11, entity.paraCompte)
            statement.bindText(12, entity.time)
            statement.bindLong(13, entity.dejaId.toLong())
            statement.bindLong(14, entity.diffView.toLong())
            statement.bindText(15, entity.subAccounts)
            // Indexes 16 to 20 hold the embedded cookie, under the cookie_ prefixed column names.
            statement.bindText(16, entity.cookie.id)
            statement.bindLong(17, entity.cookie.counterDay.toLong())
            statement.bindLong(18, entity.cookie.counterMonth.toLong())
            statement.bindText(19, entity.cookie.idIntCookie)
            statement.bindLong(20, entity.cookie.updateTime)
        }
    }
}
