@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The update and insert of a Suggestion row (kind 8), which SuggestionDao runs as an upsert:
 * [update] matches the row by id and returns the number of rows changed, [insert] is the
 * MultiEntityInsertAdapter insert of table Suggestion (its case 22).
 */
class MultiEntityInsertAdapter2(val kind: Int) {
    private val insertAdapter = MultiEntityInsertAdapter(22)

    private val updateAdapter =
        object : EntityDeleteOrUpdateAdapter<Suggestion>() {
            override fun createQuery(): String =
                "UPDATE OR ABORT `Suggestion` SET `id` = ?,`userId` = ?,`phone` = ?,`displayName` = ?,`senderId` = ?,`date` = ?,`suggested` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: Suggestion) {
                statement.bindLong(1, entity.id)
                val userId = entity.userId
                if (userId == null) statement.bindNull(2) else statement.bindBlob(2, userId.toByteArray())
                val phone = entity.phone
                if (phone == null) statement.bindNull(3) else statement.bindText(3, phone)
                val displayName = entity.displayName
                if (displayName == null) statement.bindNull(4) else statement.bindText(4, displayName)
                val senderId = entity.senderId
                if (senderId == null) statement.bindNull(5) else statement.bindBlob(5, senderId.toByteArray())
                statement.bindLong(6, entity.date)
                statement.bindText(7, entity.suggested)
                statement.bindLong(8, entity.id)
            }
        }

    fun update(connection: SQLiteConnection, entity: Suggestion): Int = updateAdapter.handle(connection, entity)

    fun insert(connection: SQLiteConnection, entity: Suggestion) {
        insertAdapter.insert(connection, entity)
    }
}
