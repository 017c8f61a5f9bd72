/*
 * Runs one of three fixed queries on a SqlConnection and maps the rows to objects, with id bound
 * to the single parameter. Mode 0 loads the VisibleMessage with that id, mode 1 loads every
 * Reaction for that message id together with each reacting user's record, and any other mode loads
 * the newest VisibleMessage in chat id. Each query makes two passes over one statement. The first
 * pass collects the keys of related rows into maps, then the statement is reset, the helper fills
 * those maps, and the second pass builds results that look up the filled maps. The statement is
 * closed in a finally block whatever the outcome.
 */
package unnamed;

import androidx.room.util.ByteArrayWrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class ReactionQueryCallable implements Function1 {
    /**
     * 0 and 1 select the message-by-id and reactions queries; every other value selects the
     * latest-in-chat query.
     */
    public final int mode;
    /**
     * Bound to the query's single parameter: a message id in modes 0 and 1, a chat id otherwise.
     */
    public final long id;
    /**
     * Fills the relation maps gathered in each first pass; its load calls must finish before the
     * second pass reads them.
     */
    public final ReactionDao helper;

    public ReactionQueryCallable(long id, ReactionDao helper, int mode) {
        this.mode = mode;
        this.id = id;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object db) {
        // db must be a SqlConnection; each branch casts it.
        switch (this.mode) {
        case 0: {
            SqlConnection connection = (SqlConnection) db;
            SqlStatement statement = connection.prepare("SELECT * FROM VisibleMessage WHERE id = ?");
            DualListHolder message;
            try {
                statement.bindLong(1, this.id);
                // Column positions are resolved once by name, so the reads below do not depend on
                // the table's column order.
                int idCol = AppDatabase0.getColumnIndex(statement, "id");
                int senderCol = AppDatabase0.getColumnIndex(statement, "sender");
                int senderNameCol = AppDatabase0.getColumnIndex(statement, "senderName");
                int textCol = AppDatabase0.getColumnIndex(statement, "text");
                int eventCol = AppDatabase0.getColumnIndex(statement, "event");
                int replyCol = AppDatabase0.getColumnIndex(statement, "replyTo");
                int sentCol = AppDatabase0.getColumnIndex(statement, "sentDate");
                int updCol = AppDatabase0.getColumnIndex(statement, "updateDate");
                int readCol = AppDatabase0.getColumnIndex(statement, "readDate");
                int chatCol = AppDatabase0.getColumnIndex(statement, "chat");
                int stateCol = AppDatabase0.getColumnIndex(statement, "state");
                int reportCol = AppDatabase0.getColumnIndex(statement, "reported");
                int delCol = AppDatabase0.getColumnIndex(statement, "deleted");
                int reasonCol = AppDatabase0.getColumnIndex(statement, "deleteReason");
                int selfCol = AppDatabase0.getColumnIndex(statement, "isSelf");
                int schedCol = AppDatabase0.getColumnIndex(statement, "isScheduledForDeletion");
                // The reply map is keyed by the replyTo ids and holds null placeholders until the
                // helper fills it. The two list maps are keyed by message id, each with its own
                // empty list.
                ArrayMap2 replyMap = new ArrayMap2(null);
                ArrayMap2 firstInnerList = new ArrayMap2(null);
                ArrayMap2 secondInnerList = new ArrayMap2(null);

                // The first pass only gathers keys. A row with a null replyTo adds nothing to the
                // reply map, and the containsKey checks keep an existing list from being replaced
                // when an id repeats.
                while (statement.step()) {
                    Long replyKey;
                    if (statement.isNull(replyCol)) {
                        replyKey = null;
                    } else {
                        replyKey = statement.getLong(replyCol);
                    }
                    if (replyKey != null) {
                        replyMap.put(replyKey.longValue(), null);
                    }
                    long firstKey = statement.getLong(idCol);
                    if (!firstInnerList.containsKey(firstKey)) {
                        firstInnerList.put(firstKey, new ArrayList<>());
                    }
                    long secondKey = statement.getLong(idCol);
                    if (!secondInnerList.containsKey(secondKey)) {
                        secondInnerList.put(secondKey, new ArrayList<>());
                    }
                }

                // The reset comes before the helper calls so that the step below starts again from
                // the first row.
                statement.reset();
                // These three calls must sit between the two passes: after the keys exist, and
                // before the lookups below.
                this.helper.loadReplyTargets(connection, replyMap);
                this.helper.loadFirstLists(connection, firstInnerList);
                this.helper.loadSecondLists(connection, secondInnerList);

                // Only the first row becomes a result; when the query matches no row, the method
                // returns null.
                if (statement.step()) {
                    long messageId = statement.getLong(idCol);
                    byte[] senderBytes;
                    if (statement.isNull(senderCol)) {
                        senderBytes = null;
                    } else {
                        senderBytes = statement.getBlob(senderCol);
                    }
                    // A null sender blob gives a null sender; otherwise the bytes go through
                    // UuidUtils.fromBytes.
                    Uuid sender = senderBytes != null ? UuidUtils.fromBytes(senderBytes) : null;
                    String senderName = statement.isNull(senderNameCol) ? null : statement.getText(senderNameCol);
                    String text = statement.isNull(textCol) ? null : statement.getText(textCol);
                    String event = statement.isNull(eventCol) ? null : statement.getText(eventCol);
                    Long replyTo = statement.isNull(replyCol) ? null : Long.valueOf(statement.getLong(replyCol));
                    long sentDate = statement.getLong(sentCol);
                    Long updateDate = statement.isNull(updCol) ? null : Long.valueOf(statement.getLong(updCol));
                    Long readDate = statement.isNull(readCol) ? null : Long.valueOf(statement.getLong(readCol));
                    Long chat = statement.isNull(chatCol) ? null : Long.valueOf(statement.getLong(chatCol));
                    // The flag columns are read as integers, and any non-zero value counts as
                    // true, so 2 gives true just as 1 does.
                    int state = (int) statement.getLong(stateCol);
                    boolean reported = (int) statement.getLong(reportCol) != 0;
                    boolean deleted = (int) statement.getLong(delCol) != 0;
                    String deleteReason = statement.isNull(reasonCol) ? null : statement.getText(reasonCol);
                    boolean isSelf = (int) statement.getLong(selfCol) != 0;
                    boolean isScheduledForDeletion = (int) statement.getLong(schedCol) != 0;
                    ChatMessage entity = new ChatMessage(
                            messageId, sender, senderName, text, event, replyTo, sentDate,
                            updateDate, readDate, chat, state, reported, deleted,
                            deleteReason, isSelf, isScheduledForDeletion);
                    Long replyToKey;
                    if (statement.isNull(replyCol)) {
                        replyToKey = null;
                    } else {
                        replyToKey = statement.getLong(replyCol);
                    }
                    // reply is null when replyTo is null, or when the helper left the placeholder
                    // for that id null.
                    ChatMessage reply = replyToKey != null ? (ChatMessage) replyMap.get(replyToKey.longValue()) : null;
                    // The first pass put a list under this id, so the check only fails if the map
                    // lost the entry or holds null for it; in that case it throws
                    // IllegalStateException rather than returning a partial message.
                    Object first = firstInnerList.get(statement.getLong(idCol));
                    if (first == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    List firstList = (List) first;
                    Object second = secondInnerList.get(statement.getLong(idCol));
                    if (second == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    List secondList = (List) second;
                    // The message, its reply and its two related lists are grouped into one
                    // DualListHolder.
                    message = new DualListHolder(entity, reply, firstList, secondList);
                } else {
                    message = null;
                }
            } finally {
                // close runs whether the row was read, was missing, or an exception was thrown.
                statement.close();
            }
            return message;
        }
        case 1: {
            SqlConnection connection = (SqlConnection) db;
            SqlStatement statement = connection.prepare("SELECT * FROM Reaction WHERE messageId = ?");
            ArrayList resultList;
            try {
                statement.bindLong(1, this.id);
                int msgCol = AppDatabase0.getColumnIndex(statement, "messageId");
                int userCol = AppDatabase0.getColumnIndex(statement, "user");
                int iconCol = AppDatabase0.getColumnIndex(statement, "icon");
                int pendCol = AppDatabase0.getColumnIndex(statement, "pending");
                // Users are keyed by ByteArrayWrapper because plain byte arrays compare by
                // identity; the wrapper lets two rows with equal user bytes share one entry.
                MutableSink contactMap = new MutableSink(0);

                while (statement.step()) {
                    // The first pass reads the user blob with no null check, so each user id
                    // appears in the map once, however many reactions that user made.
                    contactMap.put(new ByteArrayWrapper(statement.getBlob(userCol)), null);
                }

                statement.reset();
                this.helper.loadReactions(connection, contactMap);
                // The list is created even when there are no rows, so a message without reactions
                // gives an empty list, not null.
                resultList = new ArrayList<>();

                // Unlike modes 0 and 2, every row becomes a result here, in the order the
                // statement returns them.
                while (statement.step()) {
                    long msgId = statement.getLong(msgCol);
                    byte[] userBlob;
                    if (statement.isNull(userCol)) {
                        userBlob = null;
                    } else {
                        userBlob = statement.getBlob(userCol);
                    }
                    Uuid userUuid;
                    if (userBlob != null) {
                        userUuid = UuidUtils.fromBytes(userBlob);
                    } else {
                        userUuid = null;
                    }
                    // user is required, so a null user column throws IllegalStateException instead
                    // of producing a Reaction.
                    if (userUuid == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                    }
                    // icon is read with no null check, unlike the nullable text columns in the
                    // message queries.
                    String icon = statement.getText(iconCol);
                    boolean pendingFlag = (int) statement.getLong(pendCol) != 0;
                    Reaction messageRecord = new Reaction(msgId, userUuid, icon, pendingFlag);
                    // The lookup rewraps the blob, so it finds the entry by content; the holder is
                    // null if the helper filled no record for that user.
                    ContentHolder2 contentHolder = (ContentHolder2) contactMap.get(new ByteArrayWrapper(statement.getBlob(userCol)));
                    resultList.add(new ReactionWithUser(messageRecord, contentHolder));
                }
            } finally {
                statement.close();
            }
            return resultList;
        }
        default: {
            SqlConnection connection = (SqlConnection) db;
            // The ordering picks the latest sentDate and breaks ties by the higher id. For
            // example, rows with sentDate 100 and ids 5 and 7 give id 7, and LIMIT 1 keeps only
            // that row.
            SqlStatement statement = connection.prepare("SELECT * FROM VisibleMessage WHERE chat = ? ORDER BY sentDate DESC, id DESC LIMIT 1");
            DualListHolder message;
            try {
                statement.bindLong(1, this.id);
                int idx = AppDatabase0.getColumnIndex(statement, "id");
                int cursorIndexOfSender = AppDatabase0.getColumnIndex(statement, "sender");
                int cursorIndexOfSenderName = AppDatabase0.getColumnIndex(statement, "senderName");
                int cursorIndexOfText = AppDatabase0.getColumnIndex(statement, "text");
                int cursorIndexOfEvent = AppDatabase0.getColumnIndex(statement, "event");
                int cursorIndexOfReplyTo = AppDatabase0.getColumnIndex(statement, "replyTo");
                int cursorIndexOfSentDate = AppDatabase0.getColumnIndex(statement, "sentDate");
                int cursorIndexOfUpdateDate = AppDatabase0.getColumnIndex(statement, "updateDate");
                int cursorIndexOfReadDate = AppDatabase0.getColumnIndex(statement, "readDate");
                int cursorIndexOfChat = AppDatabase0.getColumnIndex(statement, "chat");
                int cursorIndexOfState = AppDatabase0.getColumnIndex(statement, "state");
                int cursorIndexOfReported = AppDatabase0.getColumnIndex(statement, "reported");
                int cursorIndexOfDeleted = AppDatabase0.getColumnIndex(statement, "deleted");
                int cursorIndexOfDeleteReason = AppDatabase0.getColumnIndex(statement, "deleteReason");
                int cursorIndexOfIsSelf = AppDatabase0.getColumnIndex(statement, "isSelf");
                int cursorIndexOfIsScheduledForDeletion = AppDatabase0.getColumnIndex(statement, "isScheduledForDeletion");
                // These three maps play the same roles as in mode 0, keyed by the replyTo id and
                // by message id.
                ArrayMap2 replyLookupMap = new ArrayMap2(null);
                ArrayMap2 firstInnerList = new ArrayMap2(null);
                ArrayMap2 secondInnerList = new ArrayMap2(null);

                // Because of LIMIT 1, this pass sees at most one row, so each map gets at most one
                // key.
                while (statement.step()) {
                    Long replyKey;
                    if (statement.isNull(cursorIndexOfReplyTo)) {
                        replyKey = null;
                    } else {
                        replyKey = statement.getLong(cursorIndexOfReplyTo);
                    }
                    if (replyKey != null) {
                        replyLookupMap.put(replyKey.longValue(), null);
                    }
                    long firstKey = statement.getLong(idx);
                    if (!firstInnerList.containsKey(firstKey)) {
                        firstInnerList.put(firstKey, new ArrayList<>());
                    }
                    long secondKey = statement.getLong(idx);
                    if (!secondInnerList.containsKey(secondKey)) {
                        secondInnerList.put(secondKey, new ArrayList<>());
                    }
                }
                // As in mode 0, the reset and the three helper loads must come between the two
                // passes.
                statement.reset();
                this.helper.loadReplyTargets(connection, replyLookupMap);
                this.helper.loadFirstLists(connection, firstInnerList);
                this.helper.loadSecondLists(connection, secondInnerList);

                // A chat with no messages gives no row, and the method returns null.
                if (statement.step()) {
                    long messageId = statement.getLong(idx);
                    byte[] senderBytes;
                    if (statement.isNull(cursorIndexOfSender)) {
                        senderBytes = null;
                    } else {
                        senderBytes = statement.getBlob(cursorIndexOfSender);
                    }
                    Uuid sender = senderBytes != null ? UuidUtils.fromBytes(senderBytes) : null;
                    String senderName = statement.isNull(cursorIndexOfSenderName) ? null : statement.getText(cursorIndexOfSenderName);
                    String text = statement.isNull(cursorIndexOfText) ? null : statement.getText(cursorIndexOfText);
                    String event = statement.isNull(cursorIndexOfEvent) ? null : statement.getText(cursorIndexOfEvent);
                    Long replyTo = statement.isNull(cursorIndexOfReplyTo) ? null : Long.valueOf(statement.getLong(cursorIndexOfReplyTo));
                    long sentDate = statement.getLong(cursorIndexOfSentDate);
                    Long updateDate = statement.isNull(cursorIndexOfUpdateDate) ? null : Long.valueOf(statement.getLong(cursorIndexOfUpdateDate));
                    Long readDate = statement.isNull(cursorIndexOfReadDate) ? null : Long.valueOf(statement.getLong(cursorIndexOfReadDate));
                    Long chat = statement.isNull(cursorIndexOfChat) ? null : Long.valueOf(statement.getLong(cursorIndexOfChat));
                    int state = (int) statement.getLong(cursorIndexOfState);
                    // As in mode 0, any non-zero integer in a flag column counts as true.
                    boolean reported = (int) statement.getLong(cursorIndexOfReported) != 0;
                    boolean deleted = (int) statement.getLong(cursorIndexOfDeleted) != 0;
                    String deleteReason = statement.isNull(cursorIndexOfDeleteReason) ? null : statement.getText(cursorIndexOfDeleteReason);
                    boolean isSelf = (int) statement.getLong(cursorIndexOfIsSelf) != 0;
                    boolean isScheduledForDeletion = (int) statement.getLong(cursorIndexOfIsScheduledForDeletion) != 0;
                    ChatMessage entity = new ChatMessage(messageId, sender, senderName, text,
                            event, replyTo, sentDate, updateDate, readDate, chat,
                            state, reported, deleted, deleteReason, isSelf, isScheduledForDeletion);
                    Long replyToKey;
                    if (statement.isNull(cursorIndexOfReplyTo)) {
                        replyToKey = null;
                    } else {
                        replyToKey = statement.getLong(cursorIndexOfReplyTo);
                    }
                    // reply stays null if replyTo is null or the helper found no message for it.
                    ChatMessage reply = replyToKey != null ? (ChatMessage) replyLookupMap.get(replyToKey.longValue()) : null;
                    // A missing or null list throws IllegalStateException, matching mode 0.
                    Object first = firstInnerList.get(statement.getLong(idx));
                    if (first == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    List firstList = (List) first;
                    Object second = secondInnerList.get(statement.getLong(idx));
                    if (second == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    List secondList = (List) second;
                    message = new DualListHolder(entity, reply, firstList, secondList);
                } else {
                    message = null;
                }
            } finally {
                // The statement is closed on every path, including exceptions thrown by the
                // helper's loads.
                statement.close();
            }
            return message;
        }
        }
    }
}
