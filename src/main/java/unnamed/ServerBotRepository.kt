/*
 * Keeps a local database of bot chats, their users, messages and attachments in step with chat
 * records from a server, and answers the read-state queries used to acknowledge reads. A sync runs
 * top-down: the list sync stores users and chat links, each chat sync upserts the chat row and its
 * messages, and each message upsert stores that message's attachments. Rows are written by trying
 * an update first and inserting only when no row changed. Chats flagged for resync can be listed,
 * their full history saved with pruning, and the flag cleared. Stored acknowledgements only move
 * forward.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.encodeToString
import unnamed.ApiBotChat as BotRecord
import unnamed.ApiBotMessage as MessageRecord
import unnamed.ChatMeta2 as ChatSyncMeta
import unnamed.SerializationConfig.json as appJson

/** A chat's bot user by the id the chat sync uses. */
private val ServerBotUser.id: Uuid get() = uuid

/** The next message date, kept in the meta row's lastMessageDate column. */
private val ChatSyncMeta.nextMessageDate: Long get() = lastMessageDate

/**
 * Every database call goes through DatabaseRunner.execute; the reads here pass true,false and the
 * writes pass false,true as its two flags.
 */
@OptIn(ExperimentalUuidApi::class)
open class ServerBotRepository(val database: BotDatabase) {

    /**
     * Insert adapters, used only after the matching writer reported no affected row; pollLoader is
     * the one that inserts the ServerBotChatCrossRef link rows.
     */
    val userLoader = MultiEntityInsertAdapter(17)
    val messageLoader = MultiEntityInsertAdapter(19)
    val attachmentLoader = MultiEntityInsertAdapter(20)
    val chatLoader = MultiEntityInsertAdapter(18)
    val pollLoader = MultiEntityInsertAdapter(21)

    /**
     * The value handle returns is compared with zero by every caller: zero or less means no row
     * matched, and the matching loader then inserts.
     */
    val chatUserWriter = ContactAdapter(4)
    val messageWriter = ContactAdapter(5)
    val attachmentWriter = ContactAdapter(6)
    val chatWriter = ContactAdapter(7)

    // stores the synced chats with their users, then removes chats and user links no longer present
    suspend fun syncBotMessages(chats: ItemList<BotRecord>) {
        // Collects the id of every chat in the batch; after the loop, any stored chat missing from
        // this list is deleted, so the batch must hold every chat to keep.
        val chatIds = mutableListOf<Long>()
        // Bot ids already upserted in this batch, so a bot shared by several chats is written
        // once.
        val seen = ListFlow()
        for (chat in chats) {
            chatIds.add(chat.id)
            for (bot in chat.bots) {
                if (seen.contains(bot.id)) {
                    continue
                }
                // update the user, insert it when no row was touched
                val affectedCount = DatabaseRunner.execute(database, false, true) { connection ->
                    chatUserWriter.handle(connection, bot)
                }
                // A count of zero or less means the update matched no row, so the user is new and
                // is inserted.
                if (affectedCount <= 0) {
                    DatabaseRunner.execute(database, false, true) { connection ->
                        userLoader.insert(connection, bot)
                    }
                }
                seen.add(bot.id)
            }

            // Messages are synced without pruning. The chat is flagged for a history resync only when
            // a new message was inserted.
            if (syncBotMessages(chat, false)) {
                // Only sets the flag here; saveHistory is what clears it again after the full
                // history is stored.
                DatabaseRunner.execute(database, false, true) { connection ->
                    val stmt = connection.compileStatement("UPDATE `ServerBotChat` SET `resyncNeeded` = ? WHERE `id` = ?")
                    try {
                        stmt.bindLong(1, 1L)
                        stmt.bindLong(2, chat.id)
                        stmt.moveToNext()
                    } finally {
                        stmt.close()
                    }
                }
            }

            // Ids bound into the NOT IN list below; a bot is linked to the chat by the insert
            // above whatever its id, but only non-null ids are collected.
            val closeBotIds = mutableListOf<Uuid>()
            for (bot in chat.bots) {
                val crossRef = ServerBotChatCrossRef(chat.id, bot.id)
                DatabaseRunner.execute(database, false, true) { connection ->
                    pollLoader.insert(connection, crossRef)
                }
                if (bot.id != null) {
                    closeBotIds.add(bot.id)
                }
            }

            // remove links to users the chat no longer has
            val closeChatSql = LogUtils.appendIn(
                ")",
                StringBuilder().append("DELETE FROM ServerBotChatCrossRef WHERE chatId = ? AND botId NOT IN ("),
                closeBotIds
            )
            // Placeholder 1 is the chat id and the bot ids follow from 2, so the SQL built above
            // needs exactly one placeholder per collected id.
            DatabaseRunner.execute(database, false, true) { connection ->
                val stmt = connection.compileStatement(closeChatSql)
                try {
                    stmt.bindLong(1, chat.id)
                    var argIndex = 2
                    for (botId in closeBotIds) {
                        // Bot ids are stored as blobs, so they are bound as the Uuid's bytes.
                        stmt.bindBlob(argIndex, botId.toByteArray())
                        argIndex++
                    }
                    stmt.moveToNext()
                } finally {
                    stmt.close()
                }
            }
        }

        // Remove deleted chats
        val closeBotsSql = LogUtils.appendIn(
            ")",
            StringBuilder().append("DELETE FROM ServerBotChat WHERE id NOT IN ("),
            chatIds
        )
        // Runs once after every chat is handled; deleting only chats whose ids were not in the
        // batch means a chat with an empty chats list removes all stored chats.
        DatabaseRunner.execute(database, false, true) { connection ->
            val stmt = connection.compileStatement(closeBotsSql)
            try {
                var argIndex = 1
                for (id in chatIds) {
                    stmt.bindLong(argIndex, id)
                    argIndex++
                }
                stmt.moveToNext()
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Fills the list stored under each chat id in map with that chat's users; map keys not matched
     * by any row keep their lists unchanged.
     */
    fun loadChatUsers(db: Database, map: LongKeyMap<MutableList<BotUserEntry>>) {
        // very large key sets are processed in chunks
        if (map.isEmpty()) return
        // More than 999 keys are split by processInChunks, and each chunk comes back through this
        // same method, so one statement never binds more than 999 keys.
        if (map.size() > 999) {
            LongKeyMapChunker.processInChunks(map, true) { loadChatUsers(db, it); }
            return
        }

        val sql = StringUtils.newBuilderWithString(
            "SELECT `chatId`,`id`,`username`,`gender`,`screenName` FROM `ServerBotChatUser` WHERE `chatId` IN ("
        )
        val parenCount = map.size()
        CursorUtil.appendPlaceholders(parenCount, sql)
        sql.append(")")
        val stmt = db.compileStatement(sql.toString())
        var argIndex = 1
        for (i in 0 until map.size()) {
            val key = map.keyAt(i)
            stmt.bindLong(argIndex, key)
            argIndex++
        }
        try {
            val colIndex = CursorUtils.getColumnIndex(stmt, "chatId")
            if (colIndex == -1) {
                return
            }
            while (stmt.moveToNext()) {
                val k: Long = stmt.getLong(colIndex)
                // A row whose chatId has no list in the map is skipped instead of creating a new
                // entry.
                val listeningList = map[k] ?: continue
                val ref0 = stmt.getLong(0)
                // The user id is stored as a blob and decoded with UuidUtils; a NULL id throws
                // instead of producing a user without id.
                val ref1 = (if (stmt.isNull(1)) null else UuidUtils.fromBytes(stmt.getBlob(1)))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                val ref2 = stmt.getString(2)
                val ref3 = if ((stmt.isNull(3))) null else stmt.getString(3)
                // Only the stored strings "male" and "female" map to a Gender; any other value,
                // NULL included, throws IllegalStateException and ends the load.
                val ref4: Gender
                when {
                    ref3 == "male" -> ref4 = Gender.Boy
                    ref3 == "female" -> ref4 = Gender.Girl
                    else -> throw IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.model.messages.Gender', but it was NULL.")
                }
                val ref5 = stmt.getString(4)
                // The chat id from column 0 is kept beside the user record so callers can tell
                // which chat the user came from.
                listeningList.add(BotUserEntry(ref0, BotUserRecord(ref1, ref2, ref4, ref5)))
            }
        } finally {
            stmt.close()
        }
    }

    /**
     * Replaces the value under each requested message id with the stored message; ids with no
     * stored row keep their existing value, normally null.
     */
    fun loadMessages(db: Database, map: LongKeyMap<ServerBotMessage?>) {
        // very large key sets are processed in chunks
        if (map.isEmpty()) return
        if (map.size() > 999) {
            LongKeyMapChunker.processInChunks(map, false) { loadMessages(db, it); }
            return
        }

        val sql = StringUtils.newBuilderWithString(
            "SELECT `id`,`chatId`,`sender`,`text`,`event`,`dateRead`,`delayOrNotBeforeDate`,`userReply`,`choices`,`allowUserInput` FROM `ServerBotMessage` WHERE `id` IN ("
        )
        val parenCount = map.size()
        CursorUtil.appendPlaceholders(parenCount, sql)
        sql.append(")")
        val stmt = db.compileStatement(sql.toString())
        var argIndex = 1
        for (i in 0 until map.size()) {
            val key = map.keyAt(i)
            stmt.bindLong(argIndex, key)
            argIndex++
        }
        try {
            val colIndex = CursorUtils.getColumnIndex(stmt, "id")
            if (colIndex == -1) {
                return
            }
            while (stmt.moveToNext()) {
                val key = stmt.getLong(colIndex)
                // Skips rows for ids the caller did not ask for, so map.put never adds new keys.
                if (!map.containsKey(key)) continue
                val ref0 = stmt.getLong(0)
                val ref1 = stmt.getLong(1)
                val ref2 = (if (stmt.isNull(2)) null else UuidUtils.fromBytes(stmt.getBlob(2)))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                val ref3 = if ((stmt.isNull(3))) null else stmt.getString(3)
                val ref4 = if ((stmt.isNull(4))) null else stmt.getString(4)
                val ref5 = stmt.getLong(5)
                val ref6 = stmt.getLong(6)
                val ref7 = if ((stmt.isNull(7))) null else stmt.getString(7)
                val ref8 = if ((stmt.isNull(8))) null else stmt.getString(8)
                // allowUserInput is stored as an integer; any nonzero value reads as true.
                val ref9 = stmt.getLong(9).toInt() != 0
                map.put(key, ServerBotMessage(ref0, ref1, ref2, ref3, ref4, ref5, ref6, ref7, ref8, ref9))
            }
        } finally {
            stmt.close()
        }
    }

    /**
     * Appends to the list under each message id every stored attachment of that message, read from
     * the ServerBotMessageAttachement table.
     */
    fun loadAttachments(db: Database, map: LongKeyMap<MutableList<ServerBotMessageAttachment>>) {
        // very large key sets are processed in chunks
        if (map.isEmpty()) return
        if (map.size() > 999) {
            LongKeyMapChunker.processInChunks(map, true) { loadAttachments(db, it); }
            return
        }

        val sql = StringUtils.newBuilderWithString(
            "SELECT `messageId`,`id`,`fileUrl`,`fileName`,`fileSize`,`fileType`,`fileDuration` FROM `ServerBotMessageAttachement` WHERE `messageId` IN ("
        )
        val parenCount = map.size()
        CursorUtil.appendPlaceholders(parenCount, sql)
        sql.append(")")
        val stmt = db.compileStatement(sql.toString())
        var argIndex = 1
        for (i in 0 until map.size()) {
            val key = map.keyAt(i)
            stmt.bindLong(argIndex, key)
            argIndex++
        }
        try {
            val colIndex = CursorUtils.getColumnIndex(stmt, "messageId")
            if (colIndex == -1) {
                return
            }
            while (stmt.moveToNext()) {
                val listeningList = map[stmt.getLong(colIndex)] ?: continue
                val ref0 = stmt.getLong(0)
                val ref1 = stmt.getLong(1)
                val ref2 = stmt.getString(2)
                val ref3 = stmt.getString(3)
                val ref4 = stmt.getLong(4)
                val ref5 = stmt.getString(5)
                val ref6 = stmt.getLong(6).toInt()
                // The constructor takes the attachment id first and the owning message id last,
                // while the SELECT returns messageId in column 0, hence the reordering.
                listeningList.add(ServerBotMessageAttachment(ref1, ref2, ref3, ref4, ref5, ref6, ref0))
            }
        } finally {
            stmt.close()
        }
    }

    // ids of the chats whose history must be downloaded again
    suspend fun chatIdsNeedingHistory(): List<Long> = DatabaseRunner.execute(database, true, false) { connection ->
        val stmt = connection.compileStatement("SELECT id FROM ServerBotChat WHERE resyncNeeded")
        try {
            val ids = ArrayList<Long>()
            while (stmt.moveToNext()) {
                ids.add(stmt.getLong(0))
            }
            ids
        } finally {
            stmt.close()
        }
    }

    // stores a chat with its whole history (the decoded body of bots/chats/<id>), dropping
    // messages it no longer lists, and clears its resync flag
    suspend fun saveHistory(chat: Any, chatId: Long) {
        // clean = true prunes stored messages the history no longer lists; chat must be a
        // BotRecord, and any other type throws ClassCastException at this cast.
        syncBotMessages(chat as BotRecord, true)
        // Cleared only after the history sync returns; if that sync throws, the flag stays set and
        // the chat is listed again by chatIdsNeedingHistory.
        DatabaseRunner.execute(database, false, true) { connection ->
            val stmt = connection.compileStatement("UPDATE `ServerBotChat` SET `resyncNeeded` = ? WHERE `id` = ?")
            try {
                stmt.bindLong(1, 0L)
                stmt.bindLong(2, chatId)
                stmt.moveToNext()
            } finally {
                stmt.close()
            }
        }
    }

    // every chat with the last message id the server was told it was read up to
    suspend fun ackStates(): List<ChatAckState> = DatabaseRunner.execute(database, true, false) { connection ->
        val stmt = connection.compileStatement("SELECT `id`,`lastAckMessageId` FROM `ServerBotChat`")
        try {
            val states = ArrayList<ChatAckState>()
            while (stmt.moveToNext()) {
                states.add(ChatAckState(stmt.getLong(0), stmt.getLong(1)))
            }
            states
        } finally {
            stmt.close()
        }
    }

    // the highest read message of the chat newer than its last ack, or null when none is
    suspend fun lastRead(chatId: Long): Long? = DatabaseRunner.execute(database, true, false) { connection ->
        val stmt = connection.compileStatement(
            "SELECT MAX(ServerBotMessage.id) FROM ServerBotMessage\n  JOIN ServerBotChat ON chatId = ServerBotChat.id  \n  WHERE chatId = ? AND dateRead > 0 AND ServerBotMessage.id > lastAckMessageId\n"
        )
        try {
            stmt.bindLong(1, chatId)
            if (stmt.moveToNext() && !stmt.isNull(0)) stmt.getLong(0) else null
        } finally {
            stmt.close()
        }
    }

    // records that the server now knows the chat was read up to messageId
    suspend fun markAcked(chat: ChatAckState, messageId: Long, response: EmptyResult) {
        if (Logger.isLoggable(3, "bots.remote")) {
            Logger.log(3, "bots.remote", "[${chat.id}] ack of $messageId answered ${response.code}", null)
        }
        DatabaseRunner.execute(database, false, true) { connection ->
            val stmt = connection.compileStatement("UPDATE ServerBotChat SET lastAckMessageId = MAX(lastAckMessageId, ?) WHERE id = ?")
            try {
                stmt.bindLong(1, messageId)
                stmt.bindLong(2, chat.id)
                stmt.moveToNext()
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Returns false before the start date, true when there is no end date or today is before it,
     * and otherwise asks the database.
     */
    suspend fun isWithinActiveDates(bot: BotRecord): Boolean {
        val today = LocalDate.now()
        if (bot.notBefore != null && bot.notBefore.isAfter(today)) return false
        // On the end date itself isAfter is false, so that day already falls through to the
        // database check.
        if (bot.notAfter == null || bot.notAfter.isAfter(today)) return true
        // past the end date the chat stays active only while the database says so
        val active = DatabaseRunner.execute(database, true, false) { connection ->
            val stmt = connection.compileStatement(
                "SELECT EXISTS(SELECT 1 FROM `ServerBotMessage` WHERE `chatId` = ? AND `dateRead` = 0)"
            )
            try {
                stmt.bindLong(1, bot.id)
                if (stmt.moveToNext() && !stmt.isNull(0)) stmt.getLong(0).toInt() != 0 else null
            } finally {
                stmt.close()
            }
        }
        // A missing or NULL result counts as not active.
        return active ?: false
    }

    // stores a message with its attachments; returns true when the message was newly inserted
    suspend fun upsertMessage(botId: Long, rec: MessageRecord): Boolean {
        // resolve the reply text from the user reply
        var replyText: String? = null
        val reply = rec.userReply
        when (reply) {
            null -> {}
            is ChoiceReply -> {
                // A choice reply is turned into the text of the choice with the same id; with no
                // choices or no matching id the reply text stays null.
                val choices = rec.choices
                if (choices == null) {
                    replyText = null
                } else {
                    replyText = null
                    for (choice in choices) {
                        if (choice.id == reply.id) {
                            replyText = choice.text
                            break
                        }
                    }
                }
            }
            is TextReply -> {
                replyText = reply.text
            }
            is NoReply -> {
                replyText = null
            }
        }

        // if no reply text is known, the choices are stored as JSON instead
        var choices: String? = null
        val options = rec.choices
        // Choices are stored only while the message has no reply text, so an answered question
        // keeps the reply text and drops its choices.
        if (replyText == null && options != null && !options.isEmpty()) {
            choices = appJson.encodeToString(options)
        }

        // if no read date is given, the stored one is kept
        var dateRead = rec.dateRead
        if (dateRead == null) {
            // Queried before the upsert, so a message not stored yet gets 0, which the other
            // queries treat as unread.
            dateRead = DatabaseRunner.execute(database, true, false) { connection ->
                val stmt = connection.compileStatement("SELECT `dateRead` FROM `ServerBotMessage` WHERE `id` = ?")
                try {
                    stmt.bindLong(1, rec.id)
                    if (stmt.moveToNext() && !stmt.isNull(0)) stmt.getLong(0) else null
                } finally {
                    stmt.close()
                }
            } ?: 0L
        }

        // a not-before time already set for the message is kept
        val storedNotBefore = DatabaseRunner.execute(database, true, false) { connection ->
            val stmt = connection.compileStatement("SELECT `delayOrNotBeforeDate` FROM `ServerBotMessage` WHERE `id` = ?")
            try {
                stmt.bindLong(1, rec.id)
                if (stmt.moveToNext() && !stmt.isNull(0)) stmt.getLong(0) else null
            } finally {
                stmt.close()
            }
        }

        // Upsert the chat message
        val msg = ServerBotMessage(
            rec.id,
            botId,
            rec.sender,
            rec.text,
            rec.event,
            dateRead,
            if (storedNotBefore != null && storedNotBefore > 0L) storedNotBefore else -(rec.delayMinutes ?: 0).toLong() * 60L * 1000L,
            replyText,
            choices,
            rec.allowUserInput ?: false
        )
        // Set only when the update matched no row and an insert happened, so rewriting an already
        // stored message returns false.
        var isDirty = false
        val affectedCount = DatabaseRunner.execute(database, false, true) { connection ->
            messageWriter.handle(connection, msg)
        }
        if (affectedCount <= 0) {
            DatabaseRunner.execute(database, false, true) { connection ->
                messageLoader.insert(connection, msg)
            }
            isDirty = true
        }

        // Update/Insert attachments to db if exist
        val localAttachments = rec.attachments
        if (localAttachments != null) {
            for (attachment in localAttachments) {
                val attachmentLocal = ServerBotMessageAttachment(
                    attachment.attachmentId,
                    attachment.fileUrl,
                    attachment.fileName,
                    attachment.fileSize,
                    attachment.fileType,
                    attachment.fileDuration ?: 0,
                    msg.id
                )
                DatabaseRunner.execute(database, false, true) { connection ->
                    attachmentLoader.insert(connection, attachmentLocal)
                }
            }
        }

        // When the record lists no attachments this stays empty and only the message id is bound
        // in the delete below.
        val allowedAttachmentIds = mutableListOf<Long>()
        if (localAttachments != null) {
            for (attachment in localAttachments) {
                allowedAttachmentIds.add(attachment.attachmentId)
            }
        }

        // remove attachments that are no longer listed
        val closeAttachmentsSql = StringUtils.newBuilderWithString(
            "DELETE FROM ServerBotMessageAttachement WHERE messageId = ? AND id NOT IN("
        )
        CursorUtil.appendPlaceholders(allowedAttachmentIds.size, closeAttachmentsSql)
        val closeAttachmentsQuery = closeAttachmentsSql.append(")").toString()
        // Placeholder 1 is the message id, the kept attachment ids follow from 2, matching the
        // placeholders appended above.
        DatabaseRunner.execute(database, false, true) { connection ->
            val stmt = connection.compileStatement(closeAttachmentsQuery)
            try {
                stmt.bindLong(1, msg.id)
                var argIndex = 2
                for (id in allowedAttachmentIds) {
                    stmt.bindLong(argIndex, id)
                    argIndex++
                }
                stmt.moveToNext()
            } finally {
                stmt.close()
            }
        }
        return isDirty
    }

    // stores a chat and its messages; returns true when a new message was inserted
    suspend fun syncBotMessages(bot: BotRecord, clean: Boolean): Boolean {
        val chat = ServerBotChat(
            bot.id,
            bot.name ?: "-",
            bot.archived,
            bot.notBefore,
            bot.notAfter,
            bot.lastMessageId ?:  0L
        )

        // Upsert the chat
        val affectedCount = DatabaseRunner.execute(database, false, true) { connection ->
            chatWriter.handle(connection, chat)
        }
        // Update first, then insert only when no row was touched. This keeps local columns such as
        // started and lastMessageDate that the insert would otherwise overwrite.
        if (affectedCount <= 0) {
            DatabaseRunner.execute(database, false, true) { connection ->
                chatLoader.insert(connection, chat)
            }
        }

        // Clean redundant message if required
        if (clean) {
            // Holds every message id in the record; stored messages of this chat with any other id
            // are deleted.
            val validMessageIds = mutableListOf<Long>()
            for (msg in bot.messages) {
                validMessageIds.add(msg.id)
            }

            val closeMessagesSql = LogUtils.appendIn(
                ")",
                StringUtils.newBuilderWithString("DELETE FROM ServerBotMessage WHERE chatId = ? and id NOT IN ("),
                validMessageIds
            )
            DatabaseRunner.execute(database, false, true) { connection ->
                val stmt = connection.compileStatement(closeMessagesSql)
                try {
                    // Placeholder 1 is the chat id, and each kept message id follows from index 2.
                    stmt.bindLong(1, chat.id)
                    var argIndex = 2
                    for (id in validMessageIds) {
                        stmt.bindLong(argIndex, id)
                        argIndex++
                    }
                    stmt.moveToNext()
                } finally {
                    stmt.close()
                }
            }
        }

        // Upsert message
        var changed = false
        for (msg in bot.messages) {
            // The call comes before || so every message is upserted; with the operands swapped,
            // messages after the first new one would be skipped.
            changed = upsertMessage(chat.id, msg) || changed
        }

        // Reads back the locally kept columns; the row was just updated or inserted, so a missing
        // row makes error() throw.
        val entry = DatabaseRunner.execute(database, true, false) { connection ->
            val stmt = connection.compileStatement(
                "SELECT `id`,`started`,`lastMessageId`,`lastMessageDate` FROM `ServerBotChat` WHERE `id` = ?"
            )
            try {
                stmt.bindLong(1, chat.id)
                if (stmt.moveToNext()) {
                    ChatSyncMeta(
                        stmt.getLong(0),
                        stmt.getLong(1).toInt() != 0,
                        if (stmt.isNull(2)) null else stmt.getLong(2),
                        stmt.getLong(3)
                    )
                } else {
                    null
                }
            } finally {
                stmt.close()
            }
        } ?: error("invalid transaction ???")

        // a chat counts as started once a message was read or its dates are active
        val started: Boolean
        // Once stored as started a chat stays started; otherwise any read message in the record or
        // active dates start it.
        if (!entry.started) {
            var hasReadMessage = false
            for (msg in bot.messages) {
                if (msg.dateRead != null) {
                    hasReadMessage = true
                    break
                }
            }
            started = hasReadMessage || isWithinActiveDates(bot)
        } else {
            started = true
        }

        // first message that is unread or still waits for a reply
        var lastMessage: MessageRecord? = null
        // Picks the first message that is unread, or read but still waiting for an answer: input
        // or choices allowed and no reply yet. Messages with ids below bot.lastMessageId are
        // passed over; with lastMessageId 10 and unread ids 8 and 12, 12 is picked.
        for (msg in bot.messages) {
            if (msg.dateRead != null) {
                if (msg.allowUserInput != true) {
                    val options = msg.choices
                    if (options == null || !options.isNotEmpty()) {
                        continue
                    }
                }
                if (msg.userReply != null) {
                    continue
                }
            }
            val minId = bot.lastMessageId
            if (minId == null || msg.id >= minId) {
                lastMessage = msg
                break
            }
        }
        val delay = lastMessage?.delayMinutes ?: 0

        // Entered when nothing is pending, or when the pending message is unread and has a
        // positive delay; in both cases the last read message is used instead.
        if (lastMessage == null || (lastMessage.dateRead == null && delay > 0)) {
            if (lastMessage != null) {
                val messageId = lastMessage.id
                if (Logger.isLoggable(3, "bots.remote")) {
                    Logger.log(3, "bots.remote", "[${chat.id}] Updating message $messageId with delay: ${delay}mn", null)
                }
                // A delay of 5 minutes gives now plus 300000 ms; the WHERE clause writes it only
                // when no positive not-before time is stored yet.
                val notBeforeDate = delay * 60000L + System.currentTimeMillis()
                DatabaseRunner.execute(database, false, true) { connection ->
                    val stmt = connection.compileStatement(
                        "UPDATE `ServerBotMessage` SET `delayOrNotBeforeDate` = ? WHERE `id` = ? AND `delayOrNotBeforeDate` <= 0"
                    )
                    try {
                        stmt.bindLong(1, notBeforeDate)
                        stmt.bindLong(2, messageId)
                        stmt.moveToNext()
                    } finally {
                        stmt.close()
                    }
                }
            }

            // fall back to the last read message
            val messages = bot.messages
            var lastRead: MessageRecord? = null
            // Scans from the end so the newest read message by list order is taken; if none is
            // read, lastMessage becomes null and no meta is written.
            for (i in messages.size - 1 downTo 0) {
                if (messages[i].dateRead != null) {
                    lastRead = messages[i]
                    break
                }
            }
            lastMessage = lastRead
        }

        val last = lastMessage
        if (last != null) {
            val storedLastId = entry.lastMessageId
            val nextDate: Long
            // If the current message is the one already stored and a positive date is recorded,
            // the stored date is kept instead of moving it to now on every sync.
            if (storedLastId != null && storedLastId == last.id && entry.nextMessageDate > 0L) {
                nextDate = entry.nextMessageDate
            } else {
                val dateRead = last.dateRead
                nextDate = if (dateRead != null) {
                    dateRead
                } else if (started) {
                    System.currentTimeMillis()
                } else {
                    // not started yet: 07:00 on the start date
                    val notBefore = bot.notBefore
                    if (notBefore != null) {
                        // toEpochSecond drops sub-second parts, so the result is whole seconds
                        // times 1000, in the device's default zone.
                        notBefore.atTime(LocalTime.of(7, 0)).atZone(ZoneId.systemDefault()).toEpochSecond() * 1000L
                    } else {
                        // A chat not started and without a start date gets 0 as its next date.
                        0L
                    }
                }
            }
            if (Logger.isLoggable(3, "bots.remote")) {
                Logger.log(
                    3,
                    "bots.remote",
                    "[${chat.id}] updating meta: started = $started, last = ${last.id}, ($nextDate)",
                    null
                )
            }
            // The meta row carries the started flag, the chosen message id and nextDate, which is
            // stored in the lastMessageDate column.
            val meta = ChatSyncMeta(bot.id, started, last.id, nextDate)
            DatabaseRunner.execute(database, false, true) { connection ->
                chatWriter.handle(connection, meta)
            }
        }
        // Reports only whether a message was inserted; changes to the meta row alone do not make
        // this true.
        return changed
    }
}
