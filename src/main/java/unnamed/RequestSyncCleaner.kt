/*
 * Keeps the stored shared and pending child requests in step with a fetched list, and reads, loads
 * or deletes stored rows for later cleanup. Each replace method first writes every incoming
 * request, one awaited call at a time, then deletes every row whose id is not among the incoming
 * ids, so the table ends up holding only the listed requests. checkParentLink and
 * handleChildRequest run a count block and run their write block only when that count is zero, and
 * executeSteps runs its second phase only when the first reports zero. The two fill methods load
 * User rows into a map keyed by uuid bytes.
 */
package unnamed

import java.time.LocalDate
import unnamed.DatabaseAction as DeleteStatementBlock
import unnamed.MultiEntityUpdateAdapter as UserAdapter
import androidx.room.util.ByteArrayWrapper as UserKey
import unnamed.ChildInfo2 as ChildData
import unnamed.ChildMapper as Queries
import unnamed.DeleteEventsAction as ChatCountLambda
import unnamed.DispatchLambda6 as UsersByUuidBlock
import unnamed.IconsKt.forEachOrderedAdaptive as forEachChunk
import unnamed.Log2.d as recordAndIgnore

class RequestSyncCleaner(
    val database: BotDatabase
) {

    // Menghapus data request lama yang tidak ada lagi di daftar request
    suspend fun replaceSharedRequests(requests: ItemList<Any?>) {
        
        // Writes finish before the delete below runs, so each incoming request is in the table and
        // its id is in the keep list by the time stale rows are removed.
        for (i in 0 until requests.size) {
            // Every item must be a SharedRequestPayload; any other type throws ClassCastException
            // before any stale row is deleted.
            processChildRequest(requests.items[i] as SharedRequestPayload)
        }

        // Ids are kept in list order, and a repeated id simply appears twice in the keep list.
        val staleParams = ArrayList<Long>(requests.size)
        for (i in 0 until requests.size) {
            staleParams.add((requests.items[i] as SharedRequestPayload).id)
        }

        // The statement text is the prefix, then a part sized from staleParams, then the closing
        // parenthesis, and the same list is passed again as the values, so text and values always
        // come from one list.
        val deleteStaleShared = DeleteStatementBlock(
        ReflectionUtils.appendWithListSize(
                ")", 
                StringBuilder().append("DELETE FROM SharedChildRequest WHERE id NOT IN ("),
                staleParams
            ),
            staleParams,
            0
        )

        // Uses the same flag pair as the other write calls in this class; the reads in
        // pendingDeletions and pendingRequestIds pass them the other way round.
        RoomTransactions.runInTransaction(database, false, true, deleteStaleShared)
    }

    // Menghapus data pending request lama yang tidak ada lagi di daftar request
    suspend fun replacePendingRequests(requests: ItemList<Any?>) {

        for (i in 0 until requests.size) {
            val request = requests.items[i] as PendingSharedRequest
            // Each pending request gets its own one-shot call with MultiCallContinuation kind 1,
            // while processChildRequest uses kind 0 for shared requests.
            RoomTransactions.runInTransactionOnce(MultiCallContinuation(this, request, null, 1), database)
        }

        val staleParams = ArrayList<Long>(requests.size)
        for (i in 0 until requests.size) {
            // The keep list is built from requestId, and that value is what gets compared with
            // PendingChildRequest.id.
            staleParams.add((requests.items[i] as PendingSharedRequest).requestId)
        }

        // Built the same way as the shared-table delete, but for PendingChildRequest and with a
        // final argument of 1 instead of 0.
        val deleteStaleShared = DeleteStatementBlock(
        ReflectionUtils.appendWithListSize(
            ")",
                StringBuilder().append("DELETE FROM PendingChildRequest WHERE id NOT IN ("),
                staleParams
            ),
            staleParams,
            1
        )

        RoomTransactions.runInTransaction(database, false, true, deleteStaleShared)
    }

    /**
     * Property initializers run in the constructor, so all six adapters exist before any method of
     * the cleaner can be called, even though they are declared after the first methods.
     */
    val sharedBatcher = ReactionAdapter(5)
    val pendingBatcher = ReactionAdapter(6)
    val userBatcher = ReactionAdapter(7)
    val sharedFlusher = UserAdapter(3)
    val pendingFlusher = UserAdapter(4)
    val userFlusher = UserAdapter(5)

    /**
     * Returns false when the kind 0 ParentLinkBlock reports a positive count, and in that case the
     * kind 1 block never runs. The user rows written just below stay written either way.
     */
    suspend fun checkParentLink(sharedRequest: PendingSharedRequest): Boolean {
        // The owner's user row, and the parent's user when it has one, are both run
        // through executeSteps before the link check, so related user rows are handled first.
        executeSteps(Queries.toChildData(sharedRequest.owner))
        
        // When the parent has no user, only the owner's row goes through executeSteps.
        sharedRequest.parent.user?.let { name -> 
            executeSteps(Queries.toChildData(name))
        }

        // Computed once, so the count and the write that follows both see the same id list.
        val matches = sharedRequest.collectMatchingIds()

        // The block's result must be numeric: a count of 2 gives 2 > 0 and returns false, and a
        // count of 0 goes on to the write.
        val check = RoomTransactions.runInTransaction(database, false, true, ParentLinkBlock(this, matches, 0)) as Number

        if (check.toInt() > 0) {
            return false
        }

        RoomTransactions.runInTransaction(database, false, true, ParentLinkBlock(this, matches, 1))

        return true
    }

    /**
     * Returns true only when a user record is found, the kind 1 ParentCheckBlock counts zero and
     * the kind 0 block completes. Here kind 1 is the check and kind 0 the write, the reverse of
     * ParentLinkBlock.
     */
    suspend fun handleChildRequest(sharedRequest: SharedRequestPayload): Boolean {
        val user = sharedRequest.findUserRecord() ?: return false // 1. Validasi Objek User (Early Return)
        return try {
            val countQuery = RoomTransactions.runInTransaction(database, false, true, ParentCheckBlock(this, user, 1)) as Number 
            if (countQuery.toInt() > 0) { // 2. Batalkan jika hitungan lebih dari nol
                return false
            }
            
            RoomTransactions.runInTransaction(database, false, true, ParentCheckBlock(this, user, 0))
            true
        } catch (error: Throwable) {
            // Any failure from either transaction is logged under the tag "parents" and reported
            // as false instead of being thrown to the caller.
            recordAndIgnore("parents", error)
            false
        }
    }

    // Memproses child request baru dengan transaksi
    suspend fun processChildRequest(sharedRequest: SharedRequestPayload): Any? {
         // replaceSharedRequests waits for this call but ignores what it returns.
         return RoomTransactions.runInTransactionOnce(MultiCallContinuation(this, sharedRequest, null, 0), database)
    }
    
    suspend fun runFirstPhase(child: ChildData): Any? {
        // executeSteps casts this result to Number, so the kind 0 block has to produce a count.
        return RoomTransactions.runInTransaction(database, false, true, ChildDataBlock(this, child, 0))
    }
    
    /** Updates the user row (first phase) and inserts it (second phase) when no row was updated. */
    suspend fun executeSteps(child: ChildData) {
        // A first-phase result of 0, or of any negative number, runs the second phase; 1 or more
        // stops here, so each call runs at most one of the two phases.
        if ((runFirstPhase(child) as Number).toInt() <= 0) {
            runSecondPhase(child)
        }
    }

    suspend fun runSecondPhase(child: ChildData) {
        RoomTransactions.runInTransaction(database, false, true, ChildDataBlock(this, child, 1))
    }

    /**
     * Fills in the value for every requested key that has a matching User row; keys with no row
     * keep whatever value they already had. Each key is cast to UserKey, so a map with other key
     * types fails here.
     */
    fun fillUsersByUuid(db: Database, map: MutableSink) {

        if (map.isEmpty()) { // jika tidak ada uuid yang dicari
            return
        }

        val keys = map.keys

        if (map.size > 999) { // jika kumpulan id lebih dari 999 maka partisi dulu
            // With 1500 keys, no SQL is built here; the whole map goes to forEachChunk with
            // UsersByUuidBlock kind 0. The 999 cap is SQLite's long-standing default limit on
            // bound parameters.
            return forEachChunk(map, false, UsersByUuidBlock(this, db, 0))
        }

       // The reads below use fixed positions 0 to 9 in this column order, so changing the select
       // list means changing those indexes too.
       val builder = StringUtils.newBuilderWithString("SELECT `uuid`,`username`,`firstName`,`gender`,`birthDate`,`joinDate`,`profile_firstName`,`profile_lastName`,`profile_xavatar`,`profile_classroom` FROM `User` WHERE `uuid` IN (")
       CursorUtils.appendPlaceholders(keys.size, builder)
       val stmt = db.compileStatement(builder.append(")").toString())

        // SQLite numbers bind parameters from 1, so with three keys the values go to 1, 2 and 3.
        var index = 1
        for (microUser in keys) {
            stmt.bindBlob(index, (microUser as UserKey).array)
            index++
        }

        try {
            // If no uuid column is found, the method returns with the map untouched, and the
            // finally block still closes the statement.
            val columnIndex = CursorUtil.getColumnIndex(stmt, "uuid")
            if (columnIndex == -1) return
            
            while (stmt.step()) {
                    // A new wrapper is made for each row, so the lookup depends on keys comparing
                    // equal by their byte content.
                    val user = UserKey(stmt.getBlob(columnIndex))
                    if (map.containsKey(user)) {
                        val uuidBytes = if (stmt.isNull(0)) null else stmt.getBlob(0)
                        val uuidObject = uuidBytes?.toUuid()
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val username = stmt.getString(1)
                        val firstName = stmt.getString(2)
                        val genderStr = if (stmt.isNull(3)) null else stmt.getString(3)
                        // Anything other than the two stored spellings, null included, gives no
                        // gender.
                        val gender = when (genderStr) {
                            "male" -> Gender.Boy
                            "female" -> Gender.Girl
                            else -> null
                        }
             // convert string tanggal lahir jadi LocalDate
                        val birthYearStr = stmt.getString(4)
                        // An empty birth date gives null, and so does a string that
                        // LocalDate.parse (ISO year-month-day) rejects, after it is logged under
                        // "model"; either way the throw below stops the fill.
                        val yearExt = if (birthYearStr.isNotEmpty()) {
                            try {
                                LocalDate.parse(birthYearStr)
                            } catch (error: Throwable) {
                                recordAndIgnore("model", error)
                                null
                            }
                        } else null
                        val yearParsed = yearExt ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        val joinedAt = stmt.getLong(5)
             // data profile yang boleh kosong
                        val profileFirstName = if (stmt.isNull(6)) null else stmt.getString(6)
                        val profileLastName = if (stmt.isNull(7)) null else stmt.getString(7)
                        // The profile columns may be null, and a ProfileData is built even when
                        // all four are null.
                        val xavatar = if (stmt.isNull(8)) null else stmt.getBlob(8)            // blob xavatar
                        val bytesClass = if (stmt.isNull(9)) null else stmt.getBlob(9)
                        val profileClass = bytesClass?.toUuid()              // parse blob jadi object Uuid
                        val photoProf = ProfileData(profileFirstName, profileLastName, xavatar, profileClass)                // buat object ProfileData
                        // Overwrites the value for the key; if the same uuid came back twice, the
                        // last row would win.
                        map[user] = ChildData(
                            uuidObject,
                            username,
                            firstName,
                            gender,
                            yearParsed,
                            joinedAt,
                        photoProf
                    )
                }
            }
        } finally {
            // Runs on every exit path, including the early return and the thrown exceptions.
            stmt.close()
        }
    }

    /**
     * Runs the same query on uuid and builds the same values as fillUsersByUuid. It differs only
     * in passing UsersByUuidBlock kind 1 for large maps and in reading columns with a running
     * counter.
     */
    fun fillUsersById(db: Database, map: MutableSink) {

        if(map.isEmpty()) { // jika tidak ada uuid yang dicari
            return
        }

        if(map.size > 999) { // jika kumpulan id lebih dari 999 maka partisi dulu
            return forEachChunk(map, false, UsersByUuidBlock(this, db, 1))
        }

       val builder = StringUtils.newBuilderWithString("SELECT `uuid`,`username`,`firstName`,`gender`,`birthDate`,`joinDate`,`profile_firstName`,`profile_lastName`,`profile_xavatar`,`profile_classroom` FROM `User` WHERE `uuid` IN (")
       CursorUtils.appendPlaceholders(map.keys.size, builder)
       val stmt = db.compileStatement(builder.append(")").toString())

        var index = 1
        for (ids in map.keys) {
            stmt.bindBlob(index, (ids as UserKey).array)
            index++
        }

        try {
            val columnIndex = CursorUtil.getColumnIndex(stmt, "uuid")
            if (columnIndex == -1) return
            
            while (stmt.step()) {

                val obj = UserKey(stmt.getBlob(columnIndex))
                if(map.containsKey(obj)) {
                    // This counter hides the bind counter above and is reset for every row, so
                    // each row is read from column 0 through column 9 in select order.
                    var index = 0

                    // parse uuid jadi object uuid
                    val uuidBytes = if (stmt.isNull(index)) null else stmt.getBlob(index)
                    val uuid = uuidBytes?.toUuid()
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    index += 1

                    val username = stmt.getString(index)
                    index += 1

                    val firstName = stmt.getString(index)
                    index += 1

                    val genderStr = if (stmt.isNull(index)) null else stmt.getString(index)
                    index += 1

                    // convert string jadi object Gender
                    val gender = when (genderStr) {
                        "male" -> Gender.Boy
                        "female" -> Gender.Girl
                        else -> null
                    }
                    
                    // After four steps the counter is at 4, the birthDate column, matching the
                    // fixed index in fillUsersByUuid.
                    val birthYearStr = stmt.getString(index)
                    index += 1
             // convert string tanggal lahir jadi LocalDate
                    val yearExt = if (birthYearStr.isNotEmpty()) {
                        try {
                            LocalDate.parse(birthYearStr)
                        } catch (error: Throwable) {
                            recordAndIgnore("model", error)
                            null
                        }
                    } else null
                    val yearParsed = yearExt
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")

                    // timestamp dari tabel
                    val joinedAt = stmt.getLong(index)
                    index += 1

                    val profileFirstName = if (stmt.isNull(index)) null else stmt.getString(index)
                    index += 1
                    val profileLastName = if (stmt.isNull(index)) null else stmt.getString(index)
                    index += 1

                    val xavatar = if (stmt.isNull(index)) null else stmt.getBlob(index) // blob xavatar
                    index += 1

                    val uuidClass = if (stmt.isNull(index)) null else stmt.getBlob(index)

                    // parse blob jadi object Uuid
                    val bytesClass = uuidClass?.toUuid()

                    index += 1

                    val photoProf = ProfileData( // buat object ProfileData
                        profileFirstName,
                        profileLastName,
                        xavatar,
                        bytesClass
                    )

                    // Same overwrite rule as in fillUsersByUuid.
                    map[obj] = ChildData(
                        uuid,
                        username,
                        firstName,
                        gender,
                        yearParsed,
                        joinedAt,
                        photoProf
                    )
                }
            }
        } finally {
            stmt.close()
        }
    }

    /** Ids of the shared requests marked discarded, which ChildRequestsCleaner deletes on the server. */
    suspend fun pendingDeletions(): List<Long> =
        RoomTransactions.performSuspending(database, true, false) { db: SupportDatabase ->
            val statement = db.query("SELECT id FROM SharedChildRequest WHERE discarded")
            // The statement is closed even if stepping throws, and an empty table gives an empty
            // list.
            try {
                val ids = ArrayList<Long>()
                while (statement.step()) {
                    ids.add(statement.getLong(0))
                }
                ids
            } finally {
                statement.close()
            }
        }

    /** Ids of the pending child requests the parent declined, which PendingRequestsCleaner deletes on the server. */
    suspend fun pendingRequestIds(): List<Long> =
        RoomTransactions.performSuspending(database, true, false) { db: SupportDatabase ->
            val statement = db.query("SELECT id FROM PendingChildRequest WHERE declined")
            try {
                val ids = ArrayList<Long>()
                // Column 0 is the only selected column.
                while (statement.step()) {
                    ids.add(statement.getLong(0))
                }
                ids
            } finally {
                statement.close()
            }
        }

    /**
     * Drops every stored shared and pending child request, as FetchChildrenRequestsWorker does when
     * there is no account or it has no children.
     */
    suspend fun clear() {
        // Both tables are emptied within one call, shared requests first, then pending ones.
        RoomTransactions.performSuspending(database, false, true) { db: SupportDatabase ->
            for (table in arrayOf("SharedChildRequest", "PendingChildRequest")) {
                val statement = db.prepare("DELETE FROM $table")
                try {
                    // A single step runs the DELETE, which returns no rows.
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

    /**
     * Drops the shared child request that ChildRequestsCleaner has deleted on the server (the
     * one-argument ChatCountLambda, kind 15, would mark it denied and show it again instead).
     */
    suspend fun deleteExpired(currentEpoch: Long) {
        RoomTransactions.performSuspending(database, false, true) { db: SupportDatabase ->
            val statement = db.prepare("DELETE FROM SharedChildRequest WHERE id = ?")
            try {
                // The value bound is the row id to delete; if no row has that id, nothing changes.
                statement.bindLong(1, currentEpoch)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun deleteExpiredBefore(currentEpoch: Long) {
        // Unlike deleteExpired, no SQL is written here; the removal is left to the ChatCountLambda
        // kind 16 block run inside the transaction.
        RoomTransactions.runInTransaction(database, false, true, ChatCountLambda(currentEpoch, 16))
    }

}
