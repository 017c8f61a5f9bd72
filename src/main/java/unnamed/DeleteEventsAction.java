/*
 * Runs one of 29 numbered operations, or a default one, chosen by queryId against the object
 * passed to invoke, with the single long stored at construction as its bound value. Most branches
 * cast the argument to SupportDatabase, prepare one SQL statement, bind the long and sometimes a
 * constant, step it and close it. Branch 1 instead writes two values to a ContentValuesWriter, and
 * branches 2 and 27 draw a circle on a DrawScope. Writes return Unit; reads return a nullable
 * Long, Boolean, ChatMeta, DownloadEntry or LinkMetaDataEntity, or a list in case 21. Callers must
 * pass the argument type their queryId expects, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteEventsAction implements Function1 {
    /**
     * The value bound into every statement or drawing call. Depending on queryId it is matched
     * against Chat, ChatMeta, Download, request, Reaction or Message keys, used as an upper bound
     * on AnalyticsEvent ids, written under message_id, or passed to drawCircle.
     */
    public final long chatId;
    /**
     * Selects the branch in invoke. It is fixed at construction, so each instance always runs the
     * same operation.
     */
    public final int queryId;

    /**
     * The single-argument form fixes queryId at 15, so such an instance always marks a
     * SharedChildRequest row as denied.
     */
    public DeleteEventsAction(long chatId) {
        this.queryId = 15;
        this.chatId = chatId;
    }

    public DeleteEventsAction(long chatId, int queryId) {
        this.queryId = queryId;
        this.chatId = chatId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in a try whose catch hands any Throwable to sneakyThrow unchanged,
        // so SQL errors and failed casts reach the caller as the exception types they were thrown
        // as.
        try {
            Object step;
            switch (queryId) {
                case 0: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Removes every analytics event whose id is at or below the bound value; for
                    // example, a bound value of 120 deletes ids 5, 80 and 120 and keeps 121 and
                    // above.
                    String sql = "DELETE FROM AnalyticsEvent where id <= ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        // break leaves the switch only after the finally block has closed the
                        // statement. The result is held in step and the statement is released
                        // before return, and an exception in bind or step still closes it.
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    ContentValuesWriter writer = (ContentValuesWriter) obj;
                    // Writes an acknowledgement: the action key gets "ack" and the message_id key
                    // gets the stored long; putLong receives the value before the key.
                    writer.put("action", "ack");
                    writer.putLong(chatId, "message_id");
                    step = Unit.INSTANCE;
                    break;
                }
                case 2: {
                    DrawScope scope = (DrawScope) obj;
                    // The radius is ComposeDrawCalls.minDimension of the size, minus four times
                    // the density, halved; for example, a dimension of 40 at density 2 gives (40 −
                    // 8) / 2 = 16.
                    float radius = (ComposeDrawCalls.minDimension(ComposeDrawCalls.getSize(scope)) - 4.0F * scope.getDensity()) / 2.0F;
                    ComposeDrawCalls.drawCircle(scope, chatId, radius, ComposeDrawCalls.getCenter(scope), Fill.INSTANCE);
                    step = Unit.INSTANCE;
                    break;
                }
                case 3: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // MIN over no matching rows still returns one row holding NULL, so the isNull
                    // check turns that into a null result rather than 0. Ids at or below zero are
                    // skipped; for example, rows with ids −3, 7 and 12 yield 7.
                    String sql = "SELECT MIN(id) FROM Message WHERE chat = ? AND id > 0";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        Long l = null;
                        if (statement.step() && !statement.isNull(0)) {
                            l = Long.valueOf(statement.getLong(0));
                        }
                        step = l;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    String sql = "SELECT * FROM ChatMeta WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        // Column positions are resolved from their names once, before any row is
                        // read, and then reused for the single row.
                        int idColumn = CursorUtil.columnIndex(statement, "id");
                        int unreadColumn = CursorUtil.columnIndex(statement, "unread");
                        int lastMessageIdColumn = CursorUtil.columnIndex(statement, "lastMessageId");
                        int lastReadMessageIdColumn = CursorUtil.columnIndex(statement, "lastReadMessageId");
                        int lastFetchedIdColumn = CursorUtil.columnIndex(statement, "lastFetchedId");
                        int endOfPagingReachedColumn = CursorUtil.columnIndex(statement, "endOfPagingReached");
                        int lastMessagesUpdateColumn = CursorUtil.columnIndex(statement, "lastMessagesUpdate");
                        ChatMeta chatMeta = null;
                        if (statement.step()) {
                            // Builds ChatMeta from the first row only, or leaves null when the
                            // chat has no row. unread is narrowed to int, and endOfPagingReached
                            // is read as an integer in which any nonzero value means true.
                            chatMeta = new ChatMeta(statement.getLong(idColumn), (int) statement.getLong(unreadColumn), statement.getLong(lastMessageIdColumn), statement.getLong(lastReadMessageIdColumn), statement.getLong(lastFetchedIdColumn), ((int) statement.getLong(endOfPagingReachedColumn)) != 0, statement.getLong(lastMessagesUpdateColumn));
                        }
                        step = chatMeta;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    SupportDatabase db = (SupportDatabase) obj;
                    String sql = "UPDATE ChatMeta SET unread = ? WHERE id = ?";
                    SqlStatement statement = db.prepare(sql);
                    try {
                        // Binding 0 resets the chat's unread counter; no other column changes.
                        statement.bindLong(1, 0L);
                        statement.bindLong(2, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    String sql = "SELECT endOfPagingReached FROM ChatMeta WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        Integer num = null;
                        if (statement.step()) {
                            if (!statement.isNull(0)) {
                                num = Integer.valueOf((int) statement.getLong(0));
                            }
                        }
                        // There are three outcomes: no row or a NULL column gives null, 0 gives
                        // false, and any other value gives true, so callers must tell null apart
                        // from false.
                        step = num != null ? Boolean.valueOf(num.intValue() != 0) : null;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    String sql = "SELECT isPrivate OR isAccepted FROM Chat WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        // Unlike cases 6 and 14, this read never yields null: a missing chat gives
                        // false, and any nonzero value from the SQL OR gives true. The boolean is
                        // boxed into step.
                        step = statement.step() && ((int) statement.getLong(0)) != 0;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Picks the newest qualifying message by sentDate and breaks ties on the
                    // larger id. A message qualifies when it is self-sent or its state is 2 or
                    // higher; for example, two such messages with the same sentDate and ids 40 and
                    // 41 give 41.
                    String sql = "SELECT id FROM VisibleMessage WHERE (state >= 2 OR isSelf) AND chat = ? ORDER BY sentDate DESC, id DESC LIMIT 1";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        Long l = null;
                        if (statement.step() && !statement.isNull(0)) {
                            l = Long.valueOf(statement.getLong(0));
                        }
                        step = l;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Same query and row mapping as case 4, and it likewise returns null when no
                    // ChatMeta row matches.
                    String sql = "SELECT * FROM ChatMeta WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        int idColumn = CursorUtil.columnIndex(statement, "id");
                        int unreadColumn = CursorUtil.columnIndex(statement, "unread");
                        int lastMessageIdColumn = CursorUtil.columnIndex(statement, "lastMessageId");
                        int lastReadMessageIdColumn = CursorUtil.columnIndex(statement, "lastReadMessageId");
                        int lastFetchedIdColumn = CursorUtil.columnIndex(statement, "lastFetchedId");
                        int endOfPagingReachedColumn = CursorUtil.columnIndex(statement, "endOfPagingReached");
                        int lastMessagesUpdateColumn = CursorUtil.columnIndex(statement, "lastMessagesUpdate");
                        ChatMeta chatMeta = null;
                        if (statement.step()) {
                            chatMeta = new ChatMeta(statement.getLong(idColumn), (int) statement.getLong(unreadColumn), statement.getLong(lastMessageIdColumn), statement.getLong(lastReadMessageIdColumn), statement.getLong(lastFetchedIdColumn), ((int) statement.getLong(endOfPagingReachedColumn)) != 0, statement.getLong(lastMessagesUpdateColumn));
                        }
                        step = chatMeta;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Deletes every message of the chat; this statement touches only the Message
                    // table.
                    String sql = "DELETE FROM Message WHERE chat = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    String sql = "UPDATE Chat SET isAccepted = ? WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        // Binding 1 sets isAccepted on the chat row, and case 7 then reports true
                        // for that chat.
                        statement.bindLong(1, 1L);
                        statement.bindLong(2, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Removes only the Chat row for this id.
                    String sql = "DELETE FROM Chat WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    String sql = "UPDATE ChatMeta SET endOfPagingReached = ? WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        // Sets endOfPagingReached to 1, so a later case 6 on the same chat returns
                        // true.
                        statement.bindLong(1, 1L);
                        statement.bindLong(2, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Applies the same null, false or true mapping as case 6 to the isArchived
                    // column.
                    String sql = "SELECT isArchived FROM Chat WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        Integer num = null;
                        if (statement.step()) {
                            if (!statement.isNull(0)) {
                                num = Integer.valueOf((int) statement.getLong(0));
                            }
                        }
                        step = num != null ? Boolean.valueOf(num.intValue() != 0) : null;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    SupportDatabase db = (SupportDatabase) obj;
                    // In one statement, sets status to the text "denied" and resets discarded to
                    // 0, undoing a discard made by case 17.
                    String sql = "UPDATE SharedChildRequest SET discarded = 0, status = ? WHERE id = ?";
                    SqlStatement statement = db.prepare(sql);
                    try {
                        statement.bindText(1, "denied");
                        statement.bindLong(2, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Removes a pending child request by its id.
                    String sql = "DELETE FROM PendingChildRequest WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Sets discarded to 1 and leaves status alone; case 15 resets it back to 0.
                    String sql = "UPDATE SharedChildRequest SET discarded = ? WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, 1L);
                        statement.bindLong(2, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Maps at most one Download row. mediaUri and failureReason stay null when
                    // their columns are NULL, and id and chatId are read as longs.
                    String sql = "SELECT * FROM Download WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        int idColumn = CursorUtil.columnIndex(statement, "id");
                        int chatIdColumn = CursorUtil.columnIndex(statement, "chatId");
                        int mediaUriColumn = CursorUtil.columnIndex(statement, "mediaUri");
                        int failureReasonColumn = CursorUtil.columnIndex(statement, "failureReason");
                        DownloadEntry downloadEntry = null;
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            long downloadChatId = statement.getLong(chatIdColumn);
                            String mediaUri = statement.isNull(mediaUriColumn) ? null : statement.getText(mediaUriColumn);
                            String failureReason = null;
                            if (!statement.isNull(failureReasonColumn)) {
                                failureReason = statement.getText(failureReasonColumn);
                            }
                            downloadEntry = new DownloadEntry(id, downloadChatId, mediaUri, failureReason);
                        }
                        step = downloadEntry;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Same query and mapping as case 18, returning null when no Download row has
                    // this id.
                    String sql = "SELECT * FROM Download WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        int idColumn = CursorUtil.columnIndex(statement, "id");
                        int chatIdColumn = CursorUtil.columnIndex(statement, "chatId");
                        int mediaUriColumn = CursorUtil.columnIndex(statement, "mediaUri");
                        int failureReasonColumn = CursorUtil.columnIndex(statement, "failureReason");
                        DownloadEntry downloadEntry = null;
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            long downloadChatId = statement.getLong(chatIdColumn);
                            String mediaUri = statement.isNull(mediaUriColumn) ? null : statement.getText(mediaUriColumn);
                            String failureReason = null;
                            if (!statement.isNull(failureReasonColumn)) {
                                failureReason = statement.getText(failureReasonColumn);
                            }
                            downloadEntry = new DownloadEntry(id, downloadChatId, mediaUri, failureReason);
                        }
                        step = downloadEntry;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    String sql = "DELETE FROM Download WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Collects every download of the chat in ascending id order; when nothing
                    // matches, the result is an empty list, not null.
                    String sql = "SELECT * FROM Download WHERE chatId = ? ORDER BY id";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        int idColumn = CursorUtil.columnIndex(statement, "id");
                        int chatIdColumn = CursorUtil.columnIndex(statement, "chatId");
                        int mediaUriColumn = CursorUtil.columnIndex(statement, "mediaUri");
                        int failureReasonColumn = CursorUtil.columnIndex(statement, "failureReason");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            long downloadChatId = statement.getLong(chatIdColumn);
                            String mediaUri = statement.isNull(mediaUriColumn) ? null : statement.getText(mediaUriColumn);
                            String failureReason = statement.isNull(failureReasonColumn) ? null : statement.getText(failureReasonColumn);
                            arrayList.add(new DownloadEntry(id, downloadChatId, mediaUri, failureReason));
                        }
                        step = arrayList;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Detaches the download by setting its chatId to −1 instead of deleting the
                    // row, so case 21 no longer lists it for its chat while cases 18 and 19 still
                    // find it by id.
                    String sql = "UPDATE Download SET chatId = -1 WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Removes a friend request data row by its id.
                    String sql = "DELETE FROM FriendRequestData WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Removes a shared friend request row by its id.
                    String sql = "DELETE FROM SharedFriendRequest WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Reads at most one entity; meta is stored as JSON text and decoded with the
                    // shared SerializationConfig.json instance.
                    String sql = "SELECT * FROM LinkMetaDataEntity WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        int idColumn = CursorUtil.columnIndex(statement, "id");
                        int lookupKeyColumn = CursorUtil.columnIndex(statement, "lookupKey");
                        int dateColumn = CursorUtil.columnIndex(statement, "date");
                        int filteredColumn = CursorUtil.columnIndex(statement, "filtered");
                        int metaColumn = CursorUtil.columnIndex(statement, "meta");
                        int statusColumn = CursorUtil.columnIndex(statement, "status");
                        LinkMetaDataEntity entity = null;
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String lookupKey = statement.getText(lookupKeyColumn);
                            long date = statement.getLong(dateColumn);
                            boolean filtered = ((int) statement.getLong(filteredColumn)) != 0;
                            String metaJson = statement.isNull(metaColumn) ? null : statement.getText(metaColumn);
                            ApiLinkMetaData meta = null;
                            if (metaJson != null) {
                                try {
                                    // A decode failure is logged under "model" and leaves meta
                                    // null, so malformed JSON still produces an entity instead of
                                    // failing the whole read.
                                    meta = (ApiLinkMetaData) SerializationConfig.json.decodeFromString(ApiLinkMetaData.Companion.serializer(), metaJson);
                                } catch (Throwable e) {
                                    Log2.logError("model", e);
                                }
                            }
                            // status is narrowed to int, and lookupKey is read without a NULL
                            // check, unlike mediaUri and meta.
                            entity = new LinkMetaDataEntity(id, lookupKey, date, filtered, meta, (int) statement.getLong(statusColumn));
                        }
                        step = entity;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Same query, JSON decoding and error handling as case 25.
                    String sql = "SELECT * FROM LinkMetaDataEntity WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        int idColumn = CursorUtil.columnIndex(statement, "id");
                        int lookupKeyColumn = CursorUtil.columnIndex(statement, "lookupKey");
                        int dateColumn = CursorUtil.columnIndex(statement, "date");
                        int filteredColumn = CursorUtil.columnIndex(statement, "filtered");
                        int metaColumn = CursorUtil.columnIndex(statement, "meta");
                        int statusColumn = CursorUtil.columnIndex(statement, "status");
                        LinkMetaDataEntity entity = null;
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String lookupKey = statement.getText(lookupKeyColumn);
                            long date = statement.getLong(dateColumn);
                            boolean filtered = ((int) statement.getLong(filteredColumn)) != 0;
                            String metaJson = statement.isNull(metaColumn) ? null : statement.getText(metaColumn);
                            ApiLinkMetaData meta = null;
                            if (metaJson != null) {
                                try {
                                    meta = (ApiLinkMetaData) SerializationConfig.json.decodeFromString(ApiLinkMetaData.Companion.serializer(), metaJson);
                                } catch (Throwable e) {
                                    Log2.logError("model", e);
                                }
                            }
                            entity = new LinkMetaDataEntity(id, lookupKey, date, filtered, meta, (int) statement.getLong(statusColumn));
                        }
                        step = entity;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                case 27: {
                    DrawScope scope = (DrawScope) obj;
                    // The radius is half of Dimens.indicatorSize scaled by density; for example, a
                    // size of 8 at density 2.5 gives 8 × 2.5 / 2 = 10.
                    float radius = Dimens.indicatorSize * scope.getDensity() / 2.0F;
                    ComposeDrawCalls.drawCircle(scope, chatId, radius, ComposeDrawCalls.getCenter(scope), Fill.INSTANCE);
                    step = Unit.INSTANCE;
                    break;
                }
                case 28: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Removes all reactions whose messageId equals the bound value.
                    String sql = "DELETE FROM Reaction WHERE messageId = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Reached for any queryId other than 0 to 28, negatives included, and deletes
                    // the single Message row with this id.
                    String sql = "DELETE FROM Message WHERE id = ?";
                    SqlStatement statement = _db.prepare(sql);
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                        step = Unit.INSTANCE;
                        break;
                    } finally {
                        statement.close();
                    }
                }
            }
            // Each branch assigns step before its break, so this returns whatever the branch that
            // ran produced.
            return step;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
