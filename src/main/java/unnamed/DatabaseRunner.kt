package unnamed

import androidx.room.RoomDatabase

/**
 * Room's run of a block on a connection of the database ([RoomTransactions.performSuspending])
 * under the name the server bots' DAO uses.
 */
object DatabaseRunner {
    /** Runs [block] on a reader or writer connection, inside a transaction when [inTransaction]. */
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SupportDatabase) -> R): R =
        RoomTransactions.performSuspending(db, readOnly, inTransaction, block)
}
