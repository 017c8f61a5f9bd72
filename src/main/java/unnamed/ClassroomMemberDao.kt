/*
 * Keeps classrooms, their members and the ClassroomMemberCrossRef links between them in a Room
 * database, with Flow queries that re-emit when the tables change and suspend methods for writes.
 * The @Transaction methods combine the single-statement queries below so that each sequence is
 * applied together. Leaving or removing a member deletes the whole classroom when only one link
 * row remains. syncMembers and syncClassroomSets merge server ApiClassroom data by trying an
 * update and inserting only when no row matched. syncClassroomSets also rewrites the inActiveSet
 * or inHistorySet flag of every stored classroom and deletes classrooms left in neither set.
 */
package unnamed

import androidx.collection.ObjectList
import androidx.collection.mutableScatterMapOf
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.util.ArrayList
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalUuidApi::class)
@Dao
abstract class ClassroomMemberDao {

    @Query("SELECT * FROM Classroom WHERE uuid == :classroomUUID")
    abstract fun observeClassroomEntity(classroomUUID: Uuid): Flow<Classroom?>

    @Transaction
    @Query("SELECT * FROM Classroom WHERE uuid == :classroomUUID")
    abstract fun observeClassroom(classroomUUID: Uuid): Flow<ClassroomWithMembers?>

    @Transaction
    @Query("SELECT * FROM Classroom WHERE CASE WHEN :isMemberSet THEN inActiveSet ELSE inHistorySet END")
    abstract fun observeClassroomWithMembers(isMemberSet: Boolean): Flow<@JvmSuppressWildcards List<ClassroomWithMembers>>

    /**
     * Only classrooms with isActive set and a classroomState equal to the given Int are returned.
     */
    @Query("SELECT * FROM Classroom WHERE isActive AND classroomState == :state")
    abstract fun observeClassroomsOfType(state: Int): Flow<@JvmSuppressWildcards List<Classroom>>

    @Query("SELECT * FROM Classroom c WHERE c.hasChat ORDER BY c.classroomState ASC")
    abstract fun observeAllClassrooms(): Flow<@JvmSuppressWildcards List<Classroom>>

    @Transaction
    open suspend fun setMemberActiveState(classroomUUID: Uuid, memberUUID: Uuid) {
        // The last remaining member takes the whole classroom with it
        if (countMembers(classroomUUID) == 1) {
            // The count includes link rows whose dateLeft is already set, so a classroom with one
            // current member and one former member has a count of 2 and is kept.
            deleteClassroom(classroomUUID)
            return
        }

        // The link row is deleted outright, unlike leaveClassroom, which keeps it with a leave
        // date.
        deleteMember(classroomUUID, memberUUID)
        // The argument is the classroom uuid, so this clears inActiveSet on the classroom row.
        setMemberActive(classroomUUID, false)
    }

    @Transaction
    open suspend fun leaveClassroom(classroomUUID: Uuid, memberUUID: Uuid) {
        // The last remaining member takes the whole classroom with it
        if (countMembers(classroomUUID) == 1) {
            deleteClassroom(classroomUUID)
            return
        }

        // The leave date is stored as epoch milliseconds.
        forceSetMemberLeft(classroomUUID, memberUUID, System.currentTimeMillis())
        // As in setMemberActiveState the classroom is no longer active, but the member row is kept
        // with a leave date.
        setMemberActive(classroomUUID, false)
    }

    @Transaction
    open suspend fun closeClassroom(classroomUuid: Uuid, date: Long) {
        // Only members without a dateLeft receive this date; members who left earlier keep theirs,
        // and the classroom row is stamped afterwards.
        setClassroomMembersLeft(classroomUuid, date)
        setClassroomLeft(classroomUuid, date)
    }

    /**
     * Counts every link row for the classroom, whatever its dateLeft.
     */
    @Query("SELECT COUNT(*) FROM ClassroomMemberCrossRef WHERE classroomUUID = :classroomUuid")
    abstract suspend fun countMembers(classroomUuid: Uuid): Int

    @Query("DELETE FROM Classroom WHERE uuid = :classroomUuid")
    abstract suspend fun deleteClassroom(classroomUuid: Uuid)

    @Query("DELETE FROM ClassroomMemberCrossRef WHERE classroomUUID = :classroomUuid AND memberUUID = :memberUuid")
    abstract suspend fun deleteMember(classroomUuid: Uuid, memberUuid: Uuid)

    /**
     * Overwrites dateLeft even when it is already set.
     */
    @Query("UPDATE ClassroomMemberCrossRef SET dateLeft = :date WHERE classroomUUID = :classroomUuid AND memberUUID == (:member)")
    abstract suspend fun forceSetMemberLeft(classroomUuid: Uuid, member: Uuid, date: Long)

    @Query("UPDATE ClassroomMemberCrossRef SET dateLeft = :date WHERE classroomUUID = :classroomUuid AND dateLeft IS NULL")
    abstract suspend fun setClassroomMembersLeft(classroomUuid: Uuid, date: Long)

    @Query("UPDATE Classroom SET dateLeft = :date WHERE uuid = :classroomUuid")
    abstract suspend fun setClassroomLeft(classroomUuid: Uuid, date: Long)

    /**
     * Returns only the listed members who still belong to the classroom.
     */
    @Query("SELECT * FROM MemberWithExtra WHERE classroomUUID = :classroomUUID AND uuid IN (:uuids) AND dateLeft IS NULL")
    abstract suspend fun getMembersByUuids(classroomUUID: Uuid, uuids: List<Uuid>): List<@JvmSuppressWildcards MemberWithExtra>

    /**
     * Takes a classroom uuid and sets that classroom's inActiveSet flag.
     */
    @Query("UPDATE Classroom SET inActiveSet = :isActive WHERE uuid == :uuid")
    abstract suspend fun setMemberActive(uuid: Uuid, isActive: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMember(ignoreDuplicates: ClassroomMember)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMember(ignoreDuplicates: ClassroomMemberCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertClassroom(classroom: Classroom)

    /**
     * Returns the number of rows changed, which is 0 when no stored member has this primary key;
     * the sync methods use that 0 to decide whether to insert.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateMembers(ignoreDuplicates: ClassroomMember): Int

    @Update
    abstract suspend fun updateClassroom(classroom: Classroom): Int

    /**
     * The server's classroom written over the columns it carries; lastSeen, firstSeen and the two
     * set flags keep their stored values.
     */
    @Update(entity = Classroom::class)
    abstract suspend fun updateClassroom(classroom: ApiClassroom): Int

    /** A classroom new to this device; the columns the server does not send take their defaults. */
    @Insert(entity = Classroom::class, onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertClassroom(classroom: ApiClassroom)

    /** The member columns of a server member (userCode is stored as username). */
    @Update(entity = ClassroomMember::class, onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateMembers(member: ApiClassroomMember): Int

    @Insert(entity = ClassroomMember::class, onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMember(member: ApiClassroomMember)

    @Transaction
    open suspend fun syncMembers(classroom: ApiClassroom) {
        // Update first, insert only when no row was changed
        if (updateClassroom(classroom) <= 0) {
            insertClassroom(classroom)
        }

        val classroomUuid = classroom.uuid
        classroom.members.forEach { member ->
            if (updateMembers(member) <= 0) {
                insertMember(member)
            }
            // The link is written with REPLACE on every sync, so the server's join and leave dates
            // overwrite stored ones, and a null quizMedals is stored as an empty string. Links to
            // members missing from the list are kept here.
            insertMember(
                ClassroomMemberCrossRef(
                    classroomUUID = classroomUuid,
                    memberUUID = member.uuid,
                    dateJoined = member.dateJoined,
                    dateLeft = member.dateLeft,
                    addedBy = member.addedBy,
                    quizRanking = member.quizRanking,
                    quizMedals = member.quizMedals ?: ""
                )
            )
        }
    }

    @Transaction
    open suspend fun syncClassroomSets(classrooms: ObjectList<ApiClassroom>, isMemberSet: Boolean) {
        // Members are collected once per uuid, the first occurrence wins
        val members = mutableScatterMapOf<Uuid, ApiClassroomMember>()
        classrooms.forEach { classroom ->
            if (updateClassroom(classroom) <= 0) {
                insertClassroom(classroom)
            }
            classroom.members.forEach { member ->
                if (members[member.uuid] == null) {
                    members[member.uuid] = member
                }
            }
        }

        // Mark which classrooms belong to the given set, then clean up
        val classroomUuids = ArrayList<Uuid>(classrooms.size)
        // Classrooms with a null uuid are left out of the list, so their flag is cleared below.
        classrooms.forEach { classroom ->
            classroom.uuid?.let { classroomUuids.add(it) }
        }
        // Only one flag column is rewritten. For example, a stored classroom missing from an
        // active-set sync gets inActiveSet false and is still kept if inHistorySet is true.
        if (isMemberSet) {
            updateMemberClassSet(classroomUuids)
        } else {
            updateContactSet(classroomUuids)
        }
        // This runs after the flag update, so classrooms that are now in neither set are removed
        // before any members are written.
        deleteUnusedClassrooms()

        // Each distinct member is written once, even when it appears in several classrooms.
        members.forEachValue { member ->
            if (updateMembers(member) <= 0) {
                insertMember(member)
            }
        }

        // Link members to each classroom and drop links to members no longer listed
        classrooms.forEach { classroom ->
            val classroomUuid = classroom.uuid
            classroom.members.forEach { member ->
                insertMember(
                    ClassroomMemberCrossRef(
                        classroomUUID = classroomUuid,
                        memberUUID = member.uuid,
                        dateJoined = member.dateJoined,
                        dateLeft = member.dateLeft,
                        addedBy = member.addedBy,
                        quizRanking = member.quizRanking,
                        quizMedals = member.quizMedals ?: ""
                    )
                )
            }
            // Members with a null uuid are skipped, so they do not protect any link from deletion.
            val memberUuids = ArrayList<Uuid>(classroom.members.size)
            classroom.members.forEach { member ->
                member.uuid?.let { memberUuids.add(it) }
            }
            // SQLite accepts an empty NOT IN list and treats it as true, so a classroom with no
            // listed members loses all of its links.
            deleteMembersNotIn(classroomUuid, memberUuids)
        }
    }

    /**
     * The IN test gives 1 or 0 for every row, so each stored classroom's inActiveSet is rewritten
     * and an empty list clears the flag everywhere.
     */
    @Query("UPDATE Classroom SET inActiveSet = (uuid IN (:activeClass))")
    protected abstract suspend fun updateMemberClassSet(activeClass: List<Uuid>)

    @Query("UPDATE Classroom SET inHistorySet = (uuid IN (:contactSet))")
    protected abstract suspend fun updateContactSet(contactSet: List<Uuid>)

    /**
     * Deletes classrooms that neither set flag still marks.
     */
    @Query("DELETE FROM Classroom WHERE NOT inActiveSet AND NOT inHistorySet")
    protected abstract suspend fun deleteUnusedClassrooms()

    /**
     * Removes this classroom's links to members that are not in the list.
     */
    @Query("DELETE FROM ClassroomMemberCrossRef WHERE classroomUUID = :classroomUuid AND memberUUID NOT IN (:memberUuids)")
    protected abstract suspend fun deleteMembersNotIn(classroomUuid: Uuid, memberUuids: List<Uuid>)
}
