package unnamed

import java.time.LocalDate
import kotlin.uuid.Uuid
import kotlin.Unit

class ChildContactRepository(
    val database: RoomDatabaseRef,
) : CameraPickerSupport() {

    private val contactQueries = MultiEntityInsertAdapter(2)
    private val groupQueries = MultiEntityInsertAdapter(3)
    private val userQueries = MultiEntityInsertAdapter(4)
    private val contactWriter = MultiEntityUpdateAdapter(1)
    private val contactCleaner = MultiEntityUpdateAdapter(2)

    fun loadUsersInto(
        database: SupportDatabase,
        userMap: KeyedArrayMap<UserKey, ChildInfo>
    ) {
        val keys = userMap.keys
        // An empty key set would produce "IN ()", which is invalid SQL, so nothing is queried.
        if (keys.isEmpty()) return
        // SQLite limits bound variables, so large maps are fetched in chunks
        if (userMap.size > 999) {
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
            // Without a uuid column no row can be matched back to a map key, so the map is left
            // unchanged.
            if (uuidIndex == -1) {
                return
            }
            while (statement.moveToNext()) {
                val key = UserKey(statement.getBlob(uuidIndex))
                // Rows whose uuid is not already a key are skipped; this method only fills
                // existing entries and never adds new ones.
                if (userMap.containsKey(key)) {
                    // Column 0 is the same uuid column; a NULL or unparseable value is treated as
                    // corrupt and throws.
                    val uuidBytes = if (statement.isNull(0)) null else statement.getBlob(0)
                    val childId = if (uuidBytes != null) UuidUtils.fromBytes(uuidBytes) else null
                    if (childId == null) {
                        error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    }
                    val username = statement.getString(1)
                    val firstName = statement.getString(2)
                    val genderStr = if (statement.isNull(3)) null else statement.getString(3)
                    // Only "male" and "female" map to a Gender; any other or NULL value becomes
                    // null rather than failing.
                    val gender = when (genderStr) {
                        "male" -> Gender.Boy
                        "female" -> Gender.Girl
                        else -> null
                    }
                    val birthStr = statement.getString(4)
                    val birthDate = when {
                        // An empty birth date string or one LocalDate.parse rejects (for example
                        // "2020-13-01") is logged and becomes null, which then throws below, so a
                        // bad birth date aborts the whole load.
                        birthStr.isEmpty() -> null
                        else -> try {
                            LocalDate.parse(birthStr)
                        } catch (e: Throwable) {
                            AppLog.error("model", e)
                            null
                        }
                    }
                    if (birthDate == null) {
                        error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    }
                    val joinDate = statement.getLong(5)
                    val profile = ProfileData(
                        firstName = if (statement.isNull(6)) null else statement.getString(6),
                        lastName = if (statement.isNull(7)) null else statement.getString(7),
                        avatarData = if (statement.isNull(8)) null else statement.getBlob(8),
                        classroom = if (statement.isNull(9)) null else {
                            // Classroom is stored as raw uuid bytes and converted the same way as
                            // the primary uuid.
                            val byteArray = statement.getBlob(9)
                            UuidUtils.fromBytes(byteArray)
                        },
                    )
                    userMap[key] = ChildInfo(
                        childId = childId,
                        username = username,
                        firstName = firstName,
                        gender = gender,
                        birthDate = birthDate,
                        joinedTimestamp = joinDate,
                        profileData = profile,
                    )
                }
            }
        } finally {
            // Closed in finally so the statement is released even when a row throws.
            statement.close()
        }
    }

    override suspend fun runSecondPhase(user: ChildInfo) {
        RoomTransactor.withTransaction<Unit>(
            database = database,
            readOnly = false,
            inTransaction = true,
            block = PhaseTransaction(this, user, 0)
        )
    }

    fun observeChildContacts(
        childId: Uuid,
        contactIds: List<Uuid>
    ): QueryFlow<List<ChildContact>> {
        val builder = StringBuilder()
        // The placeholder count equals contactIds.size; an empty list yields "IN ()".
        builder.append("SELECT * FROM ChildContact WHERE childId = ? AND contactId in (")
        SqlPlaceholders.appendPlaceholders(contactIds.size, builder)
        val sql = builder.append(") ORDER BY contactSince DESC").toString()
        // Watching both User and ChildContact re-runs the query when either table changes, not
        // only ChildContact.
        return RoomFlows.createFlow(
            database = database,
            returnsList = true,
            onTables = arrayOf("User", "ChildContact"),
            compute = ChangeRoomActionLambda(sql, childId, 2, contactIds, this)
        )
    }

    override suspend fun runFirstPhase(user: ChildInfo): Int = RoomTransactor.withTransaction<Int>(
        database = database,
        readOnly = false,
        inTransaction = true,
        block = PhaseTransaction(this, user, 1)
    )

    suspend fun saveContact(
        childId: Uuid,
        item: ContactWithUser
    ) {
        // The contact's user row is written first so the cross-reference entry points to an
        // existing user.
        executeSteps(toChildData(item))
        val userUuid = item.uuid
        val entry = ContactUpsertEntry(
            childId = childId,
            userId = userUuid,
            visibleUuids = item.user.uuidStrings.mapNotNull(UuidUtils::parseOrNull)
        )
        RoomTransactor.withTransaction<Unit>(
            database = database,
            readOnly = false,
            inTransaction = true,
            block = SwitchTask2(14, this, entry)
        )
    }

    /**
     * Every selected contact is saved first, then rows for this child whose contactId is not among
     * the selected ones are deleted, so the table ends up matching the selection.
     */
    suspend fun deleteUnlinkedContacts(childId: Uuid, selectedContacts: ItemList<Any?>) {
        for (i in 0..<selectedContacts.size) {
            saveChildContact(childId, selectedContacts[i] as ContactSummary)
        }
        // Summaries with a null uuid are left out of the keep list.
        val ids = selectedContacts.mapNotNull { (it as ContactSummary).uuid }
        val placeholders = joinWith(")", StringBuilder().append("DELETE FROM ChildContact WHERE childId = ? AND contactId NOT IN ("), ids)
        RoomTransactor.withTransaction<Int>(
            database = database,
            readOnly = false,
            inTransaction = true,
            block = DeleteTransaction(placeholders, childId, ids, 1)
        )
    }

    suspend fun deleteUnlinkedGroupContacts(childId: Uuid, selectedGroupContacts: ItemList<Any?>) {
        for (i in 0..<selectedGroupContacts.size) {
            val item = selectedGroupContacts[i] as ContactWithUser
            val childData = toChildData(item)
            // The first phase returns a count; zero or less means nothing was affected, so the
            // second phase runs in its place.
            val phaseOneResult = runFirstPhase(childData)
            if (phaseOneResult <= 0) {
                runSecondPhase(childData)
            }
            val userUuid = item.uuid
            val entry = ContactUpsertEntry(
                childId = childId,
                userId = userUuid,
                visibleUuids = item.user.uuidStrings.mapNotNull(UuidUtils::parseOrNull)
            )
            RoomTransactor.withTransaction<Unit>(
                database = database,
                readOnly = false,
                inTransaction = true,
                block = SwitchTask2(14, this, entry)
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

    suspend fun saveChildContact(
        childId: Uuid,
        selectedContact: ContactSummary
    ) {
        val user = ChildInfo(
            childId = selectedContact.uuid,
            username = selectedContact.username,
            firstName = selectedContact.firstName,
            gender = selectedContact.gender.value(),
            birthDate = selectedContact.birthDate,
            joinedTimestamp = selectedContact.joinDate,
            profileData = selectedContact.profile.toProfileData()
        )
        executeSteps(user)
        val record = ChildContactRecord(
            contactId = selectedContact.uuid,
            userId = childId,
            contactUsername = selectedContact.contactUsername,
            contactNickname = selectedContact.nickname,
            contactAvatar = selectedContact.avatar,
            contactClassroom = selectedContact.classroom,
            contactSchoolYear = selectedContact.schoolYear,
            contactGrade = selectedContact.grade,
            isFavorite = selectedContact.isFavorite,
            notes = selectedContact.notes,
            createdAt = selectedContact.createdAt
        )
        // Same two-step pattern: step 0 returns a row count, and step 1 runs only when it touched
        // no rows.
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
}
