/*
 * Stores suggestion rows and outgoing pending suggestions in the MessagesDatabase through prepared
 * SQL statements. Incoming suggestions go through replaceAll or insertSuggestion: each saves the
 * sender through the user dao, then calls upsertSuggestion, which may also save an embedded child
 * and then updates or inserts the Suggestion row. replaceAll then deletes the rows whose ids are
 * missing from the snapshot. Outgoing suggestions are queued with insertPending, read back with
 * getAll and removed one at a time with deleteSuggestions. loadUsers and loadUsersWithContactInfo
 * take a connection from the caller and fill the caller's maps, which are keyed by uuid bytes.
 */
package unnamed

import androidx.room.util.ByteArrayWrapper as UserKey
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap as fetchInChunks
import androidx.sqlite.SQLiteConnection as SqlConnection
import unnamed.ApiSuggestion as SuggestionItem
import unnamed.ChildInfo2 as ChildInfo
import unnamed.ClassroomAccess as ClassroomState
import unnamed.ContactInfoRecord as ContactInfo
import unnamed.ContentHolder2 as ContentHolder
import unnamed.LayoutUtils.appendPlaceholders
import unnamed.Log2.d as logError
import unnamed.Log2.w as warn
import com.garvivel.messenger.model.messages.MessagesDatabase
import unnamed.UuidUtils.fromBytes as bytesToUuid

import java.time.LocalDate

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Triple
import kotlin.collections.MutableMap as EntityMap

/**
 * The opt-in is needed because kotlin.uuid.Uuid is experimental, and it appears in the reads, the
 * writes and the IdSet alias.
 */
@OptIn(ExperimentalUuidApi::class)
class SuggestionDao(
  val database: MessagesDatabase,
) {

  /**
   * Writes Suggestion rows for insertAll, one call per item, each inside that item's own
   * transaction.
   */
  val pendingBuffer = MultiEntityInsertAdapter(22)

  val lookupCache = MultiEntityInsertAdapter(29)
  /**
   * Used only by upsertSuggestion: its update returns a row count, and a count of zero or less
   * leads to its insert.
   */
  val suggestionCache = MultiEntityInsertAdapter2(8)

  /**
   * Runs the entity's own SQL with the entity's own bindings as a single write, and returns what
   * the block yields, which is the result of stepping the statement.
   */
  suspend fun insert(entity: SuggestionContent): Any? {
    val sql = entity.sql
    return performSuspending(database, false, true) { connection ->
      val statement = connection.prepare(sql)
      try {
        entity.bind(statement)
        statement.step()
      } finally {
        statement.close()
      }
    }
  }

  /** Writes each item in its own write transaction. */
  suspend fun insertAll(items: List<Suggestion>) {
    // Items are written in list order. Because each item has its own transaction, a failure stops
    // the loop but leaves the earlier items committed.
    for (item in items) {
      performSuspending(database, false, true) { connection ->
        pendingBuffer.insert(connection, item)
      }
    }
  }

  /**
   * Bulk-upsert a snapshot of suggestions together with their contacts, then remove every
   * suggestion that is not part of the snapshot via [deleteSuggestionsNotIn].
   */
  suspend fun replaceAll(ie: ItemList<SuggestionItem>) {
    // Tracks sender uuids so a sender of several items is saved once; for example, three items
    // from one sender save one user row.
    val seenContactIds = IdSet()
    ie.forEach { item ->
      if (item.content is UnsupportedContent) {
        warn(TAG) { "unsupported suggestion type. Dropping it" }
      } else {
        val target = item.sender
        if (target != null && !seenContactIds.contains(target.uuid)) {
          // The sender is saved before the suggestion row that refers to it.
          database.getUserDao().save(ChildMapper.toChildData(target))
          seenContactIds.add(target.uuid)
        }
        upsertSuggestion(item)
      }
    }
    // Sized to the snapshot, and filled in snapshot order only after all upserts have run.
    val ids = IdList(ie.size)
    ie.forEach { ids.add(it.suggestionId) }
    // The deletion runs last, in its own transaction, separate from the upserts.
    deleteSuggestionsNotIn(ids)
  }

  /**
   * Insert a single suggestion. Caches the embedded contact when present and upserts the
   * suggestion row. Unsupported suggestion types are logged and dropped.
   */
  suspend fun insertSuggestion(entity: SuggestionItem) {
    if (entity.content is UnsupportedContent) {
      warn(TAG) { "unsupported suggestion type. Dropping it" }
      return
    }
    // Unlike replaceAll, this saves the sender on every call and does not check for duplicates.
    entity.sender?.let { database.getUserDao().save(ChildMapper.toChildData(it)) }
    upsertSuggestion(entity)
  }

  /**
   * Fills the users map in place: the map supplies the keys to look up and also receives each
   * matching User row. A key with no matching row keeps its current value.
   */
  fun loadUsers(
    db: SqlConnection,
    users: EntityMap<UserKey, ChildInfo?>,
  ) {
    val keys = users.keys
    // An empty map runs no query.
    if (keys.isEmpty()) return
    // With more than 999 keys, the map goes to fetchInChunks, which calls this method again with
    // sub-maps of the keys.
    if (users.size > 999) {
      // Too many keys for a single statement: load them in chunks.
      fetchInChunks(users, false) { loadUsers(db, it) }
      return
    }
    // appendPlaceholders adds one placeholder per key inside the IN list.
    val builder = StringBuilder().append("SELECT `uuid`,`username`,`firstName`,`gender`,`birthDate`,`joinDate`,`profile_firstName`,`profile_lastName`,`profile_xavatar`,`profile_classroom` FROM `User` WHERE `uuid` IN (")
    appendPlaceholders(keys.size, builder)
    val cursor = db.prepare(builder.append(")").toString())
    // Bind positions start at 1 and follow the iteration order of the key set.
    var argIndex = 1
    for (key in keys) {
      cursor.bindBlob(argIndex, key.array)
      argIndex++
    }
    try {
      // The uuid column is found by name and used for the map key. If the column is absent, the
      // method returns with the map unchanged, and the finally block still closes the cursor.
      val index = getColumnIndex(cursor, "uuid")
      if (index == -1) return

      while (cursor.step()) {
        val key = UserKey(cursor.getBlob(index))
        if (users.containsKey(key)) {
          // From here on, columns are read by fixed position 0 to 9, matching the order of the
          // SELECT list.
          val uuidBytes = if (cursor.isNull(0)) null else cursor.getBlob(0)
          // A NULL uuid throws IllegalStateException and ends the whole load.
          val uuid = (if (uuidBytes != null) bytesToUuid(uuidBytes) else null)
            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
          val username = cursor.getText(1)
          val firstName = cursor.getText(2)
          val genderValue = if (cursor.isNull(3)) null else cursor.getText(3)
          // Only the exact texts male and female map to a Gender; any other text or NULL gives
          // null.
          val gender = when (genderValue) {
            "male" -> Gender.Boy
            "female" -> Gender.Girl
            else -> null
          }
          val birthDateText = cursor.getText(4)
          // An empty birthDate, or one that LocalDate.parse rejects, reaches the error below and
          // aborts the load; for example, 2020-02-30 is logged and then throws.
          val birthDate = (if (birthDateText.length != 0) {
            try {
              LocalDate.parse(birthDateText)
            } catch (e: Throwable) {
              logError(TAG, e)
              null
            }
          } else {
            null
          }) ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          val joinDate = cursor.getLong(5)
          // Profile columns 6 to 9 are optional, and a NULL column stays null.
          val xFirstName = if (cursor.isNull(6)) null else cursor.getText(6)
          val xLastName = if (cursor.isNull(7)) null else cursor.getText(7)
          val xAvatar = if (cursor.isNull(8)) null else cursor.getBlob(8)
          val classroomBytes = if (cursor.isNull(9)) null else cursor.getBlob(9)
          val classroom = if (classroomBytes != null) bytesToUuid(classroomBytes) else null
          // Replaces the map's value for the matching key.
          users[key] = ChildInfo(
            uuid,
            username,
            firstName,
            gender,
            birthDate,
            joinDate,
            ProfileData(
              xFirstName,
              xLastName,
              xAvatar,
              classroom
            ),
          )
        }
      }
    } finally {
      cursor.close()
    }
  }

  /**
   * Runs the same lookup as loadUsers against UserWithContactInfo, adding columns 10 to 20. Each
   * matched key gets a ContentHolder of the child and its optional contact info.
   */
  fun loadUsersWithContactInfo(
    db: SqlConnection,
    users: EntityMap<UserKey, ContentHolder?>,
  ) {
    val keys = users.keys
    if (keys.isEmpty()) return
    if (users.size > 999) {
      // Too many keys for a single statement: load them in chunks.
      fetchInChunks(users, false) { loadUsersWithContactInfo(db, it) }
      return
    }
    val builder = StringBuilder().append("SELECT `uuid`,`username`,`firstName`,`gender`,`birthDate`,`joinDate`,`profile_firstName`,`profile_lastName`,`profile_xavatar`,`profile_classroom`,`contactSince`,`name`,`blocked`,`hidden`,`isDeleted`,`canReinvite`,`hasAudio`,`hasVideo`,`isFamily`,`hasGroupCall`,`classroomState` FROM `UserWithContactInfo` WHERE `uuid` IN (")
    appendPlaceholders(keys.size, builder)
    val cursor = db.prepare(builder.append(")").toString())
    var argIndex = 1
    for (key in keys) {
      cursor.bindBlob(argIndex, key.array)
      argIndex++
    }
    try {
      val index = getColumnIndex(cursor, "uuid")
      if (index == -1) return

      while (cursor.step()) {
        val key = UserKey(cursor.getBlob(index))
        if (users.containsKey(key)) {
          val uuidBytes = if (cursor.isNull(0)) null else cursor.getBlob(0)
          val uuid = (if (uuidBytes != null) bytesToUuid(uuidBytes) else null)
            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
          val username = cursor.getText(1)
          val firstName = cursor.getText(2)
          val genderValue = if (cursor.isNull(3)) null else cursor.getText(3)
          val gender = when (genderValue) {
            "male" -> Gender.Boy
            "female" -> Gender.Girl
            else -> null
          }
          val birthDateText = cursor.getText(4)
          val birthDate = (if (birthDateText.length != 0) {
            try {
              LocalDate.parse(birthDateText)
            } catch (e: Throwable) {
              logError(TAG, e)
              null
            }
          } else {
            null
          }) ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          val joinDate = cursor.getLong(5)
          val xFirstName = if (cursor.isNull(6)) null else cursor.getText(6)
          val xLastName = if (cursor.isNull(7)) null else cursor.getText(7)
          val xAvatar = if (cursor.isNull(8)) null else cursor.getBlob(8)
          val classroomBytes = if (cursor.isNull(9)) null else cursor.getBlob(9)
          val classroom = if (classroomBytes != null) bytesToUuid(classroomBytes) else null
          val contact = ChildInfo(
            uuid,
            username,
            firstName,
            gender,
            birthDate,
            joinDate,
            ProfileData(
              xFirstName,
              xLastName,
              xAvatar,
              classroom
            )
          )

          // Contact info is built when any of columns 10 to 20 is non-NULL; when all of them are
          // NULL, the holder gets null.
          val contactInfo = if (!cursor.isNull(10)
            || !cursor.isNull(11)
            || !cursor.isNull(12)
            || !cursor.isNull(13)
            || !cursor.isNull(14)
            || !cursor.isNull(15)
            || !cursor.isNull(16)
            || !cursor.isNull(17)
            || !cursor.isNull(18)
            || !cursor.isNull(19)
            || !cursor.isNull(20)
          ) {
            // The classroomState text is compared with each ClassroomState value, and a text with
            // no match falls back to Denied.
            val classroomValue = cursor.getText(20)
            // Columns 12 to 19 become booleans by a nonzero test, so 2 gives true and 0 gives
            // false. contactSince, from column 10, is passed last.
            ContactInfo (
              cursor.getText(11),
              cursor.getLong(12).toInt() != 0,
              cursor.getLong(13).toInt() != 0,
              cursor.getLong(14).toInt() != 0,
              cursor.getLong(15).toInt() != 0,
              cursor.getLong(16).toInt() != 0,
              cursor.getLong(17).toInt() != 0,
              cursor.getLong(18).toInt() != 0,
              cursor.getLong(19).toInt() != 0,
              ClassroomState.values().firstOrNull { e ->
                e.value == classroomValue
              } ?: ClassroomState.Denied,
              cursor.getLong(10),
            )
          } else {
            null
          }

          users[key] = ContentHolder(contact, contactInfo)
        }
      }
    } finally {
      cursor.close()
    }
  }

  /** Delete every suggestion whose id isn't in [ids]. */
  suspend fun deleteSuggestionsNotIn(ids: IdList) {
    // The :ids marker is expanded to one placeholder per id; for example, ids 4 and 7 give two
    // placeholders, with 4 bound at position 1 and 7 at position 2.
    val query = buildStatement("DELETE FROM Suggestion WHERE id NOT IN (:ids)", ids)
    execute(query)
  }

  /** Delete every suggestion with `id < entityId`. */
  suspend fun clearBefore(entityId: Long) {
    // A row whose id equals entityId is kept; for example, entityId 10 deletes ids 1 to 9 and
    // keeps 10.
    performSuspending(database, false, true) { connection ->
      val statement = connection.prepare("DELETE FROM Suggestion WHERE id < ?")
      try {
        statement.bindLong(1, entityId)
        statement.step()
      } finally {
        statement.close()
      }
    }
  }

  /** Updates the suggestion row and inserts it when no row was updated. */
  suspend fun upsertSuggestion(entity: SuggestionItem) {
    // The content type decides the columns. Text content puts its text into both contact and text
    // and leaves userId null. A ChildRecord is first saved as a user, then its uuid becomes userId
    // and its username becomes contact, with null text.
    val (userId, contact, text) = when (val content = entity.content) {
      is TextContent -> {
        Triple(null, content.text(), content.text())
      }
      is ChildRecord -> {
        database.getUserDao().save(
          ChildInfo(
            content.uuid,
            content.username,
            content.firstName,
            content.gender.toEntity(),
            content.birthDate,
            content.joinDate,
            content.profile.toEntity(),
          )
        )
        Triple(content.uuid, content.username, null)
      }
      else -> {
        // Any other content throws; callers drop UnsupportedContent before calling.
        error("must be filtered by caller")
      }
    }
    val model = Suggestion(
      entity.suggestionId,
      userId,
      text,
      entity.displayName,
      entity.sender?.uuid,
      entity.date,
      contact,
    )
    // The update and the insert run in one write transaction, so no other writer can add the row
    // between them.
    performSuspending(database, false, true) { connection ->
      val updatedRows = suggestionCache.update(connection, model)
      // An update that changed no row means this model has no row yet, so it is inserted; a new
      // suggestion updates 0 rows and is then inserted.
      if (updatedRows <= 0) {
        suggestionCache.insert(connection, model)
      }
    }
  }

  /** [sql] with its `:ids` list expanded to one placeholder per id, bound in list order. */
  private fun buildStatement(sql: String, ids: IdList): (SqlConnection) -> kotlin.Unit {
    // The SQL text is expanded once, when the lambda is built, but the ids are bound only when the
    // returned lambda runs.
    val placeholders = StringBuilder()
    appendPlaceholders(ids.size, placeholders)
    val expanded = sql.replace(":ids", placeholders.toString())
    return { connection ->
      val statement = connection.prepare(expanded)
      try {
        // Uses index + 1 because statement positions start at 1.
        ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
        statement.step()
        kotlin.Unit
      } finally {
        statement.close()
      }
    }
  }

  /** Runs [statement] in a write transaction. */
  private suspend fun execute(statement: (SqlConnection) -> kotlin.Unit) {
    // Passes false for the read-only flag and true for the transaction flag, so the statement runs
    // as a write.
    performSuspending(database, false, true, statement)
  }

  /** The suggestions waiting to be sent: every PendingSuggestion row. */
  suspend fun getAll(): List<Item> = performSuspending(database, true, false) { connection ->
    val statement = connection.prepare("SELECT * FROM PendingSuggestion")
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws before any row is read.
      val idPos = getColumnIndexOrThrow(statement, "id")
      val toPos = getColumnIndexOrThrow(statement, "to")
      val valuePos = getColumnIndexOrThrow(statement, "value")
      val displayNamePos = getColumnIndexOrThrow(statement, "displayName")
      val items = ArrayList<Item>()
      while (statement.step()) {
        // A NULL in the to column throws, while displayName may stay null.
        val to = if (statement.isNull(toPos)) null else bytesToUuid(statement.getBlob(toPos))
        checkNotNull(to) { "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL." }
        val displayName = if (statement.isNull(displayNamePos)) null else statement.getText(displayNamePos)
        items.add(Item(statement.getLong(idPos), to, statement.getText(valuePos), displayName))
      }
      // Rows keep the order the query returns them in, and an empty table gives an empty list.
      items
    } finally {
      statement.close()
    }
  }

  /** Queues each suggestion to send; the row's id is given by the database. */
  suspend fun insertPending(items: List<Item>) {
    // All items share one transaction, so an exception on any item rolls back the whole batch.
    performSuspending(database, false, true) { connection ->
      for (item in items) {
        // A new statement is prepared and closed for each item.
        val statement = connection.prepare("INSERT INTO PendingSuggestion (`to`, `value`, `displayName`) VALUES (?, ?, ?)")
        try {
          // The uuid is stored as bytes, which getAll turns back into a uuid with bytesToUuid.
          statement.bindBlob(1, item.to.toByteArray())
          statement.bindText(2, item.value)
          val displayName = item.displayName
          // A null displayName is bound as SQL NULL.
          if (displayName == null) statement.bindNull(3) else statement.bindText(3, displayName)
          statement.step()
        } finally {
          statement.close()
        }
      }
    }
  }

  /** Drops the pending suggestion [id] once it was sent. */
  suspend fun deleteSuggestions(id: Long) {
    // An id with no matching row deletes nothing and raises no error.
    performSuspending(database, false, true) { connection ->
      val statement = connection.prepare("DELETE FROM PendingSuggestion WHERE id = ?")
      try {
        statement.bindLong(1, id)
        statement.step()
      } finally {
        statement.close()
      }
    }
  }

  companion object {
    /**
     * The tag used for dropped-type warnings and for logged date parse errors.
     */
    private const val TAG = "model"
  }
}

/** The contact uuids already written during one replaceAll. */
private typealias IdSet = HashSet<Uuid>

/** The suggestion ids a replaceAll keeps. */
private typealias IdList = ArrayList<Long>

