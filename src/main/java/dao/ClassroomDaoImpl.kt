/*
 * Runs the classroom and member queries behind ClassroomMemberDao on connections of [database].
 * Reads go through Room's createFlow, which re-runs a query each time one of its named tables
 * changes, or through performSuspending, which runs it once. Writes go through the private write,
 * update and writeUuidList helpers. Those helpers bind parameters by position with shared binders
 * and read rows by column name. The multi-step operations that ClassroomMemberDao implements
 * itself are only wrapped here in a transaction, so their steps commit together. Every uuid is
 * bound and read as its 16-byte array, and every boolean column is bound as 1 or 0.
 */
@file:OptIn(ExperimentalUuidApi::class)

package dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.collection.ObjectList
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.LocalDate
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import unnamed.ApiClassroom
import unnamed.ApiClassroomMember
import unnamed.Classroom
import unnamed.ClassroomAccess
import unnamed.ClassroomMember
import unnamed.ClassroomMemberCrossRef
import unnamed.ClassroomMemberDao
import unnamed.ClassroomWithMembers
import unnamed.Gender
import unnamed.MemberWithExtra
import unnamed.QuizRanking

/**
 * The classrooms database's DAO (ClassroomsDatabase.classroomDao()): each query of
 * ClassroomMemberDao run on a connection of [database], as Room's generated implementation does.
 * Uuids are stored as 16-byte blobs, dates as epoch milliseconds, quizRankingDate as ISO text and
 * the enums as their text.
 */
class ClassroomDaoImpl(@JvmField val database: RoomDatabase) : ClassroomMemberDao() {

    /**
     * Emits the one classroom with this uuid, or null when there is none. It emits again after
     * every change to the Classroom table. No transaction is needed, because a single statement is
     * read.
     */
    override fun observeClassroomEntity(classroomUUID: Uuid): Flow<Classroom?> =
        createFlow(database, false, arrayOf("Classroom")) { connection ->
            connection.prepare("SELECT * FROM Classroom WHERE uuid == ?").use { statement ->
                statement.bindBlob(1, classroomUUID.toByteArray())
                // Only the first row is read; at most one row can match, since uuid is the key
                // that this class's INSERT OR REPLACE statements replace on.
                if (statement.step()) readClassroom(statement) else null
            }
        }

    /**
     * Reads the classroom and its members from two statements. createFlow is asked to run them in
     * one transaction, so both reads see the same state of the database. The flow also re-runs
     * when MemberWithExtra changes, not only Classroom.
     */
    override fun observeClassroom(classroomUUID: Uuid): Flow<ClassroomWithMembers?> =
        createFlow(database, true, arrayOf("MemberWithExtra", "Classroom")) { connection ->
            val classroom = connection.prepare("SELECT * FROM Classroom WHERE uuid == ?").use { statement ->
                statement.bindBlob(1, classroomUUID.toByteArray())
                if (statement.step()) readClassroom(statement) else null
            }
            // With no classroom, the members are never queried and null is emitted.
            classroom?.let { ClassroomWithMembers(it, membersOf(connection, it.uuid)) }
        }

    /**
     * The parameter chooses the filter column: true keeps the rows with inActiveSet, false keeps
     * those with inHistorySet.
     */
    override fun observeClassroomWithMembers(isMemberSet: Boolean): Flow<List<ClassroomWithMembers>> =
        createFlow(database, true, arrayOf("MemberWithExtra", "Classroom")) { connection ->
            val classrooms = connection.prepare("SELECT * FROM Classroom WHERE CASE WHEN ? THEN inActiveSet ELSE inHistorySet END").use { statement ->
                statement.bindLong(1, if (isMemberSet) 1L else 0L)
                // Then one members query runs per classroom below. All of them run on the same
                // connection, inside the transaction that createFlow opened.
                readClassrooms(statement)
            }
            classrooms.map { ClassroomWithMembers(it, membersOf(connection, it.uuid)) }
        }

    /**
     * Only rows with isActive whose classroomState column equals the given number are kept.
     */
    override fun observeClassroomsOfType(state: Int): Flow<List<Classroom>> =
        createFlow(database, false, arrayOf("Classroom")) { connection ->
            connection.prepare("SELECT * FROM Classroom WHERE isActive AND classroomState == ?").use { statement ->
                statement.bindLong(1, state.toLong())
                readClassrooms(statement)
            }
        }

    /**
     * Only classrooms with hasChat are kept, in ascending classroomState order; rows with the same
     * state come in no set order.
     */
    override fun observeAllClassrooms(): Flow<List<Classroom>> =
        createFlow(database, false, arrayOf("Classroom")) { connection ->
            connection.prepare("SELECT * FROM Classroom c WHERE c.hasChat ORDER BY c.classroomState ASC").use { statement ->
                readClassrooms(statement)
            }
        }

    /**
     * This method, and the four overrides below it, run the body that ClassroomMemberDao
     * implements inside one write transaction. If any step fails, none of their steps stays
     * written.
     */
    override suspend fun setMemberActiveState(classroomUUID: Uuid, memberUUID: Uuid) =
        performInTransactionSuspending(database) { super.setMemberActiveState(classroomUUID, memberUUID) }

    override suspend fun leaveClassroom(classroomUUID: Uuid, memberUUID: Uuid) =
        performInTransactionSuspending(database) { super.leaveClassroom(classroomUUID, memberUUID) }

    override suspend fun closeClassroom(classroomUuid: Uuid, date: Long) =
        performInTransactionSuspending(database) { super.closeClassroom(classroomUuid, date) }

    override suspend fun syncMembers(classroom: ApiClassroom) =
        performInTransactionSuspending(database) { super.syncMembers(classroom) }

    override suspend fun syncClassroomSets(classrooms: ObjectList<ApiClassroom>, isMemberSet: Boolean) =
        performInTransactionSuspending(database) { super.syncClassroomSets(classrooms, isMemberSet) }

    /**
     * Opened read-only and outside a transaction. The count includes cross refs whose dateLeft is
     * set, so members who left are counted too.
     */
    override suspend fun countMembers(classroomUuid: Uuid): Int =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM ClassroomMemberCrossRef WHERE classroomUUID = ?").use { statement ->
                statement.bindBlob(1, classroomUuid.toByteArray())
                // COUNT(*) always returns one row, so the fallback to 0 would only apply if that
                // row were missing.
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
        }

    override suspend fun deleteClassroom(classroomUuid: Uuid) =
        write("DELETE FROM Classroom WHERE uuid = ?") { it.bindBlob(1, classroomUuid.toByteArray()) }

    override suspend fun deleteMember(classroomUuid: Uuid, memberUuid: Uuid) =
        write("DELETE FROM ClassroomMemberCrossRef WHERE classroomUUID = ? AND memberUUID = ?") {
            it.bindBlob(1, classroomUuid.toByteArray())
            it.bindBlob(2, memberUuid.toByteArray())
        }

    /**
     * Sets dateLeft even when it is already set, which overwrites an earlier leave date. Compare
     * setClassroomMembersLeft below.
     */
    override suspend fun forceSetMemberLeft(classroomUuid: Uuid, member: Uuid, date: Long) =
        write("UPDATE ClassroomMemberCrossRef SET dateLeft = ? WHERE classroomUUID = ? AND memberUUID == (?)") {
            it.bindLong(1, date)
            it.bindBlob(2, classroomUuid.toByteArray())
            it.bindBlob(3, member.toByteArray())
        }

    /**
     * Only members still present (dateLeft IS NULL) get this date; members who already left keep
     * their own date.
     */
    override suspend fun setClassroomMembersLeft(classroomUuid: Uuid, date: Long) =
        write("UPDATE ClassroomMemberCrossRef SET dateLeft = ? WHERE classroomUUID = ? AND dateLeft IS NULL") {
            it.bindLong(1, date)
            it.bindBlob(2, classroomUuid.toByteArray())
        }

    override suspend fun setClassroomLeft(classroomUuid: Uuid, date: Long) =
        write("UPDATE Classroom SET dateLeft = ? WHERE uuid = ?") {
            it.bindLong(1, date)
            it.bindBlob(2, classroomUuid.toByteArray())
        }

    /**
     * Unlike membersOf, this leaves out members whose dateLeft is set. Example with three uuids:
     * the SQL ends in "uuid IN (?,?,?) AND dateLeft IS NULL".
     */
    override suspend fun getMembersByUuids(classroomUUID: Uuid, uuids: List<Uuid>): List<MemberWithExtra> {
        val builder = StringBuilder("SELECT * FROM MemberWithExtra WHERE classroomUUID = ? AND uuid IN (")
        appendPlaceholders(builder, uuids.size)
        val sql = builder.append(") AND dateLeft IS NULL").toString()
        return performSuspending(database, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindBlob(1, classroomUUID.toByteArray())
                // Index 1 holds the classroom, so the uuids start at 2: with three uuids they bind
                // 2, 3 and 4.
                uuids.forEachIndexed { i, uuid -> statement.bindBlob(i + 2, uuid.toByteArray()) }
                readMembers(statement)
            }
        }
    }

    /**
     * Updates the Classroom row that has this uuid, not a member row; isActive becomes the 1 or 0
     * of inActiveSet.
     */
    override suspend fun setMemberActive(uuid: Uuid, isActive: Boolean) =
        write("UPDATE Classroom SET inActiveSet = ? WHERE uuid == ?") {
            it.bindLong(1, if (isActive) 1L else 0L)
            it.bindBlob(2, uuid.toByteArray())
        }

    /**
     * INSERT OR REPLACE deletes any row with the same key before inserting, so an existing member
     * is overwritten with these seven values.
     */
    override suspend fun insertMember(ignoreDuplicates: ClassroomMember) =
        write("INSERT OR REPLACE INTO `ClassroomMember` (`uuid`,`username`,`firstName`,`lastName`,`gender`,`xavatar`,`classroomState`) VALUES (?,?,?,?,?,?,?)") {
            bindMember(it, ignoreDuplicates.uuid, ignoreDuplicates.username, ignoreDuplicates.firstName, ignoreDuplicates.lastName,
                ignoreDuplicates.gender, ignoreDuplicates.xavatar, ignoreDuplicates.classroomState)
        }

    override suspend fun insertMember(ignoreDuplicates: ClassroomMemberCrossRef) =
        write("INSERT OR REPLACE INTO `ClassroomMemberCrossRef` (`classroomUUID`,`memberUUID`,`dateJoined`,`dateLeft`,`addedBy`,`quizRanking`,`quizMedals`) VALUES (?,?,?,?,?,?,?)") {
            it.bindBlob(1, ignoreDuplicates.classroomUUID.toByteArray())
            it.bindBlob(2, ignoreDuplicates.memberUUID.toByteArray())
            it.bindLong(3, ignoreDuplicates.dateJoined)
            bindLongOrNull(it, 4, ignoreDuplicates.dateLeft)
            bindUuidOrNull(it, 5, ignoreDuplicates.addedBy)
            // Null when there is no ranking; otherwise the enum's value text, which readMembers
            // matches back to the entry.
            bindTextOrNull(it, 6, ignoreDuplicates.quizRanking?.value)
            it.bindText(7, ignoreDuplicates.quizMedals)
        }

    override suspend fun insertClassroom(classroom: Classroom) =
        write("INSERT OR REPLACE INTO `Classroom` (`uuid`,`name`,`school`,`year`,`yearMin`,`yearMax`,`createdBy`,`dateUpdate`,`quizRankingDate`,`lastSeen`,`firstSeen`,`inActiveSet`,`inHistorySet`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)") {
            bindClassroomColumns(it, classroom.uuid, classroom.name, classroom.school, classroom.year, classroom.yearMin, classroom.yearMax,
                classroom.createdBy, classroom.dateUpdate, classroom.quizRankingDate)
            it.bindLong(10, classroom.lastSeen)
            it.bindLong(11, classroom.firstSeen)
            it.bindLong(12, if (classroom.inActiveSet) 1L else 0L)
            it.bindLong(13, if (classroom.inHistorySet) 1L else 0L)
        }

    /**
     * If the SET runs into a constraint conflict, OR IGNORE skips the row instead of failing, and
     * the count that comes back is then 0. The eighth parameter is the uuid in the WHERE clause.
     */
    override suspend fun updateMembers(ignoreDuplicates: ClassroomMember): Int =
        update("UPDATE OR IGNORE `ClassroomMember` SET `uuid` = ?,`username` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`xavatar` = ?,`classroomState` = ? WHERE `uuid` = ?") {
            bindMember(it, ignoreDuplicates.uuid, ignoreDuplicates.username, ignoreDuplicates.firstName, ignoreDuplicates.lastName,
                ignoreDuplicates.gender, ignoreDuplicates.xavatar, ignoreDuplicates.classroomState)
            it.bindBlob(8, ignoreDuplicates.uuid.toByteArray())
        }

    /**
     * OR ABORT: a constraint conflict throws instead of being skipped. Parameter 14 is the key in
     * the WHERE clause, after the thirteen SET values.
     */
    override suspend fun updateClassroom(classroom: Classroom): Int =
        update("UPDATE OR ABORT `Classroom` SET `uuid` = ?,`name` = ?,`school` = ?,`year` = ?,`yearMin` = ?,`yearMax` = ?,`createdBy` = ?,`dateUpdate` = ?,`quizRankingDate` = ?,`lastSeen` = ?,`firstSeen` = ?,`inActiveSet` = ?,`inHistorySet` = ? WHERE `uuid` = ?") {
            bindClassroomColumns(it, classroom.uuid, classroom.name, classroom.school, classroom.year, classroom.yearMin, classroom.yearMax,
                classroom.createdBy, classroom.dateUpdate, classroom.quizRankingDate)
            it.bindLong(10, classroom.lastSeen)
            it.bindLong(11, classroom.firstSeen)
            it.bindLong(12, if (classroom.inActiveSet) 1L else 0L)
            it.bindLong(13, if (classroom.inHistorySet) 1L else 0L)
            it.bindBlob(14, classroom.uuid.toByteArray())
        }

    /**
     * Only the nine columns that come from the server are written. lastSeen, firstSeen and both
     * set flags keep what is stored.
     */
    override suspend fun updateClassroom(classroom: ApiClassroom): Int =
        update("UPDATE OR ABORT `Classroom` SET `uuid` = ?,`name` = ?,`school` = ?,`year` = ?,`yearMin` = ?,`yearMax` = ?,`createdBy` = ?,`dateUpdate` = ?,`quizRankingDate` = ? WHERE `uuid` = ?") {
            bindClassroomColumns(it, classroom.uuid, classroom.name, classroom.school, classroom.year, classroom.yearMin, classroom.yearMax,
                classroom.createdBy, classroom.dateUpdate, classroom.quizRankingDate)
            it.bindBlob(10, classroom.uuid.toByteArray())
        }

    /**
     * REPLACE deletes the conflicting row and inserts a new one, so the columns not named here
     * take the table's defaults rather than the old row's lastSeen, firstSeen and set flags.
     */
    override suspend fun insertClassroom(classroom: ApiClassroom) =
        write("INSERT OR REPLACE INTO `Classroom` (`uuid`,`name`,`school`,`year`,`yearMin`,`yearMax`,`createdBy`,`dateUpdate`,`quizRankingDate`) VALUES (?,?,?,?,?,?,?,?,?)") {
            bindClassroomColumns(it, classroom.uuid, classroom.name, classroom.school, classroom.year, classroom.yearMin, classroom.yearMax,
                classroom.createdBy, classroom.dateUpdate, classroom.quizRankingDate)
        }

    override suspend fun updateMembers(member: ApiClassroomMember): Int =
        update("UPDATE OR IGNORE `ClassroomMember` SET `uuid` = ?,`username` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`xavatar` = ?,`classroomState` = ? WHERE `uuid` = ?") {
            bindMember(it, member.uuid, member.userCode, member.firstName, member.lastName, member.gender, member.xavatar, member.classroomState)
            it.bindBlob(8, member.uuid.toByteArray())
        }

    override suspend fun insertMember(member: ApiClassroomMember) =
        write("INSERT OR REPLACE INTO `ClassroomMember` (`uuid`,`username`,`firstName`,`lastName`,`gender`,`xavatar`,`classroomState`) VALUES (?,?,?,?,?,?,?)") {
            bindMember(it, member.uuid, member.userCode, member.firstName, member.lastName, member.gender, member.xavatar, member.classroomState)
        }

    /**
     * Makes this list the whole active set. Each classroom gets 1 when its uuid is listed and 0
     * when it is not. An empty list leaves "IN ()", which SQLite reads as false, so every row gets
     * 0.
     */
    override suspend fun updateMemberClassSet(activeClass: List<Uuid>) =
        writeUuidList("UPDATE Classroom SET inActiveSet = (uuid IN (", "))", null, activeClass)

    override suspend fun updateContactSet(contactSet: List<Uuid>) =
        writeUuidList("UPDATE Classroom SET inHistorySet = (uuid IN (", "))", null, contactSet)

    /**
     * Deletes every classroom that is in neither the active set nor the history set. It runs after
     * the two set updates above have marked the rows.
     */
    override suspend fun deleteUnusedClassrooms() =
        write("DELETE FROM Classroom WHERE NOT inActiveSet AND NOT inHistorySet") {}

    /**
     * Example with two member uuids: the SQL is "... classroomUUID = ? AND memberUUID NOT IN
     * (?,?)", with the classroom bound at 1 and the members at 2 and 3. An empty list deletes
     * every cross ref of the classroom.
     */
    override suspend fun deleteMembersNotIn(classroomUuid: Uuid, memberUuids: List<Uuid>) =
        writeUuidList("DELETE FROM ClassroomMemberCrossRef WHERE classroomUUID = ? AND memberUUID NOT IN (", ")", classroomUuid, memberUuids)

    /** Runs one writing statement in a write transaction. */
    private suspend fun write(sql: String, bind: (SQLiteStatement) -> Unit) {
        // Opened writable and inside a transaction, so the single statement commits on its own.
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                bind(statement)
                // The result of step() is dropped; a write statement returns no rows, and an error
                // is thrown by step() itself.
                statement.step()
            }
        }
    }

    /** Runs one UPDATE and answers the number of rows it changed. */
    private suspend fun update(sql: String, bind: (SQLiteStatement) -> Unit): Int =
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                bind(statement)
                // Stepped once; an UPDATE returns no rows.
                statement.step()
            }
            // Read on the same connection, after the step, so the count is the one Room's helper
            // takes from the connection for this UPDATE.
            getTotalChangedRows(connection)
        }

    /** A statement whose list of uuids fills the IN (...) between head and tail, after an optional first uuid. */
    private suspend fun writeUuidList(head: String, tail: String, first: Uuid?, uuids: List<Uuid>) {
        // appendPlaceholders appends one "?" per uuid, separated by commas. For three uuids the
        // statement reads head + "?,?,?" + tail.
        val builder = StringBuilder(head)
        appendPlaceholders(builder, uuids.size)
        val sql = builder.append(tail).toString()
        write(sql) { statement ->
            var index = 1
            if (first != null) {
                // The optional first uuid takes index 1, and the listed uuids follow it; the
                // running index keeps the two in order.
                statement.bindBlob(index++, first.toByteArray())
            }
            for (uuid in uuids) {
                statement.bindBlob(index++, uuid.toByteArray())
            }
        }
    }

    /**
     * Binds parameters 1 to 9, the nine columns that every classroom insert and update shares.
     * Callers bind from 10 on: more columns, or the uuid of the WHERE clause.
     */
    private fun bindClassroomColumns(statement: SQLiteStatement, uuid: Uuid, name: String, school: String, year: Int, yearMin: Int,
        yearMax: Int, createdBy: Uuid?, dateUpdate: Long, quizRankingDate: LocalDate?) {
        statement.bindBlob(1, uuid.toByteArray())
        statement.bindText(2, name)
        statement.bindText(3, school)
        statement.bindLong(4, year.toLong())
        statement.bindLong(5, yearMin.toLong())
        statement.bindLong(6, yearMax.toLong())
        bindUuidOrNull(statement, 7, createdBy)
        statement.bindLong(8, dateUpdate)
        // A date is written as ISO text, which readClassroom reads back with LocalDate.parse.
        bindTextOrNull(statement, 9, quizRankingDate?.toString())
    }

    /**
     * Binds parameters 1 to 7 in the column order of the ClassroomMember statements. The enums are
     * stored as their text: gender as wireName and classroomState as value.
     */
    private fun bindMember(statement: SQLiteStatement, uuid: Uuid, username: String?, firstName: String, lastName: String?, gender: Gender,
        xavatar: ByteArray?, classroomState: ClassroomAccess) {
        statement.bindBlob(1, uuid.toByteArray())
        bindTextOrNull(statement, 2, username)
        statement.bindText(3, firstName)
        bindTextOrNull(statement, 4, lastName)
        statement.bindText(5, gender.wireName)
        if (xavatar == null) statement.bindNull(6) else statement.bindBlob(6, xavatar)
        statement.bindText(7, classroomState.value)
    }

    private fun bindUuidOrNull(statement: SQLiteStatement, index: Int, uuid: Uuid?) {
        if (uuid == null) statement.bindNull(index) else statement.bindBlob(index, uuid.toByteArray())
    }

    private fun bindTextOrNull(statement: SQLiteStatement, index: Int, text: String?) {
        if (text == null) statement.bindNull(index) else statement.bindText(index, text)
    }

    private fun bindLongOrNull(statement: SQLiteStatement, index: Int, value: Long?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }

    /** The members of one classroom, from the MemberWithExtra view. */
    private fun membersOf(connection: SQLiteConnection, classroomUuid: Uuid): List<MemberWithExtra> =
        connection.prepare("SELECT * FROM MemberWithExtra WHERE classroomUUID = ?").use { statement ->
            statement.bindBlob(1, classroomUuid.toByteArray())
            // No dateLeft filter here, so members who left are included, each with its dateLeft.
            readMembers(statement)
        }

    private fun readClassrooms(statement: SQLiteStatement): List<Classroom> {
        val result = ArrayList<Classroom>()
        while (statement.step()) {
            result.add(readClassroom(statement))
        }
        return result
    }

    /**
     * The column map is built again for every row. getValue throws when a required column is
     * missing, while the optional columns are looked up with [] and may be null.
     */
    private fun readClassroom(statement: SQLiteStatement): Classroom {
        val columns = columnIndices(statement)
        // An empty string and text that fails to parse both become a null date, rather than an
        // error.
        val rankingText = textOrNull(statement, columns["quizRankingDate"])
        return Classroom(
            Uuid.fromByteArray(statement.getBlob(columns.getValue("uuid"))),
            statement.getText(columns.getValue("name")),
            statement.getText(columns.getValue("school")),
            statement.getLong(columns.getValue("year")).toInt(),
            statement.getLong(columns.getValue("yearMin")).toInt(),
            statement.getLong(columns.getValue("yearMax")).toInt(),
            blobOrNull(statement, columns["createdBy"])?.let { Uuid.fromByteArray(it) },
            statement.getLong(columns.getValue("dateUpdate")),
            if (rankingText.isNullOrEmpty()) null else runCatching { LocalDate.parse(rankingText) }.getOrNull(),
            statement.getLong(columns.getValue("lastSeen")),
            statement.getLong(columns.getValue("firstSeen")),
            statement.getLong(columns.getValue("inActiveSet")) != 0L,
            statement.getLong(columns.getValue("inHistorySet")) != 0L,
        )
    }

    private fun readMembers(statement: SQLiteStatement): List<MemberWithExtra> {
        val columns = columnIndices(statement)
        val result = ArrayList<MemberWithExtra>()
        while (statement.step()) {
            // Unknown text is handled in three ways below. An unknown gender throws, an unknown
            // classroomState falls back to Denied, and an unknown quizRanking becomes null.
            val genderText = textOrNull(statement, columns["gender"])
            val stateText = textOrNull(statement, columns["classroomState"])
            val rankingText = textOrNull(statement, columns["quizRanking"])
            val member = ClassroomMember(
                Uuid.fromByteArray(statement.getBlob(columns.getValue("uuid"))),
                textOrNull(statement, columns["username"]),
                statement.getText(columns.getValue("firstName")),
                textOrNull(statement, columns["lastName"]),
                Gender.entries.firstOrNull { it.wireName == genderText }
                    ?: throw IllegalStateException("Expected NON-NULL 'Gender', but it was NULL."),
                blobOrNull(statement, columns["xavatar"]),
                ClassroomAccess.entries.firstOrNull { it.value == stateText } ?: ClassroomAccess.Denied,
            )
            // isNull is checked first, so that a NULL dateLeft reads as null rather than as a long
            // value.
            val dateLeftIndex = columns.getValue("dateLeft")
            result.add(
                MemberWithExtra(
                    Uuid.fromByteArray(statement.getBlob(columns.getValue("classroomUUID"))),
                    member,
                    statement.getLong(columns.getValue("dateJoined")),
                    if (statement.isNull(dateLeftIndex)) null else statement.getLong(dateLeftIndex),
                    blobOrNull(statement, columns["addedBy"])?.let { Uuid.fromByteArray(it) },
                    QuizRanking.entries.firstOrNull { it.value == rankingText },
                    statement.getText(columns.getValue("quizMedals")),
                )
            )
        }
        return result
    }

    /**
     * Maps each column name to its index. If two columns share a name, the later index wins.
     */
    private fun columnIndices(statement: SQLiteStatement): Map<String, Int> {
        val columns = HashMap<String, Int>()
        for (i in 0 until statement.getColumnCount()) {
            columns[statement.getColumnName(i)] = i
        }
        return columns
    }

    /**
     * A null index means the column is not in the result at all, which is handled here the same
     * way as a NULL value.
     */
    private fun textOrNull(statement: SQLiteStatement, index: Int?): String? =
        if (index == null || statement.isNull(index)) null else statement.getText(index)

    private fun blobOrNull(statement: SQLiteStatement, index: Int?): ByteArray? =
        if (index == null || statement.isNull(index)) null else statement.getBlob(index)
}
