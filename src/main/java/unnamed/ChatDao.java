/*
 * Moves chat data between the messages database and model objects. The relation loaders take a
 * LongSparseArray keyed by chat or message id, query a view with one IN list per batch and fill
 * the map in place. The single-row queries and the writes each run their SQL inside
 * RoomTransactor.withTransaction on a connection. User rows are written by writeUser, which
 * inserts first and then updates. Rows are decoded by the static column readers at the end, which
 * every loader and query here shares.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The chat DAO of MessagesDatabase (getUserDao): tables Chat, ChatUserCrossRef and ChatMeta, and the
 * relation loaders that fill the members and last messages of the chat rows in one batch.
 */
public final class ChatDao {
    /**
     * The connection source that every query and write in this class passes to
     * RoomTransactor.withTransaction.
     */
    public final RoomDatabaseRef database;
    /** The same database, under the name the chat flows read it by. */
    public final RoomDatabaseRef db;
    public final MultiEntityInsertAdapter insertAdapter;
    public final MultiEntityInsertAdapter crossRefInsertAdapter;
    public final MultiEntityInsertAdapter metaInsertAdapter;
    /**
     * The adapter writeUser uses for the insert step that comes before its UPDATE.
     */
    public final MultiEntityInsertAdapter userInsertAdapter;

    /**
     * Both database and db end up holding the same reference.
     */
    public ChatDao(RoomDatabaseRef database) {
        this.database = database;
        this.db = database;
        this.insertAdapter = new MultiEntityInsertAdapter(5);
        this.crossRefInsertAdapter = new MultiEntityInsertAdapter(6);
        this.metaInsertAdapter = new MultiEntityInsertAdapter(7);
        this.userInsertAdapter = new MultiEntityInsertAdapter(26);
    }

    /** Fills the list of each chat id in map with its members (view ChatUser), as MappedItem. */
    public final void loadChatUsersInto(SQLiteConnection connection, LongSparseArray map) {
        // An empty map returns before any SQL is built, so an empty "IN ()" list is never
        // prepared.
        if (map.isEmpty()) {
            return;
        }
        // Keeps each query within SQLite's usual limit of 999 bound parameters. For example, 2500
        // keys are split into batches of at most 999, and each batch comes back through this
        // method. With true, the batch shares the original member lists, so the rows added to them
        // reach the caller.
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, batch -> {
                loadChatUsersInto(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // One placeholder per key, so three chat ids give "IN (?,?,?)".
        StringBuilder sql = new StringBuilder("SELECT * FROM `ChatUser` WHERE `chatId` IN (");
        StringUtil.appendPlaceholders(sql, map.size());
        sql.append(")");
        SQLiteStatement statement = connection.prepare(sql.toString());
        try {
            for (int i = 0; i < map.size(); i++) {
                // SQLite parameters start at 1, so key i binds to index i + 1.
                statement.bindLong(i + 1, map.keyAt(i));
            }
            // The column indexes are resolved once, before stepping through the rows.
            int chatIdCol = CursorUtil.getColumnIndex(statement, "chatId");
            int activeCol = CursorUtil.getColumnIndex(statement, "isActive");
            int acceptedCol = CursorUtil.getColumnIndex(statement, "hasAccepted");
            while (statement.step()) {
                // The caller must have placed a list under each chat id. A key whose value is null
                // gets no members, and that row is skipped.
                List members = (List) map.get(statement.getLong(chatIdCol));
                if (members != null) {
                    // isActive and hasAccepted are stored as 0 or 1, and any non-zero value reads
                    // as true. The user and contact columns are read from the same row.
                    members.add(new MappedItem(statement.getLong(chatIdCol), statement.getLong(activeCol) != 0,
                            statement.getLong(acceptedCol) != 0, readUser(statement), readContactInfo(statement)));
                }
            }
        } finally {
            // The finally block closes the statement even when binding or reading throws.
            statement.close();
        }
    }

    /** Sets the message of each message id in map (view VisibleMessage); ids with no message stay null. */
    public final void loadMessagesInto(SQLiteConnection connection, LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            // With false, the values each batch sets are copied back into the original map rather
            // than being shared.
            RelationUtil.recursiveFetchLongSparseArray(map, false, batch -> {
                loadMessagesInto(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT * FROM `VisibleMessage` WHERE `id` IN (");
        StringUtil.appendPlaceholders(sql, map.size());
        sql.append(")");
        SQLiteStatement statement = connection.prepare(sql.toString());
        try {
            for (int i = 0; i < map.size(); i++) {
                statement.bindLong(i + 1, map.keyAt(i));
            }
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            while (statement.step()) {
                long id = statement.getLong(idCol);
                // Only keys the caller supplied are replaced, so ids the view does not return keep
                // their null value.
                if (map.containsKey(id)) {
                    // Nullable columns go through the OrNull readers, so a NULL stays null instead
                    // of becoming 0. The state column is narrowed from long to int.
                    map.put(id, new ChatMessage(id, uuidOrNull(statement, "sender"), textOrNull(statement, "senderName"),
                            textOrNull(statement, "text"), textOrNull(statement, "event"), longOrNull(statement, "replyTo"),
                            statement.getLong(CursorUtil.getColumnIndex(statement, "sentDate")), longOrNull(statement, "updateDate"),
                            longOrNull(statement, "readDate"), longOrNull(statement, "chat"),
                            (int) statement.getLong(CursorUtil.getColumnIndex(statement, "state")), flag(statement, "reported"),
                            flag(statement, "deleted"), textOrNull(statement, "deleteReason"), flag(statement, "isSelf"),
                            flag(statement, "isScheduledForDeletion")));
                }
            }
        } finally {
            statement.close();
        }
    }

    /** The ChatMeta row of chat chatId, or null when the chat has none yet. */
    public final Object getChatMeta(long chatId, Continuation<? super ChatMeta> continuation) {
        return RoomTransactor.withTransaction((Continuation) continuation, this.database, true, false, (Function1<SQLiteConnection, Object>) connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM `ChatMeta` WHERE `id` = ?");
            try {
                statement.bindLong(1, chatId);
                // No ChatMeta row for this id makes the block return null.
                if (!statement.step()) {
                    return null;
                }
                // unread is narrowed to int, and endOfPagingReached is decoded as a non-zero flag.
                return new ChatMeta(statement.getLong(CursorUtil.getColumnIndex(statement, "id")),
                        (int) statement.getLong(CursorUtil.getColumnIndex(statement, "unread")),
                        statement.getLong(CursorUtil.getColumnIndex(statement, "lastMessageId")),
                        statement.getLong(CursorUtil.getColumnIndex(statement, "lastReadMessageId")),
                        statement.getLong(CursorUtil.getColumnIndex(statement, "lastFetchedId")),
                        flag(statement, "endOfPagingReached"),
                        statement.getLong(CursorUtil.getColumnIndex(statement, "lastMessagesUpdate")));
            } finally {
                statement.close();
            }
        });
    }

    /** Whether chat chatId holds a visible message with an id above messageId. */
    public final Object hasMessagesSince(long chatId, long messageId, Continuation<? super Boolean> continuation) {
        return RoomTransactor.withTransaction((Continuation) continuation, this.database, true, false, (Function1<SQLiteConnection, Object>) connection -> {
            // EXISTS always yields exactly one row holding 0 or 1. For example, with messages 10
            // and 12 in the chat and messageId 11, it yields 1 and the method returns true.
            SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM `VisibleMessage` WHERE `chat` = ? AND `id` > ?)");
            try {
                statement.bindLong(1, chatId);
                statement.bindLong(2, messageId);
                return statement.step() && statement.getLong(0) != 0;
            } finally {
                statement.close();
            }
        });
    }

    /** How many visible messages of someone else chat chatId holds after message lastReadId. */
    public final Object countUnreadSince(long chatId, long lastReadId, Continuation<? super Integer> continuation) {
        return RoomTransactor.withTransaction((Continuation) continuation, this.database, true, false, (Function1<SQLiteConnection, Object>) connection -> {
            // NOT isSelf leaves out the user's own messages. For example, with messages 5, 6 and 7
            // after lastReadId 4, where 7 is the user's own, the result is 2.
            SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM `VisibleMessage` WHERE `chat` = ? AND `id` > ? AND NOT `isSelf`");
            try {
                statement.bindLong(1, chatId);
                statement.bindLong(2, lastReadId);
                // COUNT(*) always returns one row, so the 0 fallback only covers a failed step.
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * User userId with its contact columns (view UserWithContactInfo, as ReactionDao.loadReactions
     * reads it), or null when no User row has that uuid.
     */
    public final Object getById(kotlin.uuid.Uuid userId, Continuation<? super ContentHolder2> continuation) {
        return RoomTransactor.withTransaction((Continuation) continuation, this.database, true, false, (Function1<SQLiteConnection, Object>) connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM `UserWithContactInfo` WHERE `uuid` = ?");
            try {
                // The uuid is bound as its raw bytes, the same form writeUser stores in the uuid
                // column.
                statement.bindBlob(1, userId.toByteArray());
                if (!statement.step()) {
                    return null;
                }
                return new ContentHolder2(readUser(statement), readContactInfo(statement));
            } finally {
                statement.close();
            }
        });
    }

    /** Marks user userId as no longer a member of chat chatId (the member left the chat). */
    public final Object removeMember(long chatId, kotlin.uuid.Uuid userId, Continuation<? super Unit> continuation) {
        // The cross-ref row is kept with isActive set to 0, so loadChatUsersInto still returns the
        // member, flagged as inactive. When no row matches, nothing changes and no error is
        // raised.
        return RoomTransactor.withTransaction((Continuation) continuation, this.database, false, true, (Function1<SQLiteConnection, Object>) connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE `ChatUserCrossRef` SET `isActive` = 0 WHERE `chatId` = ? AND `userId` = ?");
            try {
                statement.bindLong(1, chatId);
                statement.bindBlob(2, userId.toByteArray());
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Writes the User rows of the users that the web service sent (a chat's members), all in one
     * transaction, each as save writes one.
     */
    public final Object insertUsers(List<ApiUser> users, Continuation<? super Unit> continuation) {
        // All users are written in one transaction, and an empty list writes nothing.
        return RoomTransactor.withTransaction((Continuation) continuation, this.database, false, true, (Function1<SQLiteConnection, Object>) connection -> {
            for (ApiUser user : users) {
                // Each ApiUser is converted to the ChildInfo2 shape that writeUser expects.
                writeUser(connection, ChildMapper.toChildData(user));
            }
            return Unit.INSTANCE;
        });
    }

    /** Writes the User row of user: inserted when there is none yet, its columns updated otherwise. */
    public final Object save(ChildInfo2 user, Continuation<? super Unit> continuation) {
        return RoomTransactor.withTransaction((Continuation) continuation, this.database, false, true, (Function1<SQLiteConnection, Object>) connection -> {
            writeUser(connection, user);
            return Unit.INSTANCE;
        });
    }

    /** The User row of user, inserted or its columns updated, on connection. */
    private void writeUser(SQLiteConnection connection, ChildInfo2 user) {
        // The UPDATE below matches on uuid, so the row ends with the user's current columns
        // whether or not the insert added it.
        this.userInsertAdapter.insert(connection, user);
        SQLiteStatement statement = connection.prepare("UPDATE `User` SET `username` = ?,`firstName` = ?,`gender` = ?,`birthDate` = ?,`joinDate` = ?,`profile_firstName` = ?,`profile_lastName` = ?,`profile_xavatar` = ?,`profile_classroom` = ? WHERE `uuid` = ?");
        try {
            statement.bindText(1, user.username);
            statement.bindText(2, user.firstName);
            // Only Boy and Girl are stored, as "male" and "female", and anything else is stored as
            // NULL. readUser reverses this mapping, so other values come back as null.
            bindOrNull(statement, 3, user.gender == Gender.Boy ? "male" : user.gender == Gender.Girl ? "female" : null);
            // The date is stored as LocalDate's ISO-8601 text, which readUser reads back with
            // LocalDate.parse.
            statement.bindText(4, user.birthDate.toString());
            statement.bindLong(5, user.joinDate);
            bindOrNull(statement, 6, user.profile.firstName);
            bindOrNull(statement, 7, user.profile.lastName);
            // The avatar bytes are stored as a blob as given. The classroom uuid below is stored
            // as its bytes, or NULL when absent.
            if (user.profile.xavatar == null) {
                statement.bindNull(8);
            } else {
                statement.bindBlob(8, user.profile.xavatar);
            }
            if (user.profile.classroom == null) {
                statement.bindNull(9);
            } else {
                statement.bindBlob(9, user.profile.classroom.toByteArray());
            }
            // The uuid is the last parameter because it only appears in the WHERE clause.
            statement.bindBlob(10, user.uuid.toByteArray());
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Routes a null string to bindNull and passes any other value to bindText.
     */
    static void bindOrNull(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /** The User columns of the current row (User, Contact, UserWithContactInfo, ChatUser). */
    static ChildInfo2 readUser(SQLiteStatement statement) {
        // Every view read here must carry a non-null uuid. A missing one fails immediately with an
        // IllegalStateException instead of building a user with no id.
        kotlin.uuid.Uuid uuid = uuidOrNull(statement, "uuid");
        if (uuid == null) {
            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
        }
        String gender = textOrNull(statement, "gender");
        // birthDate must hold non-null ISO text, and LocalDate.parse throws on anything else.
        LocalDate birthDate = LocalDate.parse(statement.getText(CursorUtil.getColumnIndex(statement, "birthDate")));
        ProfileData profile = new ProfileData(textOrNull(statement, "profile_firstName"), textOrNull(statement, "profile_lastName"),
                blobOrNull(statement, "profile_xavatar"), uuidOrNull(statement, "profile_classroom"));
        return new ChildInfo2(uuid, statement.getText(CursorUtil.getColumnIndex(statement, "username")),
                statement.getText(CursorUtil.getColumnIndex(statement, "firstName")),
                Objects3.equal(gender, "male") ? Gender.Boy : Objects3.equal(gender, "female") ? Gender.Girl : null,
                birthDate, statement.getLong(CursorUtil.getColumnIndex(statement, "joinDate")), profile);
    }

    /** The FriendData columns of the current row, or null when the user is no contact (no FriendData row). */
    static ContactInfoRecord readContactInfo(SQLiteStatement statement) {
        // A negative index means the row has no contact columns at all. A NULL classroomState
        // means the user has no contact row. Both cases return null.
        int stateCol = CursorUtil.getColumnIndex(statement, "classroomState");
        if (stateCol < 0 || statement.isNull(stateCol)) {
            return null;
        }
        String stateText = statement.getText(stateCol);
        // Stored text that matches no ClassroomAccess value leaves the state at Denied.
        ClassroomAccess state = ClassroomAccess.Denied;
        for (ClassroomAccess value : ClassroomAccess.values()) {
            if (value.value.equals(stateText)) {
                state = value;
            }
        }
        return new ContactInfoRecord(statement.getText(CursorUtil.getColumnIndex(statement, "name")), flag(statement, "blocked"),
                flag(statement, "hidden"), flag(statement, "isDeleted"), flag(statement, "canReinvite"), flag(statement, "hasAudio"),
                flag(statement, "hasVideo"), flag(statement, "isFamily"), flag(statement, "hasGroupCall"), state,
                statement.getLong(CursorUtil.getColumnIndex(statement, "contactSince")));
    }

    static String textOrNull(SQLiteStatement statement, String column) {
        int index = CursorUtil.getColumnIndex(statement, column);
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /**
     * The value is boxed so that a NULL comes back as null and can be told apart from a stored 0.
     */
    static Long longOrNull(SQLiteStatement statement, String column) {
        int index = CursorUtil.getColumnIndex(statement, column);
        return statement.isNull(index) ? null : Long.valueOf(statement.getLong(index));
    }

    static byte[] blobOrNull(SQLiteStatement statement, String column) {
        int index = CursorUtil.getColumnIndex(statement, column);
        return statement.isNull(index) ? null : statement.getBlob(index);
    }

    static kotlin.uuid.Uuid uuidOrNull(SQLiteStatement statement, String column) {
        byte[] bytes = blobOrNull(statement, column);
        // Decodes the stored bytes through UuidUtils.fromBytes. A NULL column gives null without
        // decoding.
        return bytes != null ? UuidUtils.fromBytes(bytes) : null;
    }

    static boolean flag(SQLiteStatement statement, String column) {
        // Any non-zero value reads as true. SQLite's getLong returns 0 for NULL, so a NULL column
        // reads as false.
        return (int) statement.getLong(CursorUtil.getColumnIndex(statement, column)) != 0;
    }
}
