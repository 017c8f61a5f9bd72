/*
 * Mirrors contacts sent by the server into the Room database and serves Room flows over contacts,
 * friend data and their counts. A contact is saved by syncContact, usually inside
 * saveInTransaction. insertContact writes the contact's User row and then updates or inserts its
 * Contact row. replaceChildren then saves each child, links it through ContactChildrenCrossRef and
 * deletes links to children no longer listed. The observe methods build SQL whose placeholder
 * count equals the number of ids they bind, and name the tables each flow reads. Block and unblock
 * also raise an in-memory counter that observeChanges exposes.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.ByteArrayWrapper as UserKey
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.time.LocalDate
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalUuidApi::class)
class ContactRepository(val database: MessagesDatabase) : memberdata.MemberRepository {

    val insertAdapter = ContactEntityAdapter(8)
    /**
     * replaceChildren calls insert on this adapter for every ContactChildrenCrossRef link it
     * writes.
     */
    val updateAdapter = ContactEntityAdapter(9)
    val upsertAdapter = ContactUpsertAdapter(1)

    /**
     * Wraps syncContact in one transaction, so the optional ObjectQuery step, the User and Contact
     * rows and all child links of a contact are committed together or not at all.
     */
    suspend fun saveInTransaction(contact: ApiContact) {
        performInTransactionSuspending(database) { syncContact(contact) }
    }

    /**
     * Writes the contact as two rows: its User row through UserDao.save, then its Contact row with
     * the list flags. The Contact row also gets the birth date through formatMonthDay, the same
     * formatter observeContactsByBirthDate queries with.
     */
    suspend fun insertContact(contact: ApiContact) {
        val dm = database.getUserDao()
        dm.save(
            ChildInfo2(
                contact.uuid,
                contact.userCode,
                contact.firstName,
                contact.gender.toEntity(),
                contact.dateOfBirth,
                contact.joinDate,
                contact.profile.toEntity()
            )
        )
        val contactData = UuidTaggedItem(
            contact.uuid,
            contact.name,
            contact.blocked,
            contact.hidden,
            contact.isDeleted,
            contact.canReinvite,
            contact.hasVoIPFeature,
            contact.hasVideoCallFeature,
            contact.isFamily,
            contact.hasGroupCall,
            contact.classroomState,
            contact.contactSince,
            MessagingUtils.formatMonthDay(contact.dateOfBirth)
        )
        val database1 = database as RoomDatabase
        // Update the existing row first and insert only when no row was changed.
        val updatedRows = (performSuspending(database1, false, true, ContactStatement(this, contactData, 0)) as Number).toInt()
        // The update returns how many rows it changed: 0 changed rows leads to ContactStatement
        // case 1 inserting the contact, while 1 changed row skips the insert, so a uuid is never
        // inserted twice here.
        if (updatedRows < 1) {
            performSuspending(database1, false, true, ContactStatement(this, contactData, 1))
        }
    }

    /**
     * Saves each contact with its children, then deletes every FriendData row whose uuid is not
     * among those contacts, so the list passed in is treated as the complete friend set.
     */
    suspend fun deleteStaleFriends(items: ItemList<Any?>) {
        val contacts = items.elements
        val count = items.size
        for (i in 0 until count) {
            val contact = contacts[i] as ApiContact
            insertContact(contact)
            replaceChildren(contact.children, contact.uuid)
        }
        // Contacts with a null uuid were still saved above but are left out here, so the
        // placeholder count always equals the number of bound ids; three contacts with one null
        // uuid give two placeholders.
        val uuid = ArrayList<Uuid>(items.size)
        val elements = items.elements
        val size = items.size
        for (i in 0 until size) {
            val itemUuid = (elements[i] as ApiContact).uuid
            if (itemUuid != null) {
                uuid.add(itemUuid)
            }
        }
        val builder = StringBuilder().append("DELETE FROM FriendData WHERE uuid NOT IN (")
        appendPlaceholders(builder, uuid.size)
        val clause = builder.append(")").toString()
        val database1 = database as RoomDatabase
        val obj2 = DatabaseAction(clause, uuid, 4)
        RoomTransactor.performSuspending(database1, false, true, obj2)
    }

    /**
     * Runs the same visible-contacts SQL as observeVisibleContacts but passes this repository to
     * the query, sets the flag true and also names ContactChildrenCrossRef and User, so the flow
     * is tied to child links and user rows as well as Contact.
     */
    fun observeContactsByUuids(list: List<Uuid>): Flow<Any?> {
        val builder = StringBuilder()
        builder.append("SELECT * FROM Contact WHERE uuid IN (")
        appendPlaceholders(builder, list.size)
        val clause = builder.append(") AND NOT blocked AND NOT hidden").toString()
        val tableName = arrayOf("ContactChildrenCrossRef", "User", "Contact")
        val database1 = database as RoomDatabase
        val flag = true
        val query = DispatchLambda3(clause, list, 8, this)
        return RoomFlows.createFlow(database1, flag, tableName, query)
    }

    /**
     * Watches Contact only; blocked and hidden rows are excluded by the SQL, and ids missing from
     * the table simply produce no row.
     */
    fun observeVisibleContacts(list: ArrayList<Uuid>): Flow<Any?> {
        val builder = StringBuilder().append("SELECT * FROM Contact WHERE uuid IN (")
        appendPlaceholders(builder, list.size)
        val clause = builder.append(") AND NOT blocked AND NOT hidden").toString()
        val tableName = arrayOf("Contact")
        val database1 = database as RoomDatabase
        val flag = false
        val query = DatabaseAction(clause, list, 3)
        return RoomFlows.createFlow(database1, flag, tableName, query)
    }

    /**
     * The key comes from the same formatMonthDay call that insertContact stores, so a stored value
     * and a queried one match whenever the two dates format alike.
     */
    fun observeContactsByBirthDate(date: LocalDate): Flow<Any?> {
        val tableName = arrayOf("Contact")
        val database1 = database as RoomDatabase
        val flag = false
        val query = StatementTask(MessagingUtils.formatMonthDay(date), 1)
        return RoomFlows.createFlow(database1, flag, tableName, query)
    }

    fun observeFriendData(z: Boolean): Flow<Any?> {
        val tableName = arrayOf("FriendData")
        val database1 = database as RoomDatabase
        val flag = false
        val query = RoomQuery(z, 3)
        return RoomFlows.createFlow(database1, flag, tableName, query)
    }

    /**
     * Contacts marked deleted skip ObjectQuery case 25 and go straight to insertContact and
     * replaceChildren, so both kinds are still written.
     */
    suspend fun syncContact(contact: ApiContact) {
        if (!contact.isDeleted) {
            RoomTransactor.performSuspending(database as RoomDatabase, false, true, ObjectQuery(25, contact.uuid))
        }
        insertContact(contact)
        replaceChildren(contact.children, contact.uuid)
    }

    /**
     * Writes the chat's archive flag (the name is the one SetChatArchiveWorker calls); the server
     * keeps the inverse as "active", the Chat table keeps isArchived.
     */
    suspend fun setChatActive(chatId: Long, archived: Boolean) {
        // Sets isArchived to the archived argument as given, with no inversion; a chatId with no
        // Chat row changes nothing.
        performSuspending(database as RoomDatabase, false, true) { connection: SQLiteConnection ->
            val statement = connection.prepare("UPDATE Chat SET isArchived = ? WHERE id = ?")
            try {
                statement.bindBoolean(1, archived)
                statement.bindLong(2, chatId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * The payload is cast to ItemList both for the placeholder count and for the bound ids, so
     * both come from the same list; a payload of another type throws ClassCastException. Results
     * are sorted by name.
     */
    fun observeContactsOrdered(ge: DrawContentFunction): Flow<Any?> {
        val builder = StringBuilder().append("SELECT * FROM Contact WHERE NOT blocked AND NOT hidden AND uuid IN (")
        appendPlaceholders(builder, (ge.payload as ItemList<Any?>).size)
        val clause = builder.append(") ORDER BY name").toString()
        val tableName = arrayOf("Contact")
        val database1 = database as RoomDatabase
        val flag = false
        val uuids = (ge.payload as ItemList<Any?>).toCollection(ArrayList())
        val query = DatabaseAction(clause, uuids, 3)
        return RoomFlows.createFlow(database1, flag, tableName, query)
    }

    /**
     * For each child, saves its User row, then writes one cross-ref link from the contact, each in
     * its own write call. Afterwards it removes this contact's links to children no longer in the
     * list. Links of other contacts are untouched because the delete is limited by contactId.
     */
    suspend fun replaceChildren(items: ItemList<Any?>, uuid: Uuid?) {
        val children = items.elements
        val count = items.size
        val database1 = database as RoomDatabase
        for (i in 0 until count) {
            val child = children[i] as ApiUser
            database.getUserDao().save(ChildMapper.toChildData(child))
            val crossRef = ContactChildrenCrossRef(uuid, child.uuid)
            performSuspending(database1, false, true) { connection: SQLiteConnection -> updateAdapter.insert(connection, crossRef) }
        }
        // Null child uuids are skipped, keeping placeholders and bound ids equal in number for
        // runDelete.
        val idList = ArrayList<Uuid>(items.size)
        val elements = items.elements
        val size = items.size
        for (i in 0 until size) {
            val childUuid = (elements[i] as ApiUser).uuid
            if (childUuid != null) {
                idList.add(childUuid)
            }
        }
        // Placeholder order matters: the first ? is contactId and the rest are the kept child ids,
        // which is exactly how runDelete binds them.
        val builder = StringBuilder().append("DELETE FROM ContactChildrenCrossRef WHERE contactId = ? AND childId NOT IN (")
        appendPlaceholders(builder, idList.size)
        val clause = builder.append(")").toString()
        performSuspending(database1, false, true) { connection: SQLiteConnection ->
            runDelete(connection, clause, uuid, idList)
        }
    }

    /** Runs a delete whose placeholders take the contact key first, then the ids in list order. */
    private fun runDelete(connection: SQLiteConnection, clause: String, key: Uuid?, ids: List<Uuid>) {
        val statement = connection.prepare(clause)
        try {
            var index = 1
            // With a null key the first placeholder stays unbound, which SQLite treats as NULL;
            // contactId = NULL matches no row, so nothing is deleted.
            if (key != null) {
                statement.bindBlob(index, key.toByteArray())
            }
            // The index advances even when the key is skipped, so ids always start at 2; two ids
            // bind to 2 and 3.
            index++
            for (id in ids) {
                statement.bindBlob(index++, id.toByteArray())
            }
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * Fills each map entry, keyed by a contact uuid's bytes, with that contact's child User rows
     * read through the ContactChildrenCrossRef junction. The lists must already exist in the map,
     * and rows for contacts not in it are ignored. Nothing is cleared first, so calling twice adds
     * the children twice.
     */
    fun loadChildrenRelation(
        database: SQLiteConnection,
        map: ArrayMap<UserKey, MutableList<ChildInfo2>>
    ) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within the bind argument limit.
        if (map.size > 999) {
            // Each chunk is copied into a fresh ArrayMap, but putAll copies references, so the
            // recursive call adds to the very lists held by the caller's map.
            recursiveFetchMap(map, true) { chunk ->
                loadChildrenRelation(database, ArrayMap<UserKey, MutableList<ChildInfo2>>(chunk.size).apply { putAll(chunk) })
            }
            return
        }
        // Columns 0 to 9 are the User fields in the order read below; column 10 is the junction
        // contactId that picks the map entry.
        val builder =
            StringBuilder().append("SELECT `User`.`uuid` AS `uuid`,`User`.`username` AS `username`,`User`.`firstName` AS `firstName`,`User`.`gender` AS `gender`,`User`.`birthDate` AS `birthDate`,`User`.`joinDate` AS `joinDate`,`User`.`profile_firstName` AS `profile_firstName`,`User`.`profile_lastName` AS `profile_lastName`,`User`.`profile_xavatar` AS `profile_xavatar`,`User`.`profile_classroom` AS `profile_classroom`,_junction.`contactId` FROM `ContactChildrenCrossRef` AS _junction INNER JOIN `User` ON (_junction.`childId` = `User`.`uuid`) WHERE _junction.`contactId` IN (")
        appendPlaceholders(builder, keySet.size)
        builder.append(")")
        val c = builder.toString()
        val statement = database.prepare(c)
        var m = 1
        // Keys are bound 1-based in the key set's iteration order, one per placeholder appended
        // for keySet.size.
        for (key in keySet) {
            statement.bindBlob(m, key.array)
            ++m
        }
        try {
            while (statement.step()) {
                // The contactId bytes are wrapped in the same UserKey type as the map's keys
                // before the lookup.
                val key = UserKey(statement.getBlob(10))
                val list = map[key]
                if (list != null) {
                    @Suppress("CAST_NEVER_SUCCEEDS") val uuid = (
                            if (statement.isNull(0)) null else statement.getBlob(0)?.let { UuidUtils.fromBytes(it) })
                    // A row whose uuid column is NULL aborts the whole load with this exception
                    // rather than being skipped.
                    if (uuid == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    }
                    val s = statement.getText(1)
                    val s2 = statement.getText(2)
                    val s3 = if (statement.isNull(3)) null else statement.getText(3)
                    // Only the exact texts male and female map to a gender; any other text or NULL
                    // gives null, which is allowed.
                    val jw =
                        if (s3 == "male") {
                            Gender.Boy
                        } else if (s3 == "female") {
                            Gender.Girl
                        } else {
                            null
                        }
                    val s4 = statement.getText(4)
                    // A date in ISO form parses; an empty or unparsable text is logged and becomes
                    // null. The check below then throws, so one bad birthDate stops the whole
                    // load.
                    val date: LocalDate? =
                        if (s4.isNotEmpty()) {
                            try {
                                LocalDate.parse(s4)
                            } catch (e: Throwable) {
                                Log2.log("model", e)

                                null
                            }
                        } else {
                            null
                        }
                    if (date == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    }
                    val l = statement.getLong(5)
                    val s5 = if (statement.isNull(6)) null else statement.getText(6)
                    val s6 = if (statement.isNull(7)) null else statement.getText(7)
                    val bs1 = if (statement.isNull(8)) null else statement.getBlob(8)
                    // profile_classroom is decoded like the uuid but may be NULL, leaving the
                    // profile without it.
                    @Suppress("CAST_NEVER_SUCCEEDS") val uuid2 = (
                            if (statement.isNull(9)) null else statement.getBlob(9)?.let { UuidUtils.fromBytes(it) })
                    val profileData =
                        ProfileData(
                            s5,
                            s6,
                            bs1,
                            uuid2
                        )
                    val child =
                        ChildInfo2(
                            uuid,
                            s,
                            s2,
                            jw,
                            date,
                            l,
                            profileData
                        )
                    // A child linked to several contacts in this batch is added to each of their
                    // lists.
                    list.add(child)
                }
            }
        } finally {
            statement.close()
        }
    }

    /** The contact [id] (its Contact row, ObjectQuery case 22), observed; null while it is not stored. */
    fun observeContact(id: Uuid): Flow<Any?> =
        RoomFlows.createFlow(database as RoomDatabase, false, arrayOf("Contact"), ObjectQuery(22, id))

    /** The contacts that are not hidden and are [blocked] or not (RoomQuery case 2), observed. */
    fun observeContacts(blocked: Boolean): Flow<Any?> =
        RoomFlows.createFlow(database as RoomDatabase, false, arrayOf("Contact"), RoomQuery(blocked, 2))

    /**
     * The number of friends that are [blocked] or not and are not hidden (RoomQuery's default case,
     * the FriendData count), observed.
     */
    fun observeContactList(blocked: Boolean): Flow<Any?> =
        RoomFlows.createFlow(database as RoomDatabase, false, arrayOf("FriendData"), RoomQuery(blocked, 4))

    /** The number of FriendData rows (SnackbarDismiss case 5, as FriendSession counts them), observed. */
    fun count(): Flow<Int> =
        RoomFlows.createFlow(database as RoomDatabase, false, arrayOf("FriendData"), SnackbarDismiss(5)) as Flow<Int>

    /**
     * Writes the friend [id]'s settings that are given: its [nickname] (FriendData.name), [hidden],
     * and [muted] on its private chat; a null setting keeps the stored value.
     */
    suspend fun updateFriendData(id: Uuid, nickname: String?, muted: Boolean?, hidden: Boolean?) {
        // Both updates run inside one performSuspending call. COALESCE keeps a column when its
        // argument is bound NULL, so a nickname with hidden null sets only name. When nickname and
        // hidden are both null, the FriendData update is not run at all.
        performSuspending(database as RoomDatabase, false, true) { connection: SQLiteConnection ->
            val key = id.toByteArray()
            if (nickname != null || hidden != null) {
                val statement = connection.prepare("UPDATE FriendData SET name = COALESCE(?, name), hidden = COALESCE(?, hidden) WHERE uuid = ?")
                try {
                    if (nickname == null) statement.bindNull(1) else statement.bindText(1, nickname)
                    if (hidden == null) statement.bindNull(2) else statement.bindBoolean(2, hidden)
                    statement.bindBlob(3, key)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            if (muted != null) {
                // The subquery picks every private chat whose ChatUserCrossRef lists this friend,
                // and all of them get the same isMuted value.
                val statement = connection.prepare("UPDATE Chat SET isMuted = ? WHERE id IN (SELECT id FROM Chat LEFT JOIN ChatUserCrossRef as ref ON Chat.id = ref.chatId WHERE isPrivate AND ref.userId = ?)")
                try {
                    statement.bindBoolean(1, muted)
                    statement.bindBlob(2, key)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

    /** Every contact that is neither blocked nor hidden (RoomQuery case 2), observed. */
    fun observeAll(): Flow<Any?> =
        RoomFlows.createFlow(database as RoomDatabase, false, arrayOf("Contact"), RoomQuery(false, 2))

    /** The contact under a java [uuid] ([observeContact]), as the classmate dialog reads its member. */
    override fun observe(uuid: java.util.UUID): Flow<Any?> = observeContact(uuid.toKotlinUuid())

    /** The contacts that are not hidden and are [blocked] or not ([observeContacts]), as the blocked list asks. */
    fun observeAll(blocked: Boolean): Flow<Any?> = observeContacts(blocked)

    /** Stores a contact the server sent on its own (the "status" socket event). */
    suspend fun importEntity(contact: ApiContact) {
        // Goes through saveInTransaction, the same single-transaction path a synced contact takes.
        saveInTransaction(contact)
    }

    /** Marks the friend [id] blocked and hidden (ObjectQuery case 24). */
    suspend fun block(id: Uuid) {
        RoomTransactor.performSuspending(database as RoomDatabase, false, true, ObjectQuery(24, id))
        // The counter rises only after the block query has returned; if the query throws,
        // observers of observeChanges see no change.
        blockWrites.update { it + 1 }
    }

    /**
     * Unblocks the friend [id]: its FriendData row is no longer blocked and is shown again (the
     * block hid it); its other settings stay.
     */
    suspend fun unblock(id: Uuid) {
        // hidden is cleared even when it was set through updateFriendData rather than by a block.
        performSuspending(database as RoomDatabase, false, true) { connection: SQLiteConnection ->
            val statement = connection.prepare("UPDATE FriendData SET blocked = 0, hidden = 0 WHERE uuid = ?")
            try {
                statement.bindBlob(1, id.toByteArray())
                statement.step()
            } finally {
                statement.close()
            }
        }
        blockWrites.update { it + 1 }
    }

    /** How many blocks and unblocks this repository wrote since the app started. */
    private val blockWrites = MutableStateFlow(0)

    /**
     * The contacts' block changes, as the blocked list watches them: the number of blocks and
     * unblocks written so far, one more after each. Every block or unblock changes both the
     * [blocked] contacts and the others, so either set is watched through the same count.
     */
    fun observeChanges(blocked: Boolean): StateFlow<Int> = blockWrites.asStateFlow()

    /** Marks the friend [id] blocked, hidden and deleted, so it can be invited again (ObjectQuery case 23). */
    suspend fun removeContact(id: Uuid) {
        // Unlike block and unblock, this does not raise blockWrites, so observeChanges does not
        // emit for it.
        RoomTransactor.performSuspending(database as RoomDatabase, false, true, ObjectQuery(23, id))
    }

    /** The contact whose username is this one, with its row flags, or null when none has it. */
    suspend fun findContactByUsername(username: String): CallTarget? =
        RoomTransactor.performSuspending(database as RoomDatabase, true, false, SlugLambda(username, 7)) as CallTarget?
}
