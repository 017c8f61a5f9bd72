package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The two writes of a contact's FriendData row that [ContactRepository.insertContact] runs on a
 * connection: kind 0 updates the row (giving the number of rows changed), kind 1 inserts it.
 */
class ContactStatement(
    private val repository: ContactRepository,
    private val row: UuidTaggedItem,
    private val kind: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any =
        when (kind) {
            0 -> repository.upsertAdapter.handle(connection, row)
            1 -> repository.insertAdapter.insert(connection, row)
            else -> throw IllegalArgumentException("ContactStatement: unknown kind $kind")
        }
}
