/*
 * Loads one chat and its list of users from the database passed to invoke, picking the query by
 * caseIndex. Cases 0 and 2 find the chat that holds the message whose id is chatId, while case 1
 * and every other value look the chat up by its own id. Each branch binds the id and resolves
 * column positions by name. It then walks the rows once to register an empty list per chat id,
 * rewinds, has the ChatDao fill those lists, and builds the result from the first row only. The
 * statement is closed on every path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class ChatQueryCallable implements Function1 {
    /**
     * Chooses the branch in invoke: 0 and 2 treat chatId as a message id, and any other value
     * treats it as a chat id.
     */
    public final int caseIndex;
    /**
     * Bound to the single placeholder of whichever query the branch runs.
     */
    public final long chatId;
    /**
     * Used only to fill the per-chat user lists between the two passes over the rows.
     */
    public final ChatDao dao;

    public ChatQueryCallable(long chatId, ChatDao dao, int caseIndex) {
        this.caseIndex = caseIndex;
        this.chatId = chatId;
        this.dao = dao;
    }

    /**
     * Throws th as it is. The cast to T is erased at runtime, so a checked exception passes
     * through without being wrapped or declared. The RuntimeException return type lets a caller
     * write throw rethrow$(th), although the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
    
    @Override
    public final Object invoke(Object roomDatabase) {
        SupportDatabase supportDatabase;
        ChatInfo2 chatInfo;
        try {
            int i = this.caseIndex;
            ChatDao chatDao = this.dao;
            long j = this.chatId;
            switch (i) {
                // Message-id lookup: the join keeps the Chat columns of the chat whose id equals
                // the chat column of the message with id chatId.
                case 0:
                    supportDatabase = (SupportDatabase) roomDatabase;
                    // Dereferencing the database throws NullPointerException at once if null was
                    // passed, before any statement is prepared.
                    supportDatabase.getClass();
                    SqlStatement sqliteStatementPrepare = supportDatabase.prepare("SELECT Chat.* FROM Chat JOIN Message ON Chat.id = Message.chat AND Message.id = ?");
                    try {
                        // Placeholder positions start at 1, so this binds chatId to the only
                        // question mark in the query.
                        sqliteStatementPrepare.bindLong(1, j);
                        // Positions are looked up by name, so reading the row does not depend on
                        // the column order that Chat.* expands to.
                        int columnIndex = CursorUtil.getColumnIndex(sqliteStatementPrepare, "id");
                        int columnIndex2 = CursorUtil.getColumnIndex(sqliteStatementPrepare, "name");
                        int columnIndex3 = CursorUtil.getColumnIndex(sqliteStatementPrepare, "unread");
                        int columnIndex4 = CursorUtil.getColumnIndex(sqliteStatementPrepare, "admin");
                        int columnIndex5 = CursorUtil.getColumnIndex(sqliteStatementPrepare, "isMuted");
                        int columnIndex6 = CursorUtil.getColumnIndex(sqliteStatementPrepare, "isPrivate");
                        int columnIndex7 = CursorUtil.getColumnIndex(sqliteStatementPrepare, "isArchived");
                        int columnIndex8 = CursorUtil.getColumnIndex(sqliteStatementPrepare, "isActive");
                        int columnIndex9 = CursorUtil.getColumnIndex(sqliteStatementPrepare, "isAccepted");
                        int columnIndex10 = CursorUtil.getColumnIndex(sqliteStatementPrepare, "isManagedChat");
                        int columnIndex11 = CursorUtil.getColumnIndex(sqliteStatementPrepare, "lastMessageId");
                        // Maps each chat id to its user list. It must hold every id before the DAO
                        // runs, because the DAO fills the lists for the keys it finds.
                        LongKeyMap longKeyMap = new LongKeyMap(null);
                        // First pass: each row is visited, and a list is created only the first
                        // time an id is seen. For example, ids 7, 7 and 9 give two keys, 7 and 9.
                        while (sqliteStatementPrepare.step()) {
                            long j2 = sqliteStatementPrepare.getLong(columnIndex);
                            if (!longKeyMap.containsKey(j2)) {
                                longKeyMap.put(j2, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement so the rows can be read again after the map has
                        // been filled.
                        sqliteStatementPrepare.reset();
                        // Must run between the two passes. The second pass reads the lists from
                        // this map, so calling it later would pair the chat with an empty list.
                        chatDao.loadChatUsersInto(supportDatabase, longKeyMap);
                        // Only the first row becomes a result, and any further rows are ignored.
                        // With no rows the branch yields null.
                        if (sqliteStatementPrepare.step()) {
                            long j3 = sqliteStatementPrepare.getLong(columnIndex);
                            String text = sqliteStatementPrepare.isNull(columnIndex2) ? null : sqliteStatementPrepare.getText(columnIndex2);
                            // The unread count is read as a long and narrowed to int, so a value
                            // such as 12 stays 12 but values outside the int range wrap.
                            int i2 = (int) sqliteStatementPrepare.getLong(columnIndex3);
                            byte[] blob = sqliteStatementPrepare.isNull(columnIndex4) ? null : sqliteStatementPrepare.getBlob(columnIndex4);
                            // A null admin column stays null instead of being passed to the UUID
                            // conversion.
                            Uuid fromBytes = blob != null ? UuidUtils.fromBytes(blob) : null;
                            // Flags are stored as integers, and any nonzero value counts as true,
                            // so 1 or 2 gives true and 0 gives false. If the query has no
                            // lastMessageId column (index -1), that field is 0.
                            ChatRecord2 chatRecord = new ChatRecord2(j3, text, i2, fromBytes, ((int) sqliteStatementPrepare.getLong(columnIndex5)) != 0, ((int) sqliteStatementPrepare.getLong(columnIndex6)) != 0, ((int) sqliteStatementPrepare.getLong(columnIndex7)) != 0, ((int) sqliteStatementPrepare.getLong(columnIndex8)) != 0, ((int) sqliteStatementPrepare.getLong(columnIndex9)) != 0, ((int) sqliteStatementPrepare.getLong(columnIndex10)) != 0, columnIndex11 == -1 ? 0L : sqliteStatementPrepare.getLong(columnIndex11));
                            // The key is read again from the current row. The first pass
                            // registered a list for it, so this throw fires only if the map lost
                            // that key in between.
                            Object users = longKeyMap.get(sqliteStatementPrepare.getLong(columnIndex));
                            if (users == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List list = (List) users;
                            // The result holds the same list object that the DAO filled, not a
                            // copy of it.
                            chatInfo = new ChatInfo2(chatRecord, list);
                        } else {
                            chatInfo = null;
                        }
                    } finally {
                        // Closing in finally releases the statement whether the branch returns a
                        // chat, returns null or throws.
                        sqliteStatementPrepare.close();
                    }
                    return chatInfo;
                // Chat-id lookup: chatId is the chat's own id here, not a message id.
                case 1:
                    supportDatabase = (SupportDatabase) roomDatabase;
                    supportDatabase.getClass();
                    // Selects every Chat column of the rows whose id equals chatId, so the first
                    // pass normally registers at most that one id.
                    SqlStatement sqliteStatementPrepare2 = supportDatabase.prepare("SELECT * FROM Chat WHERE id = ?");
                    try {
                        // Same single placeholder as in the message query, and bound the same way.
                        sqliteStatementPrepare2.bindLong(1, j);
                        int columnIndex12 = CursorUtil.getColumnIndex(sqliteStatementPrepare2, "id");
                        int columnIndex13 = CursorUtil.getColumnIndex(sqliteStatementPrepare2, "name");
                        int columnIndex14 = CursorUtil.getColumnIndex(sqliteStatementPrepare2, "unread");
                        int columnIndex15 = CursorUtil.getColumnIndex(sqliteStatementPrepare2, "admin");
                        int columnIndex16 = CursorUtil.getColumnIndex(sqliteStatementPrepare2, "isMuted");
                        int columnIndex17 = CursorUtil.getColumnIndex(sqliteStatementPrepare2, "isPrivate");
                        int columnIndex18 = CursorUtil.getColumnIndex(sqliteStatementPrepare2, "isArchived");
                        int columnIndex19 = CursorUtil.getColumnIndex(sqliteStatementPrepare2, "isActive");
                        int columnIndex20 = CursorUtil.getColumnIndex(sqliteStatementPrepare2, "isAccepted");
                        int columnIndex21 = CursorUtil.getColumnIndex(sqliteStatementPrepare2, "isManagedChat");
                        int columnIndex22 = CursorUtil.getColumnIndex(sqliteStatementPrepare2, "lastMessageId");
                        LongKeyMap longKeyMap2 = new LongKeyMap(null);
                        while (sqliteStatementPrepare2.step()) {
                            long j4 = sqliteStatementPrepare2.getLong(columnIndex12);
                            if (!longKeyMap2.containsKey(j4)) {
                                longKeyMap2.put(j4, new ArrayList<>());
                            }
                        }
                        // Without this rewind the next step would continue after the last row and
                        // find nothing, so every call would return null.
                        sqliteStatementPrepare2.reset();
                        // Receives the same database the query ran on, so the users come from the
                        // same source as the chat row.
                        chatDao.loadChatUsersInto(supportDatabase, longKeyMap2);
                        if (sqliteStatementPrepare2.step()) {
                            long j5 = sqliteStatementPrepare2.getLong(columnIndex12);
                            String text2 = sqliteStatementPrepare2.isNull(columnIndex13) ? null : sqliteStatementPrepare2.getText(columnIndex13);
                            int i3 = (int) sqliteStatementPrepare2.getLong(columnIndex14);
                            byte[] blob2 = sqliteStatementPrepare2.isNull(columnIndex15) ? null : sqliteStatementPrepare2.getBlob(columnIndex15);
                            Uuid fromBytes2 = blob2 != null ? UuidUtils.fromBytes(blob2) : null;
                            // Constructor arguments follow the column order: id, name, unread,
                            // admin, the six flags, then lastMessageId.
                            ChatRecord2 chatRecord2 = new ChatRecord2(j5, text2, i3, fromBytes2, ((int) sqliteStatementPrepare2.getLong(columnIndex16)) != 0, ((int) sqliteStatementPrepare2.getLong(columnIndex17)) != 0, ((int) sqliteStatementPrepare2.getLong(columnIndex18)) != 0, ((int) sqliteStatementPrepare2.getLong(columnIndex19)) != 0, ((int) sqliteStatementPrepare2.getLong(columnIndex20)) != 0, ((int) sqliteStatementPrepare2.getLong(columnIndex21)) != 0, columnIndex22 == -1 ? 0L : sqliteStatementPrepare2.getLong(columnIndex22));
                            Object users2 = longKeyMap2.get(sqliteStatementPrepare2.getLong(columnIndex12));
                            // The same guard as the message-id branch; an absent list aborts the
                            // whole call instead of returning a chat with no users.
                            if (users2 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List list2 = (List) users2;
                            chatInfo = new ChatInfo2(chatRecord2, list2);
                        } else {
                            chatInfo = null;
                        }
                    } finally {
                        // Runs even when the guard above throws, so a failed lookup never leaves
                        // the statement open.
                        sqliteStatementPrepare2.close();
                    }
                    return chatInfo;
                // Runs exactly the same query and row mapping as case 0, so an edit made to only
                // one of the two copies makes these cases behave differently.
                case 2:
                    supportDatabase = (SupportDatabase) roomDatabase;
                    supportDatabase.getClass();
                    SqlStatement sqliteStatementPrepare3 = supportDatabase.prepare("SELECT Chat.* FROM Chat JOIN Message ON Chat.id = Message.chat AND Message.id = ?");
                    try {
                        sqliteStatementPrepare3.bindLong(1, j);
                        int columnIndex23 = CursorUtil.getColumnIndex(sqliteStatementPrepare3, "id");
                        int columnIndex24 = CursorUtil.getColumnIndex(sqliteStatementPrepare3, "name");
                        int columnIndex25 = CursorUtil.getColumnIndex(sqliteStatementPrepare3, "unread");
                        int columnIndex26 = CursorUtil.getColumnIndex(sqliteStatementPrepare3, "admin");
                        int columnIndex27 = CursorUtil.getColumnIndex(sqliteStatementPrepare3, "isMuted");
                        int columnIndex28 = CursorUtil.getColumnIndex(sqliteStatementPrepare3, "isPrivate");
                        int columnIndex29 = CursorUtil.getColumnIndex(sqliteStatementPrepare3, "isArchived");
                        int columnIndex30 = CursorUtil.getColumnIndex(sqliteStatementPrepare3, "isActive");
                        int columnIndex31 = CursorUtil.getColumnIndex(sqliteStatementPrepare3, "isAccepted");
                        int columnIndex32 = CursorUtil.getColumnIndex(sqliteStatementPrepare3, "isManagedChat");
                        int columnIndex33 = CursorUtil.getColumnIndex(sqliteStatementPrepare3, "lastMessageId");
                        LongKeyMap longKeyMap3 = new LongKeyMap(null);
                        while (sqliteStatementPrepare3.step()) {
                            long j6 = sqliteStatementPrepare3.getLong(columnIndex23);
                            if (!longKeyMap3.containsKey(j6)) {
                                longKeyMap3.put(j6, new ArrayList<>());
                            }
                        }
                        // Rewinds before the DAO call so that the single row read below starts
                        // again from the first match.
                        sqliteStatementPrepare3.reset();
                        chatDao.loadChatUsersInto(supportDatabase, longKeyMap3);
                        if (sqliteStatementPrepare3.step()) {
                            long j7 = sqliteStatementPrepare3.getLong(columnIndex23);
                            String text3 = sqliteStatementPrepare3.isNull(columnIndex24) ? null : sqliteStatementPrepare3.getText(columnIndex24);
                            int i4 = (int) sqliteStatementPrepare3.getLong(columnIndex25);
                            byte[] blob3 = sqliteStatementPrepare3.isNull(columnIndex26) ? null : sqliteStatementPrepare3.getBlob(columnIndex26);
                            Uuid fromBytes3 = blob3 != null ? UuidUtils.fromBytes(blob3) : null;
                            ChatRecord2 chatRecord3 = new ChatRecord2(j7, text3, i4, fromBytes3, ((int) sqliteStatementPrepare3.getLong(columnIndex27)) != 0, ((int) sqliteStatementPrepare3.getLong(columnIndex28)) != 0, ((int) sqliteStatementPrepare3.getLong(columnIndex29)) != 0, ((int) sqliteStatementPrepare3.getLong(columnIndex30)) != 0, ((int) sqliteStatementPrepare3.getLong(columnIndex31)) != 0, ((int) sqliteStatementPrepare3.getLong(columnIndex32)) != 0, columnIndex33 == -1 ? 0L : sqliteStatementPrepare3.getLong(columnIndex33));
                            // Looks up the users by the row's chat id, not by chatId, which here
                            // is a message id.
                            Object users3 = longKeyMap3.get(sqliteStatementPrepare3.getLong(columnIndex23));
                            if (users3 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List list3 = (List) users3;
                            chatInfo = new ChatInfo2(chatRecord3, list3);
                        } else {
                            chatInfo = null;
                        }
                    } finally {
                        sqliteStatementPrepare3.close();
                    }
                    return chatInfo;
                // Any caseIndex other than 0, 1 or 2, including negative values, lands here and
                // behaves like case 1.
                default:
                    supportDatabase = (SupportDatabase) roomDatabase;
                    supportDatabase.getClass();
                    SqlStatement sqliteStatementPrepare4 = supportDatabase.prepare("SELECT * FROM Chat WHERE id = ?");
                    try {
                        sqliteStatementPrepare4.bindLong(1, j);
                        int columnIndex34 = CursorUtil.getColumnIndex(sqliteStatementPrepare4, "id");
                        int columnIndex35 = CursorUtil.getColumnIndex(sqliteStatementPrepare4, "name");
                        int columnIndex36 = CursorUtil.getColumnIndex(sqliteStatementPrepare4, "unread");
                        int columnIndex37 = CursorUtil.getColumnIndex(sqliteStatementPrepare4, "admin");
                        int columnIndex38 = CursorUtil.getColumnIndex(sqliteStatementPrepare4, "isMuted");
                        int columnIndex39 = CursorUtil.getColumnIndex(sqliteStatementPrepare4, "isPrivate");
                        int columnIndex40 = CursorUtil.getColumnIndex(sqliteStatementPrepare4, "isArchived");
                        int columnIndex41 = CursorUtil.getColumnIndex(sqliteStatementPrepare4, "isActive");
                        int columnIndex42 = CursorUtil.getColumnIndex(sqliteStatementPrepare4, "isAccepted");
                        int columnIndex43 = CursorUtil.getColumnIndex(sqliteStatementPrepare4, "isManagedChat");
                        int columnIndex44 = CursorUtil.getColumnIndex(sqliteStatementPrepare4, "lastMessageId");
                        LongKeyMap longKeyMap4 = new LongKeyMap(null);
                        while (sqliteStatementPrepare4.step()) {
                            long j8 = sqliteStatementPrepare4.getLong(columnIndex34);
                            if (!longKeyMap4.containsKey(j8)) {
                                longKeyMap4.put(j8, new ArrayList<>());
                            }
                        }
                        sqliteStatementPrepare4.reset();
                        // The map keys here are chat ids from the Chat table itself, and usually
                        // there is only one.
                        chatDao.loadChatUsersInto(supportDatabase, longKeyMap4);
                        if (sqliteStatementPrepare4.step()) {
                            long j9 = sqliteStatementPrepare4.getLong(columnIndex34);
                            String text4 = sqliteStatementPrepare4.isNull(columnIndex35) ? null : sqliteStatementPrepare4.getText(columnIndex35);
                            int i5 = (int) sqliteStatementPrepare4.getLong(columnIndex36);
                            byte[] blob4 = sqliteStatementPrepare4.isNull(columnIndex37) ? null : sqliteStatementPrepare4.getBlob(columnIndex37);
                            Uuid fromBytes4 = blob4 != null ? UuidUtils.fromBytes(blob4) : null;
                            ChatRecord2 chatRecord4 = new ChatRecord2(j9, text4, i5, fromBytes4, ((int) sqliteStatementPrepare4.getLong(columnIndex38)) != 0, ((int) sqliteStatementPrepare4.getLong(columnIndex39)) != 0, ((int) sqliteStatementPrepare4.getLong(columnIndex40)) != 0, ((int) sqliteStatementPrepare4.getLong(columnIndex41)) != 0, ((int) sqliteStatementPrepare4.getLong(columnIndex42)) != 0, ((int) sqliteStatementPrepare4.getLong(columnIndex43)) != 0, columnIndex44 == -1 ? 0L : sqliteStatementPrepare4.getLong(columnIndex44));
                            Object users4 = longKeyMap4.get(sqliteStatementPrepare4.getLong(columnIndex34));
                            if (users4 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List list4 = (List) users4;
                            chatInfo = new ChatInfo2(chatRecord4, list4);
                        } else {
                            // No chat has that id, so null is returned after the statement is
                            // closed.
                            chatInfo = null;
                        }
                    } finally {
                        sqliteStatementPrepare4.close();
                    }
                    return chatInfo;
            }
        } catch (Throwable th) {
            // rethrow$ never returns. The throw in front only lets invoke end on this path without
            // a return value, and the caught Throwable reaches the caller unchanged.
            throw rethrow$(th);
        }
    }
}
