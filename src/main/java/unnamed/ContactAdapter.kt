package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.uuid.ExperimentalUuidApi

/**
 * The update adapters (`UPDATE OR ABORT`) of the server bots' tables, by index: 4 ServerBotUser,
 * 5 ServerBotMessage, 6 ServerBotMessageAttachement, 7 ServerBotChat. The SET columns are the ones
 * the insert adapter of the same table writes, bound by it; the key follows. Index 7 also takes a
 * [ChatMeta2], which writes only the chat's sync columns. [handle] returns the rows changed, as
 * Room's update adapters do.
 */
@OptIn(ExperimentalUuidApi::class)
class ContactAdapter(val type: Int) {

    private val insertAdapter = MultiEntityInsertAdapter(
        when (type) {
            4 -> 17
            5 -> 19
            6 -> 20
            else -> 18
        }
    )

    fun handle(connection: SQLiteConnection, entity: Any?): Int {
        if (entity == null) return 0
        val stmt = connection.prepare(createQuery(entity))
        try {
            bind(stmt, entity)
            stmt.step()
        } finally {
            stmt.close()
        }
        return getTotalChangedRows(connection)
    }

    private fun createQuery(entity: Any): String = when {
        entity is ChatMeta2 ->
            "UPDATE OR ABORT `ServerBotChat` SET `id` = ?,`started` = ?,`lastMessageId` = ?,`lastMessageDate` = ? WHERE `id` = ?"
        type == 4 ->
            "UPDATE OR ABORT `ServerBotUser` SET `uuid` = ?,`username` = ?,`screenName` = ?,`gender` = ?,`xavatar` = ?,`isSubscribable` = ?,`subscribed` = ? WHERE `uuid` = ?"
        type == 5 ->
            "UPDATE OR ABORT `ServerBotMessage` SET `id` = ?,`chatId` = ?,`sender` = ?,`text` = ?,`event` = ?,`dateRead` = ?,`delayOrNotBeforeDate` = ?,`userReply` = ?,`choices` = ?,`allowUserInput` = ? WHERE `id` = ?"
        type == 6 ->
            "UPDATE OR ABORT `ServerBotMessageAttachement` SET `messageId` = ?,`id` = ?,`fileUrl` = ?,`fileName` = ?,`fileSize` = ?,`fileType` = ?,`fileDuration` = ? WHERE `id` = ?"
        else ->
            "UPDATE OR ABORT `ServerBotChat` SET `id` = ?,`name` = ?,`archived` = ?,`notBefore` = ?,`notAfter` = ?,`lastAckMessageId` = ? WHERE `id` = ?"
    }

    private fun bind(stmt: SQLiteStatement, entity: Any) {
        if (entity is ChatMeta2) {
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, if (entity.started) 1L else 0L)
            val lastMessageId = entity.lastMessageId
            if (lastMessageId == null) stmt.bindNull(3) else stmt.bindLong(3, lastMessageId)
            stmt.bindLong(4, entity.lastMessageDate)
            stmt.bindLong(5, entity.id)
            return
        }
        insertAdapter.bind(stmt, entity)
        when (type) {
            4 -> stmt.bindBlob(8, (entity as ServerBotUser).uuid.toByteArray())
            5 -> stmt.bindLong(11, (entity as ServerBotMessage).id)
            6 -> stmt.bindLong(8, (entity as ServerBotMessageAttachment).id)
            else -> stmt.bindLong(7, (entity as ServerBotChat).id)
        }
    }
}
