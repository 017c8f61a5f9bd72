package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.garvivel.messenger.chats.ShortcutActivity
import kotlin.uuid.ExperimentalUuidApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps the launcher's sharing shortcuts in step with the most recent chats: each shortcut opens
 * [ShortcutActivity] for one chat (the chat id is the shortcut id and the scheme-specific part of
 * its VIEW uri) and is offered as a share target under [SHARE_TARGET_CATEGORY], the category that
 * res/xml/shortcuts.xml declares. The chats screen builds one from the messages database, the
 * avatar holder and the application context (the Java injector calls it navController).
 */
class ShortcutsManager(val databaseHolder: DatabaseHolder, val avatars: ResourceHolder, val context: Context) {

    /** One chat offered as a shortcut, with the label shown under it. */
    data class ChatShortcut(val chatId: Long, val label: String)

    /**
     * Publishes the shortcuts, then republishes them whenever the chats, their members or the
     * signed-in account change. Without an account every shortcut is removed.
     */
    suspend fun updateShortcuts() {
        if (!databaseHolder.isOpen) databaseHolder.open()
        val db = databaseHolder.db
        db.invalidationTracker.createFlow("Chat", "ChatUserCrossRef", "User", "ChatMeta")
            .combine(AccountStorage.accountState) { _, account -> account as CallerIdentity? }
            .map { account -> if (account == null) emptyList() else loadChats(db, account) }
            .distinctUntilChanged()
            .collect { chats -> publish(chats) }
    }

    /**
     * The active, unarchived chats that have messages, newest first, as many as the launcher
     * shows. A private chat is labelled with the other member's name, a group with its own.
     */
    @OptIn(ExperimentalUuidApi::class)
    suspend fun loadChats(db: RoomDatabase, account: CallerIdentity): List<ChatShortcut> {
        val limit = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)
        if (limit <= 0) return emptyList()
        return performSuspending(db, true, false) { connection ->
            connection.prepare(CHATS_QUERY).use { statement ->
                statement.bindBlob(1, account.uuid.toByteArray())
                statement.bindLong(2, limit.toLong())
                val chats = ArrayList<ChatShortcut>()
                while (statement.step()) {
                    val chatName = if (statement.isNull(1)) null else statement.getText(1)
                    val userName = Contacts.fullName(
                        if (statement.isNull(4)) null else statement.getText(4),
                        if (statement.isNull(5)) null else statement.getText(5),
                    ).ifEmpty {
                        (if (statement.isNull(2)) null else statement.getText(2))
                            ?.takeIf { it.isNotBlank() }
                            ?: (if (statement.isNull(3)) "" else statement.getText(3))
                    }
                    val label = if (statement.getLong(6) != 0L && userName.isNotEmpty()) userName else chatName ?: userName
                    if (label.isNotEmpty()) chats.add(ChatShortcut(statement.getLong(0), label))
                }
                chats
            }
        }
    }

    /** Replaces the dynamic shortcuts with one per chat, in the order given. */
    fun publish(chats: List<ChatShortcut>) {
        val icon = IconCompat.createWithResource(context, context.applicationInfo.icon)
        val shortcuts = chats.mapIndexed { rank, chat ->
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.fromParts(URI_SCHEME, chat.chatId.toString(), null),
                context,
                ShortcutActivity::class.java,
            )
            ShortcutInfoCompat.Builder(context, chat.chatId.toString())
                .setShortLabel(chat.label)
                .setLongLabel(chat.label)
                .setIcon(icon)
                .setIntent(intent)
                .setRank(rank)
                .setLongLived(true)
                .setCategories(setOf(SHARE_TARGET_CATEGORY))
                .build()
        }
        if (shortcuts.isEmpty()) {
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        } else {
            ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
        }
    }

    companion object {
        const val SHARE_TARGET_CATEGORY = "com.garvivel.android.messenger.category.SHARE_TARGET"
        const val URI_SCHEME = "chat"

        /** Binds the account's uuid (1) and the number of shortcuts (2). */
        const val CHATS_QUERY =
            "SELECT Chat.id, Chat.name, User.firstName, User.username, User.profile_firstName, " +
                "User.profile_lastName, Chat.isPrivate FROM Chat " +
                "LEFT JOIN ChatUserCrossRef AS ref ON Chat.isPrivate AND ref.chatId = Chat.id AND ref.userId != ? " +
                "LEFT JOIN User ON User.uuid = ref.userId " +
                "INNER JOIN ChatMeta ON ChatMeta.id = Chat.id " +
                "WHERE NOT Chat.isArchived AND Chat.isActive AND ChatMeta.lastMessageId > 0 " +
                "GROUP BY Chat.id ORDER BY ChatMeta.lastMessageId DESC LIMIT ?"
    }
}
