package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.flow.Flow

// The friend DAO (MessagesRepository) calls of FriendRequestRepository that the DAO itself does
// not declare: storing one shared friend request as it arrives, observing the stored ones, and
// deleting one friend request.

/**
 * Stores one shared friend request (the shared-friend-request event, friends/sharedrequests), as
 * MessagesRepository.deleteSharedFriendRequests stores each listed one: a request without a name
 * or status is not stored.
 */
suspend fun MessagesRepository.insertShared(request: ApiSharedFriendRequest) {
    val name = request.displayName ?: return
    val status = request.status ?: return
    val entity = StatusHolder(request.id, name, request.date, status)
    RoomTransactor.performSuspending(writeDatabase, false, true) { db: SupportDatabase -> cache.insert(db, entity) }
}

/** Deletes the stored friend request with this id. */
suspend fun MessagesRepository.deleteById(id: Long) {
    RoomTransactor.performSuspending(writeDatabase, false, true) { db: SupportDatabase ->
        val statement = db.prepare("DELETE FROM FriendRequestData WHERE id = ?")
        try {
            statement.bindLong(1, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/**
 * The stored shared friend requests that are not discarded, observed (the query of
 * FunctionDispatcher's case 10). A stored status this app does not know fails the query.
 */
fun MessagesRepository.observeShared(): Flow<List<StatusHolder>> =
    createFlow(database, false, arrayOf("SharedFriendRequest")) { connection ->
        connection.prepare("SELECT * FROM SharedFriendRequest WHERE NOT discarded").use { statement ->
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val displayNameIndex = getColumnIndexOrThrow(statement, "displayName")
            val dateIndex = getColumnIndexOrThrow(statement, "date")
            val statusIndex = getColumnIndexOrThrow(statement, "status")
            val discardedIndex = getColumnIndexOrThrow(statement, "discarded")
            val result = ArrayList<StatusHolder>()
            while (statement.step()) {
                val statusValue = statement.getText(statusIndex)
                val status = SharedRequestStatus.values().firstOrNull { it.value == statusValue }
                    ?: throw IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.model.messages.ApiSharedFriendRequestStatus', but it was NULL.")
                result.add(
                    StatusHolder(
                        statement.getLong(idIndex),
                        statement.getText(displayNameIndex),
                        statement.getLong(dateIndex),
                        status,
                        statement.getLong(discardedIndex).toInt() != 0,
                    )
                )
            }
            result
        }
    }
