package unnamed

import kotlin.uuid.Uuid
import androidx.room.RoomDatabase as AppDatabase
import unnamed.BotDatabaseTask as ConnectionBlock
import unnamed.BotDatabaseTask as FlowBlock
import unnamed.ChildInfo2 as ContactInfo2
import unnamed.MultiEntityInsertAdapter as InsertAdapter
import unnamed.RoomTransactor as RoomCalls

class UserRepository(
    val db: AppDatabase,
) {
    val insertAdapter = InsertAdapter(26)
    val updateAdapter = UpdateAdapter(9)

    suspend fun queryByUuid(id: Uuid) =
        RoomCalls.performSuspending(db, true, false, ConnectionBlock(16, id))

    /**
     * Runs the update and then the insert inside one performSuspending transaction, so the insert
     * runs only after zero rows were updated.
     */
    suspend fun retryWhileEmpty(contact: ContactInfo2) {
        // Update the row first and insert it only when nothing was updated
        RoomCalls.performSuspending(db, false, true) { connection ->
            val updated: Int = updateAdapter.handle(connection, contact) as Int
            if (updated <= 0) {
                insertAdapter.insert(connection, contact)
            }
        }
    }

    /**
     * The flow is tied to the "UserWithContactInfo" table name, so writes to that table trigger a
     * new emission.
     */
    fun observeUserWithContactInfo(uuid: Uuid) = RoomFlows.createFlow(
        db,
        inTransaction = false,
        tableNames = arrayOf("UserWithContactInfo"),
        FlowBlock(27, uuid),
    )
}
