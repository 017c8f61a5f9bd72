package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * Room's observing query, as [RoomFlows], under another name the files use.
 */
object QueryFlows {
    @JvmStatic
    fun createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<Any?> =
        RoomFlows.createFlow(db, inTransaction, tableNames, block)

    @JvmStatic
    fun create(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<Any?> =
        RoomFlows.createFlow(db, inTransaction, tableNames, block)
}
