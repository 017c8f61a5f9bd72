package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.ByteArrayWrapper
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

/**
 * The stored friend request from or to the user with this username, or null (SlugLambda's case 16
 * runs the query).
 */
suspend fun MessagesRepository.findByUsername(username: String): FriendRequestData? =
    RoomTransactor.performSuspending(database, true, false, SlugLambda(username, 16)) as FriendRequestData?

/**
 * The stored friend requests, newest first, each with its user's row, observed. A request whose
 * user row is missing fails the query, as a required relation does.
 */
fun MessagesRepository.observeAll(): Flow<List<FriendRequestWithUser>> =
    createFlow(database, true, arrayOf("User", "FriendRequestData")) { connection ->
        val db = SupportDatabase.of(connection)
        val statement = db.prepare("SELECT * FROM FriendRequestData ORDER BY date DESC")
        try {
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val uuidIndex = getColumnIndexOrThrow(statement, "uuid")
            val ownedIndex = getColumnIndexOrThrow(statement, "owned")
            val dateIndex = getColumnIndexOrThrow(statement, "date")
            val displayNameIndex = getColumnIndexOrThrow(statement, "displayName")
            val originIndex = getColumnIndexOrThrow(statement, "origin")
            val byPhoneIndex = getColumnIndexOrThrow(statement, "byPhone")
            // The users are loaded in one batch before the rows are built.
            val users = UserMap(0)
            while (statement.step()) {
                users[ByteArrayWrapper(statement.getBlob(uuidIndex))] = null
            }
            statement.reset()
            loadUsers(db, users)
            val result = ArrayList<FriendRequestWithUser>()
            while (statement.step()) {
                val uuid = if (statement.isNull(uuidIndex)) null else UuidUtils.fromBytes(statement.getBlob(uuidIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                val originText = if (statement.isNull(originIndex)) null else statement.getText(originIndex)
                val request = FriendRequestData(
                    statement.getLong(idIndex),
                    uuid,
                    statement.getLong(ownedIndex).toInt() != 0,
                    statement.getLong(dateIndex),
                    if (statement.isNull(displayNameIndex)) null else statement.getText(displayNameIndex),
                    ItemSlugValue.values().firstOrNull { it.slug == originText },
                    if (statement.isNull(byPhoneIndex)) null else statement.getLong(byPhoneIndex).toInt() != 0,
                )
                val user = users[ByteArrayWrapper(statement.getBlob(uuidIndex))] as ChildInfo2?
                    ?: throw IllegalStateException("Relationship item 'senderOrTarget' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'uuid' and entityColumn named 'uuid'.")
                result.add(FriendRequestWithUser(request, user))
            }
            result
        } finally {
            statement.close()
        }
    }
