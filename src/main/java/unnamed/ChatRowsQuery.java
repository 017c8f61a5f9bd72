package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

/**
 * The chats list's active chats (ChatListViewModel.activeFlow): every chat that is not archived
 * and has a message, newest last message first, each with its users and its last message, as a
 * ChatItem. The archived list has its query in CoroutineTask2 (kind 0, the share picker's and the
 * archives' rows); this is the same query and the same row building for the other chats. Run by
 * RoomFlows.createFlow over the ChatUser, Message and Chat tables.
 */
public final class ChatRowsQuery implements Function1 {
    public final ChatDao chatDao;

    public ChatRowsQuery(ChatDao chatDao) {
        this.chatDao = chatDao;
    }

    @Override
    public final Object invoke(Object arg) {
        ChatDao chatDao = this.chatDao;
        SupportDatabase db = (SupportDatabase) arg;
        // getClass() here and below is a null check: a null argument throws
        // NullPointerException before any work is done.
        db.getClass();
        // The cursor is walked twice, first to collect keys for batch loading and then
        // to build rows, so the query runs once per call.
        // The active list: the same rows as the archived list's query (CoroutineTask2 kind 0), for
        // the chats that are not archived. A chat's last message id is kept in its ChatMeta row.
        SqlStatement statement = db.query("SELECT Chat.*, ChatMeta.lastMessageId FROM Chat INNER JOIN ChatMeta ON ChatMeta.id = Chat.id WHERE NOT Chat.isArchived AND ChatMeta.lastMessageId > 0 ORDER BY ChatMeta.lastMessageId DESC");
        try {
            int columnIndexOfId = CursorUtil.getColumnIndex(statement, "id");
            int columnIndexOfName = CursorUtil.getColumnIndex(statement, "name");
            int columnIndexOfUnread = CursorUtil.getColumnIndex(statement, "unread");
            int columnIndexOfAdmin = CursorUtil.getColumnIndex(statement, "admin");
            int columnIndexOfMuted = CursorUtil.getColumnIndex(statement, "isMuted");
            int columnIndexOfIsPrivate = CursorUtil.getColumnIndex(statement, "isPrivate");
            int columnIndexOfIsArchived = CursorUtil.getColumnIndex(statement, "isArchived");
            int columnIndexOfIsActive = CursorUtil.getColumnIndex(statement, "isActive");
            int columnIndexOfIsAccepted = CursorUtil.getColumnIndex(statement, "isAccepted");
            int columnIndexOfIsManagedChat = CursorUtil.getColumnIndex(statement, "isManagedChat");
            int columnIndexOfLastMessageId = CursorUtil.getColumnIndex(statement, "lastMessageId");
            // Chat users are keyed by chat id, and each list starts empty so the
            // second pass finds a list even for a chat with no users.
            LongKeyMap map = new LongKeyMap(null);
            LongKeyMap messages = new LongKeyMap(null);
            while (statement.moveToNext()) {
                long j = statement.getLong(columnIndexOfId);
                if (!map.containsKey(j)) {
                    map.put(j, new ArrayList<>());
                }
                // Only the key is set here; loadMessagesInto fills in the value, so a
                // message it does not find stays null in the ChatItem.
                messages.put(statement.getLong(columnIndexOfLastMessageId), null);
            }
            // The reset rewinds the cursor so the second loop sees the same rows in
            // the same order, newest last message first.
            statement.reset();
            // The related rows must load before the second pass, because that pass
            // reads them out of the two maps.
            chatDao.loadChatUsersInto(db, map);
            chatDao.loadMessagesInto(db, messages);
            ArrayList<ChatItem> list = new ArrayList<>();
            while (statement.moveToNext()) {
                long id = statement.getLong(columnIndexOfId);
                String name = statement.isNull(columnIndexOfName) ? null : statement.getString(columnIndexOfName);
                // The count is truncated to int, so a stored value past
                // Integer.MAX_VALUE wraps.
                int unread = (int) statement.getLong(columnIndexOfUnread);
                byte[] blob = statement.isNull(columnIndexOfAdmin) ? null : statement.getBlob(columnIndexOfAdmin);
                Uuid adminUuid = blob != null ? UuidUtils.parse(blob) : null;
                // SQLite has no boolean type, so flags are stored as integers and any
                // nonzero value counts as true.
                boolean isMuted = ((int) statement.getLong(columnIndexOfMuted)) != 0;
                boolean isPrivate = ((int) statement.getLong(columnIndexOfIsPrivate)) != 0;
                boolean isArchived = ((int) statement.getLong(columnIndexOfIsArchived)) != 0;
                boolean isActive = ((int) statement.getLong(columnIndexOfIsActive)) != 0;
                boolean isAccepted = ((int) statement.getLong(columnIndexOfIsAccepted)) != 0;
                boolean isManagedChat = ((int) statement.getLong(columnIndexOfIsManagedChat)) != 0;
                long lastMessageId = statement.getLong(columnIndexOfLastMessageId);
                ChatRecord2 chat = new ChatRecord2(id, name, unread, adminUuid, isMuted, isPrivate, isArchived, isActive, isAccepted, isManagedChat, lastMessageId);
                // The first pass put a list under every id this pass can read, so this
                // null check fails only if the loader removes an entry.
                Object orNull = map.get(statement.getLong(columnIndexOfId));
                if (orNull == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List chatUsers = (List) orNull;
                ChatMessage chatMessage = (ChatMessage) messages.get(statement.getLong(columnIndexOfLastMessageId));
                list.add(new ChatItem(chat, chatUsers, chatMessage));
            }
            // An empty result gives an empty list, not null.
            return list;
        } finally {
            statement.close();
        }
    }
}
