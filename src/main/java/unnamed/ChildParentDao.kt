/*
 * Reads and writes children, their parents and the child–parent links through Room. Single writes
 * each run in their own write transaction through performSuspending, and one-shot reads run
 * read-only. Lookups returned as Flow are re-run by createFlow whenever the Child or ChildParent
 * tables change. The insert and update adapter fields are combined into upserts: an update is
 * tried first, and an insert follows only when the update touched no row. replaceChildren and
 * upsertChildWithParents wrap the companion helpers in one transaction. doReplaceChildren makes
 * stored children, child data, parents and links mirror a full list, while
 * doUpsertChildWithParents and upsertParentLink merge one child or one link without touching other
 * children.
 */
@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import androidx.collection.MutableScatterMap
import unnamed.ItemList as ObjectList
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import unnamed.ApiParentInfo2 as Parent
import unnamed.ChildData as Child
import unnamed.ItemHolder as ChildWithRole
import unnamed.MultiEntityUpdateAdapter as UpdateAdapter
import unnamed.ReactionAdapter as InsertAdapter
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import java.time.LocalDate

/**
 * Holds the database whose connections every query below uses; the adapters are created once per
 * DAO instance and reused on each call.
 */
class ChildParentDao(
    @JvmField val database: BotDatabase
) {
    /**
     * Used only by the companion helpers, as the fallback insert when childDataUpdater changed no
     * ChildData row.
     */
    @JvmField
    val childDataInserter = InsertAdapter(8)

    @JvmField
    val childInserter = InsertAdapter(9)

    @JvmField
    val parentInserter = InsertAdapter(10)

    @JvmField
    val crossRefInserter = InsertAdapter(11)

    /**
     * Used only by the companion helpers; its row count decides whether childDataInserter runs
     * next.
     */
    @JvmField
    val childDataUpdater = UpdateAdapter(6)

    @JvmField
    val childUpdater = UpdateAdapter(7)

    /**
     * Used only by the companion helpers; each call that reports zero rows is followed by
     * insertParent for the same parent.
     */
    @JvmField
    val parentUpdater = UpdateAdapter(8)

    suspend fun insertChild(child: Child) {
        // Read-only false and transaction true make the adapter insert run as a write in its own
        // transaction, suspending until it commits.
        performSuspending(database, false, true) { connection ->
            childInserter.insert(connection, child)
        }
    }

    /**
     * Returns the row count reported by the update adapter, which upsertChild treats as "no row
     * matched" when it is zero.
     */
    suspend fun updateChild(child: Child): Int =
        performSuspending(database, false, true) { connection ->
            childUpdater.handle(connection, child)
        }

    /** Updates the child row and inserts it when no row was updated. */
    suspend fun upsertChild(child: Child) {
        // The update and the insert are separate performSuspending calls, so they form one atomic
        // step only when reached through replaceChildren or upsertChildWithParents, which hold an
        // outer transaction.
        if (updateChild(child) <= 0) {
            insertChild(child)
        }
    }

    /**
     * Emits the children among uuids that have an isSelf row in ChildParent, newest birth date
     * first, and emits again whenever Child or ChildParent changes.
     */
    fun childrenByUuids(uuids: List<Uuid>): Flow<List<ChildWithRole>> {
        val builder = StringBuilder()
        builder.append("SELECT Child.*, isMain, isAdmin, relation FROM Child \nJOIN ChildParent ON Child.uuid == ChildParent.childId \nWHERE Child.uuid IN (")
        // One ? is appended per uuid, so three uuids give IN (?, ?, ?), and the rest of the clause
        // is appended after them.
        appendPlaceholders(builder, uuids.size)
        val sql = builder.append(") AND isSelf ").append("\n").append("ORDER BY birthDate DESC").toString()
        return createFlow(database, false, arrayOf("Child", "ChildParent")) { connection ->
            connection.prepare(sql).use { statement ->
                var index = 1
                for (uuid in uuids) {
                    // Placeholders are 1-based, so the n-th uuid binds at index n as its raw
                    // bytes, the same blob form used by every other uuid parameter here.
                    statement.bindBlob(index, uuid.toByteArray())
                    index++
                }
                val result = ArrayList<ChildWithRole>()
                // step() returns false after the last row, so no matches emit an empty list rather
                // than null.
                while (statement.step()) {
                    result.add(ChildWithRole.from(statement))
                }
                result
            }
        }
    }

    /**
     * Removes the child's links to every parent not in parentIds and keeps the listed ones; the
     * companion helpers call it after inserting the current links so that stale links drop out.
     */
    suspend fun deleteParentLinksExcept(childId: Uuid?, parentIds: ArrayList<Uuid>) {
        // The child id takes placeholder 1, so the parent ids start at index 2; with parents A and
        // B the clause is NOT IN (?, ?), bound at 2 and 3.
        val builder = StringBuilder("DELETE FROM ChildParentCrossRef WHERE childId = ? AND parentId NOT IN (")
        appendPlaceholders(builder, parentIds.size)
        val sql = builder.append(")").toString()
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                if (childId == null) {
                    // A null child id binds SQL NULL, and childId = NULL matches no row, so the
                    // delete then removes nothing.
                    statement.bindNull(1)
                } else {
                    statement.bindBlob(1, childId.toByteArray())
                }
                var index = 2
                for (parentId in parentIds) {
                    statement.bindBlob(index, parentId.toByteArray())
                    index++
                }
                // A single step() executes the DELETE, which returns no rows.
                statement.step()
            }
        }
    }

    /**
     * Read-only and outside a transaction; the result is null when no Parent row has this uuid.
     */
    suspend fun parentByUuid(uuid: Uuid): Parent? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM Parent WHERE uuid = ?").use { statement ->
                statement.bindBlob(1, uuid.toByteArray())
                if (statement.step()) Parent.from(statement) else null
            }
        }

    suspend fun insertCrossRef(crossRef: ChildParentCrossRef) {
        performSuspending(database, false, true) { connection ->
            crossRefInserter.insert(connection, crossRef)
        }
    }

    suspend fun insertParent(parent: Parent) {
        performSuspending(database, false, true) { connection ->
            parentInserter.insert(connection, parent)
        }
    }

    /**
     * Looks the child up by its integer row id rather than its uuid, with the same isSelf join as
     * CHILD_BY_UUID, and emits null while no row matches.
     */
    fun childById(id: Long): Flow<ChildWithRole?> =
        createFlow(database, false, arrayOf("Child", "ChildParent")) { connection ->
            connection.prepare(
                "SELECT Child.*, isMain, isAdmin, relation FROM Child \nJOIN ChildParent ON Child.uuid == ChildParent.childId \nWHERE Child.id = ? AND isSelf"
            ).use { statement ->
                statement.bindLong(1, id)
                if (statement.step()) ChildWithRole.from(statement) else null
            }
        }

    suspend fun replaceChildren(children: ObjectList<ChildWithParents>) {
        // Running doReplaceChildren inside one transaction makes its many separate write calls
        // commit together or not at all.
        performInTransactionSuspending(database) {
            doReplaceChildren(this, children)
        }
    }

    suspend fun upsertChildWithParents(child: ChildWithParents): Boolean =
        performInTransactionSuspending(database) {
            // True when doUpsertChildWithParents had to insert new ChildData, false when an
            // existing row was updated.
            doUpsertChildWithParents(this, child)
        }

    /** The stored parent of the child [childId] whose email or phone number is [identifier], if any. */
    suspend fun findParent(childId: Uuid, identifier: String): Parent? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM Parent WHERE (email = ? OR phoneNumber = ?) AND uuid IN (SELECT parentId FROM ChildParentCrossRef WHERE childId = ?) LIMIT 1").use { statement ->
                statement.bindText(1, identifier)
                // The same identifier fills both the email slot and the phone slot, so a match on
                // either column returns that parent.
                statement.bindText(2, identifier)
                // The child's uuid feeds the subquery, which limits the search to parents linked
                // to it through ChildParentCrossRef.
                statement.bindBlob(3, childId.toByteArray())
                if (statement.step()) Parent.from(statement) else null
            }
        }

    /** The child [uuid] with its role, observed; null while it is not stored. */
    fun getByUuidFlow(uuid: Uuid): Flow<ChildWithRole?> =
        createFlow(database, false, arrayOf("Child", "ChildParent")) { connection ->
            connection.prepare(CHILD_BY_UUID).use { statement ->
                statement.bindBlob(1, uuid.toByteArray())
                if (statement.step()) ChildWithRole.from(statement) else null
            }
        }

    /**
     * The parents of the child [childId] with their links to it (the ChildParent view, read by
     * ObjectQuery kind 7: the signed-in parent first), read again whenever a parent or link changes.
     */
    @Suppress("UNCHECKED_CAST")
    fun parentsFlow(childId: Uuid): Flow<List<ChildParentRelation>> =
        createFlow(database, false, arrayOf("ChildParent")) { connection ->
            ObjectQuery(7, childId).invoke(SupportDatabase.of(connection)) as List<ChildParentRelation>
        }

    /** The child [uuid] with its role, or null when it is not stored. */
    suspend fun getByUuid(uuid: Uuid): ChildWithRole? =
        performSuspending(database, true, false) { connection ->
            connection.prepare(CHILD_BY_UUID).use { statement ->
                statement.bindBlob(1, uuid.toByteArray())
                if (statement.step()) ChildWithRole.from(statement) else null
            }
        }

    /** Every child of the signed-in parent whose row id is above [minId], newest birth date first. */
    fun allFlow(minId: Long): Flow<List<ChildWithRole>> =
        createFlow(database, false, arrayOf("Child", "ChildParent")) { connection ->
            connection.prepare(
                "SELECT Child.*, isMain, isAdmin, relation FROM Child \nJOIN ChildParent ON Child.uuid == ChildParent.childId \nWHERE Child.id > ? AND isSelf \nORDER BY birthDate DESC"
            ).use { statement ->
                statement.bindLong(1, minId)
                val result = ArrayList<ChildWithRole>()
                while (statement.step()) {
                    result.add(ChildWithRole.from(statement))
                }
                result
            }
        }

    /** Deletes the child [uuid]. */
    suspend fun delete(uuid: Uuid) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM Child WHERE uuid = ?").use { statement ->
                statement.bindBlob(1, uuid.toByteArray())
                // One step() executes the delete; an unknown uuid simply deletes nothing.
                statement.step()
            }
        }
    }

    /** The child the server removed: deleted as [delete] does. */
    suspend fun removeChild(uuid: Uuid) = delete(uuid)

    /** Deletes the link between the child [childId] and the parent [parentId]. */
    suspend fun deleteParentLink(childId: Uuid, parentId: Uuid) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM ChildParentCrossRef WHERE childId = ? AND parentId = ?").use { statement ->
                statement.bindBlob(1, childId.toByteArray())
                statement.bindBlob(2, parentId.toByteArray())
                statement.step()
            }
        }
    }

    /** Sets the relation and the main-parent flag of the link between [childId] and [parentId]. */
    suspend fun updateParentLink(childId: Uuid, parentId: Uuid, relation: ParentRelation?, isMain: Boolean) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE ChildParentCrossRef SET relation = ?, isMain = ? WHERE childId = ? AND parentId = ?").use { statement ->
                if (relation == null) statement.bindNull(1) else statement.bindText(1, relation.key)
                // SQLite has no boolean column type, so isMain is stored as 1 or 0, and the
                // relation is stored by its key text.
                statement.bindLong(2, if (isMain) 1L else 0L)
                statement.bindBlob(3, childId.toByteArray())
                statement.bindBlob(4, parentId.toByteArray())
                statement.step()
            }
        }
    }

    /**
     * Sets the child's first name, last name, birth date and gender in its User row; a null value
     * keeps the stored one.
     */
    suspend fun updateDetails(uuid: Uuid, firstName: String?, lastName: String?, birthDate: LocalDate?, gender: Gender?) {
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "UPDATE User SET firstName = COALESCE(?, firstName), profile_lastName = COALESCE(?, profile_lastName), birthDate = COALESCE(?, birthDate), gender = COALESCE(?, gender) WHERE uuid = ?"
            ).use { statement ->
                if (firstName == null) statement.bindNull(1) else statement.bindText(1, firstName)
                if (lastName == null) statement.bindNull(2) else statement.bindText(2, lastName)
                // LocalDate.toString() yields ISO-8601 year-month-day text, which is what
                // birthDate receives.
                if (birthDate == null) statement.bindNull(3) else statement.bindText(3, birthDate.toString())
                if (gender == null) statement.bindNull(4) else statement.bindText(4, gender.wireName)
                // The uuid takes the fifth placeholder, after the four values bound above.
                statement.bindBlob(5, uuid.toByteArray())
                statement.step()
            }
        }
    }

    /**
     * The helpers take the DAO explicitly and open no transaction themselves, so atomicity depends
     * on the caller.
     */
    companion object {
        /** The child with its own role row (isSelf), by the child's uuid. */
        private const val CHILD_BY_UUID =
            "SELECT Child.*, isMain, isAdmin, relation FROM Child \nJOIN ChildParent ON Child.uuid == ChildParent.childId \nWHERE Child.uuid = ? AND isSelf"

        /**
         * Makes stored data match children in a fixed order. It upserts each child and its
         * ChildData and deletes ChildData absent from the list. It then upserts each distinct
         * parent and deletes all other Parent rows. Finally it inserts each child's links and
         * prunes the links that are not listed. Parents are written before any link, so each
         * inserted link refers to a stored parent.
         */
        @JvmStatic
        suspend fun doReplaceChildren(dao: ChildParentDao, children: ObjectList<ChildWithParents>) {
            // Parents collected by uuid, first occurrence wins
            val parents = MutableScatterMap<Uuid?, Parent>()
            // Each child row is upserted first, then its ChildData with the same
            // update-then-insert pattern.
            children.forEach { child ->
                dao.upsertChild(child.child)
                val childData = child.childData
                val updated = performSuspending(dao.database, false, true) { connection ->
                    dao.childDataUpdater.handle(connection, childData)
                }
                if (updated <= 0) {
                    performSuspending(dao.database, false, true) { connection ->
                        dao.childDataInserter.insert(connection, childData)
                    }
                }
                child.parents.forEach { link ->
                    val parentUuid = link.parentUuid
                    // Example: children A and B both list parent P; P is kept from A's link, B's
                    // copy is ignored, and P is written once below.
                    if (parents[parentUuid] == null) {
                        parents[parentUuid] = link.parent
                    }
                }
            }

            // Only non-null child uuids enter the keep list for the ChildData delete.
            val childUuids = ArrayList<Uuid>(children.size)
            children.forEach { child ->
                val uuid = child.uuid
                if (uuid != null) {
                    childUuids.add(uuid)
                }
            }
            // With no uuids collected the clause becomes NOT IN (), which SQLite accepts and which
            // matches every row, so all ChildData is deleted.
            val childDataBuilder = StringBuilder().append("DELETE FROM ChildData WHERE uuid NOT IN (")
            appendPlaceholders(childDataBuilder, childUuids.size)
            val deleteChildDataSql = childDataBuilder.append(")").toString()
            performSuspending(dao.database, false, true) { connection ->
                connection.prepare(deleteChildDataSql).use { statement ->
                    var index = 1
                    for (uuid in childUuids) {
                        statement.bindBlob(index, uuid.toByteArray())
                        index++
                    }
                    statement.step()
                }
            }

            // Each collected parent is updated, and it is inserted only when that update touched
            // no row.
            parents.forEachValue { parent ->
                val updated = performSuspending(dao.database, false, true) { connection ->
                    dao.parentUpdater.handle(connection, parent)
                }
                if (updated <= 0) {
                    dao.insertParent(parent)
                }
            }

            // The keys are the uuids of the parents just written, so every Parent row outside them
            // is deleted, including parents no longer linked to any listed child.
            val parentUuids = parents.asMap().keys.toList()
            val builder = StringBuilder()
            builder.append("DELETE FROM Parent WHERE uuid NOT IN (")
            appendPlaceholders(builder, parentUuids.size)
            val deleteParentsSql = builder.append(")").toString()
            performSuspending(dao.database, false, true) { connection ->
                connection.prepare(deleteParentsSql).use { statement ->
                    var index = 1
                    for (uuid in parentUuids) {
                        // A null key binds NULL at its slot, which keeps the bound values equal in
                        // number to the placeholders.
                        if (uuid == null) {
                            statement.bindNull(index)
                        } else {
                            statement.bindBlob(index, uuid.toByteArray())
                        }
                        index++
                    }
                    statement.step()
                }
            }

            // Links are written only after all parents exist; each child's links are inserted,
            // then deleteParentLinksExcept drops that child's links to parents outside this list.
            children.forEach { child ->
                val childUuid = child.uuid
                child.parents.forEach { link ->
                    dao.insertCrossRef(
                        ChildParentCrossRef(childUuid, link.parentUuid, link.isMain, link.isAdmin, link.relation)
                    )
                }
                val links = child.parents
                // Null parent uuids are skipped, so links to A, null and B keep only the links to
                // A and B.
                val linkedParentUuids = ArrayList<Uuid>(links.size)
                links.forEach { link ->
                    val uuid = link.parentUuid
                    if (uuid != null) {
                        linkedParentUuids.add(uuid)
                    }
                }
                dao.deleteParentLinksExcept(childUuid, linkedParentUuids)
            }
        }

        // Returns true when the child data was newly inserted rather than updated
        @JvmStatic
        suspend fun doUpsertChildWithParents(dao: ChildParentDao, child: ChildWithParents): Boolean {
            // Same steps as one child's pass in doReplaceChildren, but nothing outside this child
            // and its own links is deleted.
            dao.upsertChild(child.child)
            var inserted = false
            val childData = child.childData
            val updated = performSuspending(dao.database, false, true) { connection ->
                dao.childDataUpdater.handle(connection, childData)
            }
            // An update count of zero means no ChildData row matched, so the row is inserted and
            // the result becomes true.
            if (updated <= 0) {
                performSuspending(dao.database, false, true) { connection ->
                    dao.childDataInserter.insert(connection, childData)
                }
                inserted = true
            }
            // Parents are not deduplicated here; each link updates or inserts its parent before
            // its own link row is written.
            child.parents.forEach { link ->
                val parent = link.parent
                val count = performSuspending(dao.database, false, true) { connection ->
                    dao.parentUpdater.handle(connection, parent)
                }
                if (count <= 0) {
                    dao.insertParent(parent)
                }
                // The link's child id comes from childData.uuid.
                dao.insertCrossRef(
                    ChildParentCrossRef(childData.uuid, parent.uuid, link.isMain, link.isAdmin, link.relation)
                )
            }
            val childUuid = childData.uuid
            val links = child.parents
            val parentUuids = ArrayList<Uuid>(links.size)
            links.forEach { link ->
                val uuid = link.parentUuid
                if (uuid != null) {
                    parentUuids.add(uuid)
                }
            }
            // This runs after the inserts, so the links just written survive and only links to
            // parents absent from child.parents are removed.
            dao.deleteParentLinksExcept(childUuid, parentUuids)
            return inserted
        }

        /**
         * Upserts one parent, inserts its link to childUuid and returns that parent; the child's
         * other links are left as they are, and no transaction is opened here.
         */
        @JvmStatic
        suspend fun upsertParentLink(dao: ChildParentDao, childUuid: Uuid, link: ChildParent): Parent {
            val parent = link.parent
            val updated = performSuspending(dao.database, false, true) { connection ->
                dao.parentUpdater.handle(connection, parent)
            }
            if (updated <= 0) {
                dao.insertParent(parent)
            }
            dao.insertCrossRef(
                ChildParentCrossRef(childUuid, parent.uuid, link.isMain, link.isAdmin, link.relation)
            )
            return parent
        }
    }
}
