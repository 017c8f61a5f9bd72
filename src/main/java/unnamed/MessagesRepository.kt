/*
 * Reads and writes messenger data in a MessagesDatabase. loadUsers fills a UserMap in place from
 * the User table, splitting key sets above 999 into chunks and mapping each row into a ChildInfo2
 * with ProfileData. The write methods run their steps through RoomTransactor.perform on
 * writeDatabase. The companion functions store a server list of friend requests or shared
 * requests, then delete stored rows whose ids are absent from that list.
 */
package unnamed

import androidx.room.util.ByteArrayWrapper as UserKey
import androidx.room.util.recursiveFetchMap
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.time.LocalDate
import java.util.ArrayList
import kotlin.uuid.Uuid

class MessagesRepository(
    val database: MessagesDatabase
) {

    /**
     * Refers to the same object passed to the constructor; every RoomTransactor.perform call in
     * this class takes this reference.
     */
    val writeDatabase: MessagesDatabase
    /**
     * Inserts the StatusHolder entities built in deleteSharedFriendRequests.
     */
    val cache: ReactionAdapter
    /**
     * Inserts the FriendRequestData built in importRequest.
     */
    val lock: MultiEntityInsertAdapter

    init {
        this.writeDatabase = database.apply{}
        this.cache = ReactionAdapter(16)
        this.lock = MultiEntityInsertAdapter(11)
    }

    /**
     * Fills the values of users in place. Keys are UserKey blobs matched against the uuid column;
     * only keys found in the table get a ChildInfo2, and the others keep their existing value.
     */
    fun loadUsers(
        connection: SupportDatabase,
        users: UserMap
    ) {
        val keys = users.keys
        if (keys.isEmpty()) return
        // Large key sets are loaded in chunks.
        if (users.size > 999) {
            // Results reach users only through the chunk, so the entries loaded into part are
            // copied back into it after the recursive call.
            recursiveFetchMap(users, false) { chunk ->
                val part = UserMap(chunk.size).apply { putAll(chunk) }
                loadUsers(connection, part)
                chunk.putAll(part)
            }
            return
        }
        val builder = StringBuilder().append(
            "SELECT `uuid`,`username`,`firstName`,`gender`,`birthDate`,`joinDate`,`profile_firstName`,`profile_lastName`,`profile_xavatar`,`profile_classroom` FROM `User` WHERE `uuid` IN ("
        )
        // The placeholder count is keys.size, matching the n blobs bound below at positions 1 to n
        // in the keys' iteration order.
        LayoutUtils.appendPlaceholders(keys.size, builder)
        val statement = connection.prepare(builder.append(")").toString())
        var i = 1
        for (key in keys) {
            statement.bindBlob(i, (key as UserKey).array)
            i++
        }
        try {
            // The uuid column is looked up by name so each row's map key can be rebuilt; if it is
            // absent the method returns, and the finally block still closes the statement.
            val column = CursorUtil.columnIndexOf(statement, "uuid")
            if (column == -1) return
            while (statement.step()) {
                val key = UserKey(statement.getBlob(column))
                // Rows whose key is not in users are skipped, and a matching row replaces that
                // key's value through put.
                if (users.containsKey(key)) {
                    // Column reads use zero-based indexes in SELECT order, from 0 for uuid through
                    // 9 for profile_classroom.
                    val uuidBytes =
                        if (statement.isNull(0)) null else statement.getBlob(0)
                    val uuid: Uuid? =
                        if (uuidBytes != null) UuidUtils.fromBytes(uuidBytes) else null
                    // A NULL uuid aborts the whole load with IllegalStateException instead of
                    // skipping the row.
                    if (uuid == null)
                        throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    val username = statement.getText(1)
                    val firstName = statement.getText(2)
                    val genderText =
                        if (statement.isNull(3)) null else statement.getText(3)
                    // Only the exact texts male and female map to Boy and Girl; any other text, or
                    // NULL, gives null.
                    val gender =
                        if (genderText == "male") Gender.Boy
                        else if (genderText == "female") Gender.Girl
                        else null
                    val birthDateText = statement.getText(4)
                    // An empty birthDate gives null directly, and text that LocalDate.parse
                    // rejects is logged under model and also gives null; in both cases the check
                    // below throws IllegalStateException.
                    val date =
                        if (birthDateText.length == 0) null
                        else try {
                            LocalDate.parse(birthDateText)
                        } catch (t: Throwable) {
                            Log2.d("model", t)
                            null
                        }
                    if (date == null)
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    val joinDate = statement.getLong(5)
                    val profileFirstName =
                        if (statement.isNull(6)) null else statement.getText(6)
                    val profileLastName =
                        if (statement.isNull(7)) null else statement.getText(7)
                    val avatar =
                        if (statement.isNull(8)) null else statement.getBlob(8)
                    val classroomBytes =
                        if (statement.isNull(9)) null else statement.getBlob(9)
                    // profile_classroom stays optional: a NULL value gives a null classroom
                    // instead of an error.
                    val classroom: Uuid? =
                        if (classroomBytes != null) UuidUtils.fromBytes(classroomBytes) else null
                    users.put(
                        key,
                        ChildInfo2(
                            uuid,
                            username,
                            firstName,
                            gender,
                            date,
                            joinDate,
                            ProfileData(
                                profileFirstName,
                                profileLastName,
                                avatar,
                                classroom
                            )
                        )
                    )
                }
            }
        }
        finally {
            statement.close()
        }
    }

    /**
     * deleteOlderThan and deleteExpired differ only in the selector passed to DeleteEventsAction
     * alongside the argument.
     */
    suspend fun deleteOlderThan(timestamp: Long) {
        val action = DeleteEventsAction(timestamp, 23)
        RoomTransactor.perform(writeDatabase, false, true, action)
    }

    suspend fun deleteExpired(userId: Long) {
        val action = DeleteEventsAction(userId, 24)
        RoomTransactor.perform(writeDatabase, false, true, action)
    }

    /**
     * Saves the request's user through the DAO, then runs MultiTaskInvoker with the user's uuid
     * and isDirect flag, then inserts a FriendRequestData copied from the request's fields. These
     * are separate calls made in that order, and the inserted object is returned.
     */
    suspend fun importRequest(request: FriendRequestRef): FriendRequestData {
        val dao = database.getUserDao()
        dao.save(
            ChildMapper.toChildData(request.user)
        )
        val uuid = request.user.uuid
        val isDirect = request.isDirect
        val action = MultiTaskInvoker(uuid, isDirect, 2)
        RoomTransactor.perform(writeDatabase, false, true, action)
        val data = FriendRequestData(
            request.id,
            request.user.uuid,
            request.isDirect,
            request.details,
            request.status,
            request.origin,
            request.extras
        )
        RoomTransactor.perform(writeDatabase, false, true) { db: SupportDatabase -> lock.insert(db, data) }
        return data
    }

    companion object {

        // Imports every request, then removes stored requests that are not in the list.
        suspend fun deleteFriendRequests(
            repository: MessagesRepository,
            requests: ItemList<Any?>
        ) {
            val items = requests.items
            val count = requests.size
            for (index in 0 until count) {
                // A failing cast or import ends the function here, before any row is deleted.
                repository.importRequest(items[index] as FriendRequestRef)
            }

            // keptIds collects the ids in list order; for requests with ids 4 and 7, the query
            // deletes every stored row whose id is neither 4 nor 7.
            val keptIds = ArrayList<Long>(requests.size)
            val keptItems = requests.items
            val keptCount = requests.size
            for (index in 0 until keptCount) {
                keptIds.add((keptItems[index] as FriendRequestRef).id)
            }

            val query = ReflectionUtils.appendWithListSize(
                ")",
                StringBuilder().append("DELETE FROM FriendRequestData WHERE id NOT IN ("),
                keptIds
            )
            RoomTransactor.perform(
                repository.writeDatabase,
                false,
                true,
                DatabaseAction(query, keptIds, 5)
            )
        }

        // Stores every complete shared request, then removes stored ones that are not in the list.
        suspend fun deleteSharedFriendRequests(
            repository: MessagesRepository,
            requests: ItemList<Any?>
        ) {
            val keptIds = mutableListOf<Long>()

            val items = requests.items
            val count = requests.size
            for (index in 0 until count) {
                val value = items[index] as ApiSharedFriendRequest
                val owner = value.displayName
                val target = value.status
                // A request missing displayName or status is neither stored nor kept, so a stored
                // row with its id is removed by the delete below. For example, with ids 3 and 5
                // where 5 has no status, only 3 is kept.
                val entity =
                    if (owner != null && target != null) StatusHolder(
                        value.id,
                        owner,
                        value.date,
                        target
                    ) else null
                if (entity != null) {
                    // Each entity is inserted in its own perform call, and its id is recorded only
                    // after that call.
                    RoomTransactor.perform(
                        repository.writeDatabase,
                        false,
                        true,
                        { db: SupportDatabase -> repository.cache.insert(db, entity) }
                    )
                    keptIds.add(entity.id)
                }
            }

            val builder = StringBuilder()
            builder.append(
                "DELETE FROM SharedFriendRequest WHERE id NOT IN ("
            )
            // The placeholder count is the number of kept ids, and DatabaseAction receives a copy
            // of that list.
            LayoutUtils.appendPlaceholders(
                keptIds.size,
                builder
            )
            val query = builder.append(")").toString()

            RoomTransactor.perform(
                repository.writeDatabase,
                false,
                true,
                DatabaseAction(query, ArrayList(keptIds), 1)
            )
        }

    }
}
