/*
 * Keeps a child's contacts and group contacts in a Room database and reads them back. Writes
 * follow an update-then-insert pattern. A user row is updated first and inserted only if the
 * update touched no rows. The ChildContact row is then written the same way, while a
 * ChildGroupContactCrossRef row is simply inserted, each step in its own write transaction. Reads
 * are flows that rerun when User or the link table changes; they first collect the linked user
 * keys, then fill them with one batched User query through loadUsersInto. The two delete methods
 * save the given list first and then remove every link of that child not in it.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.ByteArrayWrapper as UserKey
import androidx.room.util.getTotalChangedRows
import androidx.room.util.recursiveFetchMap
import java.time.LocalDate
import kotlin.collections.MutableMap as KeyedArrayMap
import kotlin.uuid.Uuid
import kotlin.Unit
import kotlinx.coroutines.flow.Flow as QueryFlow
import unnamed.ChildContactWithUser as ChildContact
import unnamed.ChildGroupContactCrossRef as ContactUpsertEntry
import unnamed.ChildInfo2 as ChildInfo
import unnamed.ReactionAdapter as MultiEntityInsertAdapter

class ChildContactRepository(
    val database: RoomDatabaseRef,
) {

    /**
     * Inserts User rows; used by the second phase of executeSteps.
     */
    private val contactQueries = MultiEntityInsertAdapter(2)
    /**
     * Inserts ChildContact records when the update in saveChildContact matched no row.
     */
    private val groupQueries = MultiEntityInsertAdapter(3)
    /**
     * Inserts ChildGroupContactCrossRef entries for saveContact and deleteUnlinkedGroupContacts.
     */
    private val userQueries = MultiEntityInsertAdapter(4)
    /**
     * Updates a User row; its changed-row count tells callers whether an insert must follow.
     */
    private val contactWriter = MultiEntityUpdateAdapter(1)
    /**
     * Updates a ChildContact record; a count of zero or less makes saveChildContact insert it
     * instead.
     */
    private val contactCleaner = MultiEntityUpdateAdapter(2)

    /**
     * Fills each value of userMap with the User row whose uuid equals its key, using one IN query
     * for up to 999 keys. Keys with no matching row keep their old value, which the callers rely
     * on being null. Row values are read by fixed positions 0 to 9 in the SELECT order; only the
     * uuid column used for the key lookup is found by name.
     */
    fun loadUsersInto(
        database: SupportDatabase,
        userMap: KeyedArrayMap<UserKey, ChildInfo>
    ) {
        val keys = userMap.keys
        // An empty map has nothing to fill, so no statement is compiled.
        if (keys.isEmpty()) return
        // SQLite limits bound variables, so large maps are fetched in chunks
        if (userMap.size > 999) {
            // Each chunk passes the size check and runs the query itself; with false, Room copies
            // the values filled into each chunk back into userMap.
            RoomChunking.runChunked(
                userMap,
                false,
                fun(chunk: KeyedArrayMap<UserKey, ChildInfo>) {
                    loadUsersInto(database, chunk)
                })
            return
        }
        val builder =
            StringBuilder().append("SELECT `uuid`,`username`,`firstName`,`gender`,`birthDate`,`joinDate`,`profile_firstName`,`profile_lastName`,`profile_xavatar`,`profile_classroom` FROM `User` WHERE `uuid` IN (")
        SqlPlaceholders.appendPlaceholders(keys.size, builder)
        val statement = database.compileStatement(builder.append(")").toString())
        // SQLite parameters are 1-based, so the first key binds at 1 and the n-th key at n.
        var index = 1
        for (namedArg in keys) {
            statement.bindBlob(index, namedArg.bytes)
            index++
        }
        try {
            val uuidIndex = StatementColumns.getColumnIndex(
                statement,
                "uuid"
            )
            // Without a uuid column no row can be matched to a key, so the map is left untouched.
            if (uuidIndex == -1) {
                return
            }
            while (statement.moveToNext()) {
                // The wrapper compares bytes by content, so a freshly read blob finds the key that
                // was bound.
                val key = UserKey(statement.getBlob(uuidIndex))
                if (userMap.containsKey(key)) {
                    // Column 0 is the same uuid; a null there fails the whole read rather than
                    // storing a partial user.
                    val uuidBytes = if (statement.isNull(0)) null else statement.getBlob(0)
                    val childId = if (uuidBytes != null) UuidUtils.fromBytes(uuidBytes) else null
                    if (childId == null) {
                        error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    }
                    val username = statement.getString(1)
                    val firstName = statement.getString(2)
                    val genderStr = if (statement.isNull(3)) null else statement.getString(3)
                    // Only the exact strings male and female map to a Gender; any other value, or
                    // null, becomes a null gender.
                    val gender = when (genderStr) {
                        "male" -> Gender.Boy
                        "female" -> Gender.Girl
                        else -> null
                    }
                    val birthStr = statement.getString(4)
                    // An empty string and an unparsable date both end as null, and the check below
                    // then fails the read. For example "2015-03-07" parses, while "" fails at the
                    // check without a log entry.
                    val birthDate = when {
                        birthStr.isEmpty() -> null
                        else -> try {
                            LocalDate.parse(birthStr)
                        } catch (e: Throwable) {
                            // The parse error is logged before the null turns into the error
                            // below.
                            AppLog.error("model", e)
                            null
                        }
                    }
                    if (birthDate == null) {
                        error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    }
                    val joinDate = statement.getLong(5)
                    // Each of the four profile columns is nullable on its own; the classroom is
                    // stored as uuid bytes and converted back.
                    val profile = ProfileData(
                        if (statement.isNull(6)) null else statement.getString(6),
                        if (statement.isNull(7)) null else statement.getString(7),
                        if (statement.isNull(8)) null else statement.getBlob(8),
                        if (statement.isNull(9)) null else {
                            val byteArray = statement.getBlob(9)
                            UuidUtils.fromBytes(byteArray)
                        },
                    )
                    // Only the value under an existing key is replaced, so the caller's map keeps
                    // its keys and their order.
                    userMap[key] = ChildInfo(childId, username, firstName, gender, birthDate, joinDate, profile)
                }
            }
        } finally {
            // Closing in finally also covers the early return and the errors thrown above.
            statement.close()
        }
    }

    /**
     * Both callers reach this only after runFirstPhase reported no updated row.
     */
    suspend fun runSecondPhase(user: ChildInfo) {
        RoomTransactor.withTransaction<Unit>(
            database = database,
            readOnly = false,
            inTransaction = true,
            block = PhaseTransaction(this, user, 0)
        )
    }

    /**
     * Contacts of childId limited to contactIds, newest contactSince first; the flow reruns
     * whenever User or ChildContact changes. The SQL gets one placeholder per id, and
     * readChildContacts binds childId and then the ids in list order, so three ids give four bound
     * values.
     */
    fun observeChildContacts(
        childId: Uuid,
        contactIds: List<Uuid>
    ): QueryFlow<List<ChildContact>> {
        val builder = StringBuilder()
        builder.append("SELECT * FROM ChildContact WHERE childId = ? AND contactId in (")
        SqlPlaceholders.appendPlaceholders(contactIds.size, builder)
        val sql = builder.append(") ORDER BY contactSince DESC").toString()
        return RoomFlows.createFlow(
            database = database,
            returnsList = true,
            onTables = arrayOf("User", "ChildContact"),
            compute = { db: SupportDatabase -> readChildContacts(db, sql, childId, contactIds) }
        ) as QueryFlow<List<ChildContact>>
    }

    /**
     * Answers the number of User rows the update touched; callers insert the row when this is zero
     * or less.
     */
    suspend fun runFirstPhase(user: ChildInfo): Int = RoomTransactor.withTransaction<Int>(
        database = database,
        readOnly = false,
        inTransaction = true,
        block = PhaseTransaction(this, user, 1)
    )

    /**
     * Upserts the group contact's user row, then inserts the child-to-user link in a separate
     * transaction once the user row exists.
     */
    suspend fun saveContact(
        childId: Uuid,
        item: ContactWithUser
    ) {
        executeSteps(toChildData(item))
        val userUuid = item.uuid
        // The ArrayList constructor copies item.via, so the stored entry does not share the item's
        // list.
        val entry = ContactUpsertEntry(childId, userUuid, ArrayList<Any?>(item.via))
        RoomTransactor.withTransaction<Unit>(
            database = database,
            readOnly = false,
            inTransaction = true,
            block = GroupContactTransaction(this, entry)
        )
    }

    /**
     * Saves every selected contact (user row and ChildContact row), then deletes the child's
     * ChildContact rows whose contactId is not among them, so the child's stored contacts end up
     * matching the list.
     */
    suspend fun deleteUnlinkedContacts(childId: Uuid, selectedContacts: ItemList<Any?>) {
        for (i in 0..<selectedContacts.size) {
            saveChildContact(childId, selectedContacts[i] as ContactSummary)
        }
        // mapNotNull drops null uuids; joinWith counts placeholders from ids, so the SQL and the
        // bindings agree in number.
        val ids = selectedContacts.mapNotNull { (it as ContactSummary).uuid }
        // Holds the whole DELETE statement, closed with the parenthesis after the placeholders.
        val placeholders = joinWith(")", StringBuilder().append("DELETE FROM ChildContact WHERE childId = ? AND contactId NOT IN ("), ids)
        RoomTransactor.withTransaction<Int>(
            database = database,
            readOnly = false,
            inTransaction = true,
            block = DeleteTransaction(placeholders, childId, ids, 1)
        )
    }

    /**
     * Group-contact form of deleteUnlinkedContacts: each item's user row is upserted and its link
     * inserted, then the child's ChildGroupContactCrossRef rows whose userId is missing from the
     * list are removed.
     */
    suspend fun deleteUnlinkedGroupContacts(childId: Uuid, selectedGroupContacts: ItemList<Any?>) {
        for (i in 0..<selectedGroupContacts.size) {
            val item = selectedGroupContacts[i] as ContactWithUser
            val childData = toChildData(item)
            // Same as executeSteps, written inline: update first, insert only when no row changed.
            val phaseOneResult = runFirstPhase(childData)
            if (phaseOneResult <= 0) {
                runSecondPhase(childData)
            }
            val userUuid = item.uuid
            val entry = ContactUpsertEntry(childId, userUuid, ArrayList<Any?>(item.via))
            RoomTransactor.withTransaction<Unit>(
                database = database,
                readOnly = false,
                inTransaction = true,
                block = GroupContactTransaction(this, entry)
            )
        }
        val ids = selectedGroupContacts.mapNotNull { (it as ContactWithUser).uuid }
        val placeholders = joinWith(")", StringBuilder().append("DELETE FROM ChildGroupContactCrossRef WHERE childId = ? AND userId NOT IN ("), ids)
        RoomTransactor.withTransaction<Int>(
            database = database,
            readOnly = false,
            inTransaction = true,
            block = DeleteTransaction(placeholders, childId, ids, 0)
        )
    }

    /**
     * Maps the summary to a user row and a ChildContact record, upserts the user, then updates the
     * record and inserts it only when the update matched no row.
     */
    suspend fun saveChildContact(
        childId: Uuid,
        selectedContact: ContactSummary
    ) {
        val user = ChildInfo(
            selectedContact.uuid,
            selectedContact.username,
            selectedContact.firstName,
            selectedContact.gender.toEntity(),
            selectedContact.birthDate,
            selectedContact.joinDate,
            selectedContact.profile.toEntity()
        )
        executeSteps(user)
        val record = ChildContactRecord(
            selectedContact.uuid,
            childId,
            selectedContact.name,
            selectedContact.isFamily,
            selectedContact.blocked,
            selectedContact.hidden,
            selectedContact.isDeleted,
            selectedContact.canReinvite,
            selectedContact.contactSince,
            selectedContact.commonContactCount,
            // The server sends one deleted flag; a deleted contact that can no longer be invited
            // again is one whose account is gone.
            selectedContact.isDeleted && !selectedContact.canReinvite
        )
        // The update's result is cast to Int as the changed-row count; zero or less means no row
        // was updated, so step 1 inserts the record.
        if (RoomTransactor.withTransaction<Any>(
                database = database,
                readOnly = false,
                inTransaction = true,
                block = RecordTransaction(this, record, 0)
            ) as Int <= 0
        ) {
            RoomTransactor.withTransaction<Any>(
                database = database,
                readOnly = false,
                inTransaction = true,
                block = RecordTransaction(this, record, 1)
            )
        }
    }

    /** Updates the user row and inserts it when no row was updated (first phase, then second). */
    suspend fun executeSteps(user: ChildInfo) {
        if (runFirstPhase(user) <= 0) {
            runSecondPhase(user)
        }
    }

    /** The user row of a group contact. */
    private fun toChildData(item: ContactWithUser): ChildInfo =
        ChildInfo(item.uuid, item.userCode, item.firstName, item.gender, item.dateOfBirth, item.joinDate, item.profile)

    /**
     * The contacts of the child [childId], newest first, each with its user row; re-emitted when
     * the User or ChildContact table changes.
     */
    fun contactsFlow(childId: Uuid): QueryFlow<List<ChildContact>> =
        RoomFlows.createFlow(
            database = database,
            returnsList = true,
            onTables = arrayOf("User", "ChildContact"),
            compute = { db: SupportDatabase ->
                readChildContacts(db, "SELECT * FROM ChildContact WHERE childId = ? ORDER BY contactSince DESC", childId, emptyList())
            }
        ) as QueryFlow<List<ChildContact>>

    /**
     * The users the child [childId] knows through a group (its ChildGroupContactCrossRef rows, each
     * with its User row); re-emitted when either table changes.
     */
    fun groupContactsFlow(childId: Uuid): QueryFlow<List<ChildInfo>> =
        RoomFlows.createFlow(
            database = database,
            returnsList = true,
            onTables = arrayOf("User", "ChildGroupContactCrossRef"),
            compute = { db: SupportDatabase ->
                val statement = db.compileStatement("SELECT userId FROM ChildGroupContactCrossRef WHERE childId = ?")
                val users = LinkedHashMap<UserKey, ChildInfo?>()
                try {
                    statement.bindBlob(1, childId.toByteArray())
                    while (statement.moveToNext()) {
                        users[UserKey(statement.getBlob(0))] = null
                    }
                } finally {
                    statement.close()
                }
                @Suppress("UNCHECKED_CAST")
                loadUsersInto(db, users as KeyedArrayMap<UserKey, ChildInfo>)
                users.values.filterNotNull()
            }
        ) as QueryFlow<List<ChildInfo>>

    /**
     * Runs [sql] with [childId] bound first and then each of [contactIds], and reads the
     * ChildContact rows with their contact's User row (loaded in one batch by loadUsersInto). A row
     * whose user is missing breaks the relation and fails the query.
     */
    private fun readChildContacts(db: SupportDatabase, sql: String, childId: Uuid, contactIds: List<Uuid>): List<ChildContact> {
        val statement = db.compileStatement(sql)
        try {
            // childId is always parameter 1, so every SQL passed here must put childId = ? before
            // the IN list.
            statement.bindBlob(1, childId.toByteArray())
            var index = 2
            for (contactId in contactIds) {
                statement.bindBlob(index, contactId.toByteArray())
                index++
            }
            // Columns are found by name because both queries select *.
            val contactIdIndex = StatementColumns.getColumnIndex(statement, "contactId")
            val childIdIndex = StatementColumns.getColumnIndex(statement, "childId")
            val nameIndex = StatementColumns.getColumnIndex(statement, "name")
            val isFamilyIndex = StatementColumns.getColumnIndex(statement, "isFamily")
            val isBlockedIndex = StatementColumns.getColumnIndex(statement, "isBlocked")
            val isHiddenIndex = StatementColumns.getColumnIndex(statement, "isHidden")
            val isDeletedIndex = StatementColumns.getColumnIndex(statement, "isDeleted")
            val canReinviteIndex = StatementColumns.getColumnIndex(statement, "canReinvite")
            val contactSinceIndex = StatementColumns.getColumnIndex(statement, "contactSince")
            val commonContactCountIndex = StatementColumns.getColumnIndex(statement, "commonContactCount")
            val isAccountDeletedIndex = StatementColumns.getColumnIndex(statement, "isAccountDeleted")
            // First pass: the contact ids, so every user is loaded in one query.
            val users = HashMap<UserKey, ChildInfo?>()
            // The HashMap collapses repeated contact ids, so each user is requested only once.
            while (statement.moveToNext()) {
                users[UserKey(statement.getBlob(contactIdIndex))] = null
            }
            // Reset rewinds the statement so it runs again from its first row; the bound values
            // stay, so the second pass sees the same rows.
            statement.reset()
            // The keys stand with no user until loadUsersInto fills them.
            @Suppress("UNCHECKED_CAST")
            loadUsersInto(db, users as KeyedArrayMap<UserKey, ChildInfo>)
            val result = ArrayList<ChildContact>()
            while (statement.moveToNext()) {
                val record = ChildContactRecord(
                    UuidUtils.fromBytes(statement.getBlob(contactIdIndex)),
                    UuidUtils.fromBytes(statement.getBlob(childIdIndex)),
                    statement.getString(nameIndex),
                    statement.getLong(isFamilyIndex).toInt() != 0,
                    statement.getLong(isBlockedIndex).toInt() != 0,
                    statement.getLong(isHiddenIndex).toInt() != 0,
                    statement.getLong(isDeletedIndex).toInt() != 0,
                    statement.getLong(canReinviteIndex).toInt() != 0,
                    statement.getLong(contactSinceIndex),
                    statement.getLong(commonContactCountIndex).toInt(),
                    statement.getLong(isAccountDeletedIndex).toInt() != 0,
                )
                val user = users[UserKey(statement.getBlob(contactIdIndex))]
                if (user == null) {
                    error("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'contactId' and entityColumn named 'uuid'.")
                }
                result.add(ChildContact(record, user))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /** The DELETE statement: [prefix] with one placeholder per id, then [suffix]. */
    private fun joinWith(suffix: String, prefix: StringBuilder, ids: List<Uuid>): String {
        // For two ids, the prefix gains two placeholders and then the suffix, giving three bound
        // values with childId.
        SqlPlaceholders.appendPlaceholders(ids.size, prefix)
        return prefix.append(suffix).toString()
    }

    /** The user-row phases: 1 updates the row and answers the count, 0 inserts it. */
    private class PhaseTransaction(
        private val dao: ChildContactRepository,
        private val user: ChildInfo,
        private val phase: Int,
    ) : (SupportDatabase) -> Any? {
        override fun invoke(db: SupportDatabase): Any? =
            if (phase == 1) dao.contactWriter.handle(db, user) else dao.contactQueries.insert(db, user)
    }

    /** The ChildContact-row steps: 0 updates the row and answers the count, 1 inserts it. */
    private class RecordTransaction(
        private val dao: ChildContactRepository,
        private val record: ChildContactRecord,
        private val step: Int,
    ) : (SupportDatabase) -> Any? {
        override fun invoke(db: SupportDatabase): Any? =
            if (step == 0) dao.contactCleaner.handle(db, record) else dao.groupQueries.insert(db, record)
    }

    /** Stores the link between a child and a group contact (ChildGroupContactCrossRef). */
    private class GroupContactTransaction(
        private val dao: ChildContactRepository,
        private val entry: ContactUpsertEntry,
    ) : (SupportDatabase) -> Any? {
        override fun invoke(db: SupportDatabase): Any? = dao.userQueries.insert(db, entry)
    }

    /**
     * Runs a DELETE with [childId] bound first and then each of [ids], and answers the number of
     * rows deleted. [table] told the two callers apart (1 the contacts, 0 the group contacts); both
     * run the same way.
     */
    private class DeleteTransaction(
        private val sql: String,
        private val childId: Uuid,
        private val ids: List<Uuid>,
        @Suppress("unused") private val table: Int,
    ) : (SupportDatabase) -> Any? {
        override fun invoke(db: SupportDatabase): Any? {
            val statement = db.compileStatement(sql)
            try {
                statement.bindBlob(1, childId.toByteArray())
                var index = 2
                for (id in ids) {
                    statement.bindBlob(index, id.toByteArray())
                    index++
                }
                // Runs the DELETE once; it yields no rows.
                statement.step()
            } finally {
                statement.close()
            }
            // Read on the same connection after the statement closes, this gives the number of
            // rows the DELETE removed.
            return getTotalChangedRows(db)
        }
    }
}

/** The raw bytes of a user key, as they are bound. */
private val UserKey.bytes: ByteArray
    get() = array

/** Room's chunked loading of a relation map (SQLite binds at most 999 values per statement). */
private object RoomChunking {
    /**
     * With isRelationCollection false, Room copies each chunk's filled values back into map after
     * block returns.
     */
    fun <K : Any, V> runChunked(map: KeyedArrayMap<K, V>, isRelationCollection: Boolean, block: (KeyedArrayMap<K, V>) -> Unit) =
        recursiveFetchMap(map, isRelationCollection, block)
}

/** Room's suspending run of a block on a connection, in the named form the DAO uses. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> RoomTransactor.withTransaction(
    database: RoomDatabase,
    readOnly: Boolean,
    inTransaction: Boolean,
    block: (SupportDatabase) -> Any?,
): T = performSuspending(database, readOnly, inTransaction, block) as T

/** Room's observing query, in the named form the DAO uses. */
private fun RoomFlows.createFlow(
    database: RoomDatabaseRef,
    returnsList: Boolean,
    onTables: Array<String>,
    compute: (SupportDatabase) -> Any?,
): QueryFlow<Any?> = createFlow(database, returnsList, onTables, compute)
