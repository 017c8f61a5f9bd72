package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * Room's observing query, as [RoomFlows], under another name the files use.
 */
object CoroutinesRoom {
    @JvmStatic
    fun createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<Any?> =
        RoomFlows.createFlow(db, inTransaction, tableNames, block)
}
