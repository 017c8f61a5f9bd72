/*
 * Runs one of 29 fixed single-row, list, update, delete or insert-key operations, or a default
 * blob lookup, as a Kotlin one-argument function, all driven by one long value. The constructor
 * fixes which operation runs (queryIndex) and the value it uses (entityId), and invoke does the
 * work on the object it is handed. Most branches cast that object to SupportDatabase, prepare one
 * SQL statement, bind entityId, step it, map the row or rows into model objects, and close the
 * statement in a finally block. Branches 10–15 and 20 instead cast it to InsertBuilder and put
 * entityId under a key, so callers must pass the matching argument type. Any Throwable, including
 * a wrong-type cast, leaves invoke through sneakyThrow as the same exception object.
 */
package unnamed;

import android.net.Uri;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are final and set once in a constructor, so one instance always repeats the same
 * operation with the same value each time it is invoked.
 */
public final class RoomQueryTask implements Function1 {
    /**
     * Branch selector for invoke: 0 to 28 pick named branches, and any other int, negatives
     * included, falls to the default WardrobeItem blob lookup.
     */
    public final int queryIndex;
    /**
     * The only caller-supplied input, bound as a statement parameter or passed to InsertBuilder in
     * every branch. Its meaning depends on the branch: a message id, chat id, attachment id or
     * popup id, and in branch 19 a cutoff compared against the PendingAttachment date column.
     */
    public final long entityId;

    // Always selects the survey question lookup
    public RoomQueryTask(long j, SurveyQuestionDao dao) {
        this.queryIndex = 28;
        this.entityId = j;
    }

    /**
     * No range check is made on i, so an index outside 0 to 28 is accepted here and only shows its
     * effect when invoke reaches the default branch.
     */
    public RoomQueryTask(long j, int i) {
        this.queryIndex = i;
        this.entityId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // The surrounding catch covers the statement work and also the casts of obj, so a
        // ClassCastException from passing the wrong argument type leaves through sneakyThrow like
        // any database error.
        try {
            switch (this.queryIndex) {
                case 0:
                    long _tmp = this.entityId;
                    SupportDatabase _db = (SupportDatabase) obj;
                    // Branch 0 takes the message in chat entityId whose state equals the literal
                    // in the query, and with the lowest sentDate. LIMIT 1 means at most one row is
                    // read.
                    SqlStatement _stmt = _db.prepare("SELECT * FROM Message WHERE chat = ? AND state = 65537 ORDER BY sentDate LIMIT 1");
                    try {
                        _stmt.bindLong(1, _tmp);
                        // Column positions are looked up by name before the first step, so the
                        // mapping does not depend on the column order that SELECT * returns.
                        int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
                        int _columnIndexOfSender = CursorUtil.columnIndex(_stmt, "sender");
                        int _columnIndexOfSenderName = CursorUtil.columnIndex(_stmt, "senderName");
                        int _columnIndexOfText = CursorUtil.columnIndex(_stmt, "text");
                        int _columnIndexOfEvent = CursorUtil.columnIndex(_stmt, "event");
                        int _columnIndexOfReplyTo = CursorUtil.columnIndex(_stmt, "replyTo");
                        int _columnIndexOfSentDate = CursorUtil.columnIndex(_stmt, "sentDate");
                        int _columnIndexOfUpdateDate = CursorUtil.columnIndex(_stmt, "updateDate");
                        int _columnIndexOfReadDate = CursorUtil.columnIndex(_stmt, "readDate");
                        int _columnIndexOfChat = CursorUtil.columnIndex(_stmt, "chat");
                        int _columnIndexOfState = CursorUtil.columnIndex(_stmt, "state");
                        int _columnIndexOfReported = CursorUtil.columnIndex(_stmt, "reported");
                        int _columnIndexOfDeleted = CursorUtil.columnIndex(_stmt, "deleted");
                        int _columnIndexOfDeleteReason = CursorUtil.columnIndex(_stmt, "deleteReason");
                        int _columnIndexOfIsSelf = CursorUtil.columnIndex(_stmt, "isSelf");
                        int _columnIndexOfIsScheduledForDeletion = CursorUtil.columnIndex(_stmt, "isScheduledForDeletion");
                        // A single step is enough because of LIMIT 1. When no message matches, the
                        // method falls through to return null instead of throwing.
                        if (_stmt.step()) {
                            long tempId = _stmt.getLong(_columnIndexOfId);
                            // A NULL sender blob yields a null Uuid here and is allowed. The
                            // PendingAttachment and ServerBotMessage branches reject the same
                            // situation with an IllegalStateException.
                            byte[] byteArray = _stmt.isNull(_columnIndexOfSender) ? null : _stmt.getBlob(_columnIndexOfSender);
                            Uuid tempSender = byteArray != null ? UuidUtils.fromBytes(byteArray) : null;
                            String tempSenderName = _stmt.isNull(_columnIndexOfSenderName) ? null : _stmt.getString(_columnIndexOfSenderName);
                            String tempText = _stmt.isNull(_columnIndexOfText) ? null : _stmt.getString(_columnIndexOfText);
                            String tempEvent = _stmt.isNull(_columnIndexOfEvent) ? null : _stmt.getString(_columnIndexOfEvent);
                            Long tempReplyTo = _stmt.isNull(_columnIndexOfReplyTo) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReplyTo));
                            // sentDate, state and the flag columns are read with no isNull check,
                            // so a NULL in them is returned as whatever getLong yields for NULL
                            // rather than as a Java null.
                            long tempSentDate = _stmt.getLong(_columnIndexOfSentDate);
                            Long tempUpdateDate2 = _stmt.isNull(_columnIndexOfUpdateDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfUpdateDate));
                            Long tempReadDate2 = _stmt.isNull(_columnIndexOfReadDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReadDate));
                            Long tempChat = _stmt.isNull(_columnIndexOfChat) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfChat));
                            // The long from the state column is narrowed to int, so only its low
                            // 32 bits reach ChatMessage.
                            int tempState = (int) _stmt.getLong(_columnIndexOfState);
                            // Integer columns become booleans by testing for non-zero after
                            // narrowing to int. For example, 1 or 2 become true and 0 becomes
                            // false, and only the low 32 bits take part in the test.
                            boolean tempReported = ((int) _stmt.getLong(_columnIndexOfReported)) != 0;
                            boolean tempDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                            String tempDeleteReason = null;
                            if (!_stmt.isNull(_columnIndexOfDeleteReason)) {
                                tempDeleteReason = _stmt.getString(_columnIndexOfDeleteReason);
                            }
                            boolean tempIsSelf = ((int) _stmt.getLong(_columnIndexOfIsSelf)) != 0;
                            boolean tempIsScheduledForDeletion = ((int) _stmt.getLong(_columnIndexOfIsScheduledForDeletion)) != 0;
                            // The constructor argument order matches the read order above. Branch
                            // 2 repeats this mapping, so a change to ChatMessage has to be made in
                            // both branches.
                            return new ChatMessage(tempId, tempSender, tempSenderName, tempText, tempEvent, tempReplyTo, tempSentDate, tempUpdateDate2, tempReadDate2, tempChat, tempState, tempReported, tempDeleted, tempDeleteReason, tempIsSelf, tempIsScheduledForDeletion);
                        }
                        return null;
                    } finally {
                        // The finally runs after the return value has been built and also on any
                        // exception, so the statement is closed on every exit path.
                        _stmt.close();
                    }
                case 1:
                    long _tmp2 = this.entityId;
                    SupportDatabase _db2 = (SupportDatabase) obj;
                    // Branch 1 looks up an Attachment by its own id, not by messageId. Branch 6
                    // does the messageId lookup and returns a list.
                    SqlStatement _stmt2 = _db2.prepare("SELECT * from Attachment WHERE id = ?");
                    try {
                        _stmt2.bindLong(1, _tmp2);
                        int _columnIndexOfMessageId = CursorUtil.columnIndex(_stmt2, "messageId");
                        int _columnIndexOfExpirationDate = CursorUtil.columnIndex(_stmt2, "expirationDate");
                        int _columnIndexOfId2 = CursorUtil.columnIndex(_stmt2, "id");
                        int _columnIndexOfFileUrl = CursorUtil.columnIndex(_stmt2, "fileUrl");
                        int _columnIndexOfFileName = CursorUtil.columnIndex(_stmt2, "fileName");
                        int _columnIndexOfFileSize = CursorUtil.columnIndex(_stmt2, "fileSize");
                        int _columnIndexOfFileType = CursorUtil.columnIndex(_stmt2, "fileType");
                        int _columnIndexOfFileDuration = CursorUtil.columnIndex(_stmt2, "fileDuration");
                        if (!_stmt2.step()) {
                            return null;
                        }
                        long tempMessageId = _stmt2.getLong(_columnIndexOfMessageId);
                        // expirationDate is stored as text. NULL and the empty string both skip
                        // parsing and leave the date null.
                        String tmp = _stmt2.isNull(_columnIndexOfExpirationDate) ? null : _stmt2.getString(_columnIndexOfExpirationDate);
                        LocalDate localDate = null;
                        if (tmp != null && tmp.length() != 0) {
                            try {
                                // LocalDate.parse expects ISO-8601 local-date text in the
                                // yyyy-MM-dd form. Any other text throws and is caught just below.
                                localDate = LocalDate.parse(tmp);
                            } catch (Throwable th) {
                                // A bad date is logged under the "model" tag and the date stays
                                // null. The rest of the row is still returned, so malformed stored
                                // text never makes the lookup fail.
                                Log2.error("model", th);
                            }
                        }
                        long tempId2 = _stmt2.getLong(_columnIndexOfId2);
                        // fileUrl, fileName and fileType are read without a null check, unlike the
                        // nullable columns above.
                        String tempFileUrl = _stmt2.getString(_columnIndexOfFileUrl);
                        String tempFileName2 = _stmt2.getString(_columnIndexOfFileName);
                        long tempFileSize = _stmt2.getLong(_columnIndexOfFileSize);
                        String tempFileType = _stmt2.getString(_columnIndexOfFileType);
                        // fileDuration is narrowed from long to int, so only its low 32 bits are
                        // kept.
                        int tempFileDuration = (int) _stmt2.getLong(_columnIndexOfFileDuration);
                        // The DownloadRef argument order differs from the read order: id comes
                        // first, messageId is seventh and the parsed date is last. Branch 6 builds
                        // DownloadRef the same way.
                        return new DownloadRef(tempId2, tempFileUrl, tempFileName2, tempFileSize, tempFileType, tempFileDuration, tempMessageId, localDate);
                    } finally {
                        _stmt2.close();
                    }
                case 2:
                    long _tmp3 = this.entityId;
                    SupportDatabase _db3 = (SupportDatabase) obj;
                    // Branch 2 uses the same column mapping as branch 0 but selects one message by
                    // primary key, with no chat or state filter.
                    SqlStatement _stmt3 = _db3.prepare("SELECT * FROM Message WHERE id = ?");
                    try {
                        _stmt3.bindLong(1, _tmp3);
                        int _columnIndexOfId3 = CursorUtil.columnIndex(_stmt3, "id");
                        int _columnIndexOfSender2 = CursorUtil.columnIndex(_stmt3, "sender");
                        int _columnIndexOfSenderName2 = CursorUtil.columnIndex(_stmt3, "senderName");
                        int _columnIndexOfText2 = CursorUtil.columnIndex(_stmt3, "text");
                        int _columnIndexOfEvent2 = CursorUtil.columnIndex(_stmt3, "event");
                        int _columnIndexOfReplyTo2 = CursorUtil.columnIndex(_stmt3, "replyTo");
                        int _columnIndexOfSentDate2 = CursorUtil.columnIndex(_stmt3, "sentDate");
                        int _columnIndexOfUpdateDate2 = CursorUtil.columnIndex(_stmt3, "updateDate");
                        int _columnIndexOfReadDate2 = CursorUtil.columnIndex(_stmt3, "readDate");
                        int _columnIndexOfChat2 = CursorUtil.columnIndex(_stmt3, "chat");
                        int _columnIndexOfState2 = CursorUtil.columnIndex(_stmt3, "state");
                        int _columnIndexOfReported2 = CursorUtil.columnIndex(_stmt3, "reported");
                        int _columnIndexOfDeleted2 = CursorUtil.columnIndex(_stmt3, "deleted");
                        int _columnIndexOfDeleteReason2 = CursorUtil.columnIndex(_stmt3, "deleteReason");
                        int _columnIndexOfIsSelf2 = CursorUtil.columnIndex(_stmt3, "isSelf");
                        int _columnIndexOfIsScheduledForDeletion2 = CursorUtil.columnIndex(_stmt3, "isScheduledForDeletion");
                        if (_stmt3.step()) {
                            long tempId3 = _stmt3.getLong(_columnIndexOfId3);
                            byte[] byteArray2 = _stmt3.isNull(_columnIndexOfSender2) ? null : _stmt3.getBlob(_columnIndexOfSender2);
                            Uuid tempSender2 = byteArray2 != null ? UuidUtils.fromBytes(byteArray2) : null;
                            String tempSenderName2 = _stmt3.isNull(_columnIndexOfSenderName2) ? null : _stmt3.getString(_columnIndexOfSenderName2);
                            String tempText2 = _stmt3.isNull(_columnIndexOfText2) ? null : _stmt3.getString(_columnIndexOfText2);
                            String tempEvent2 = _stmt3.isNull(_columnIndexOfEvent2) ? null : _stmt3.getString(_columnIndexOfEvent2);
                            Long tempReplyTo2 = _stmt3.isNull(_columnIndexOfReplyTo2) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfReplyTo2));
                            long tempSentDate2 = _stmt3.getLong(_columnIndexOfSentDate2);
                            Long tempUpdateDate3 = _stmt3.isNull(_columnIndexOfUpdateDate2) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfUpdateDate2));
                            Long tempReadDate3 = _stmt3.isNull(_columnIndexOfReadDate2) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfReadDate2));
                            Long tempChat2 = _stmt3.isNull(_columnIndexOfChat2) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfChat2));
                            int tempState2 = (int) _stmt3.getLong(_columnIndexOfState2);
                            boolean tempReported2 = ((int) _stmt3.getLong(_columnIndexOfReported2)) != 0;
                            boolean tempDeleted2 = ((int) _stmt3.getLong(_columnIndexOfDeleted2)) != 0;
                            String tempDeleteReason2 = null;
                            if (!_stmt3.isNull(_columnIndexOfDeleteReason2)) {
                                tempDeleteReason2 = _stmt3.getString(_columnIndexOfDeleteReason2);
                            }
                            boolean tempIsSelf2 = ((int) _stmt3.getLong(_columnIndexOfIsSelf2)) != 0;
                            boolean tempIsScheduledForDeletion2 = ((int) _stmt3.getLong(_columnIndexOfIsScheduledForDeletion2)) != 0;
                            return new ChatMessage(tempId3, tempSender2, tempSenderName2, tempText2, tempEvent2, tempReplyTo2, tempSentDate2, tempUpdateDate3, tempReadDate3, tempChat2, tempState2, tempReported2, tempDeleted2, tempDeleteReason2, tempIsSelf2, tempIsScheduledForDeletion2);
                        }
                        return null;
                    } finally {
                        _stmt3.close();
                    }
                case 3:
                    long _tmp4 = this.entityId;
                    SupportDatabase _db4 = (SupportDatabase) obj;
                    // Branch 3 binds 0 to isScheduledForDeletion for the row whose id is entityId.
                    // If no row has that id, nothing changes and UnitResult is still returned.
                    SqlStatement _stmt4 = _db4.prepare("UPDATE Message SET isScheduledForDeletion = ? WHERE id = ?");
                    try {
                        _stmt4.bindLong(1, 0L);
                        _stmt4.bindLong(2, _tmp4);
                        // One step runs the update. The affected-row count is not read here.
                        _stmt4.step();
                    } finally {
                        _stmt4.close();
                    }
                    return UnitResult.INSTANCE;
                case 4:
                    long _tmp5 = this.entityId;
                    SupportDatabase _db5 = (SupportDatabase) obj;
                    // The update only raises state: it sets state to 1 where the current state is
                    // below 1. For example, states 0 and -3 become 1, while states 1 and 7 are
                    // left alone, so the branch never lowers a state.
                    SqlStatement _stmt5 = _db5.prepare("UPDATE Message SET state = ? WHERE id = ? AND state < ?");
                    try {
                        _stmt5.bindLong(1, 1L);
                        _stmt5.bindLong(2, _tmp5);
                        _stmt5.bindLong(3, 1L);
                        _stmt5.step();
                    } finally {
                        _stmt5.close();
                    }
                    return UnitResult.INSTANCE;
                case 5:
                    long _tmp6 = this.entityId;
                    SupportDatabase _db6 = (SupportDatabase) obj;
                    // Branch 5 deletes message entityId only when its state is at least the first
                    // literal and not equal to the second. In any other case no row is removed.
                    SqlStatement _stmt6 = _db6.prepare("DELETE FROM Message WHERE id = ? AND state >= 65537 AND state != 65538");
                    try {
                        _stmt6.bindLong(1, _tmp6);
                        _stmt6.step();
                        // The count comes from LogUtils.countChanges on the same database and is
                        // boxed as an Integer. It is read inside the try, after step and before
                        // the statement is closed.
                        return Integer.valueOf(LogUtils.countChanges(_db6));
                    } finally {
                        _stmt6.close();
                    }
                case 6:
                    long _tmp7 = this.entityId;
                    SupportDatabase _db7 = (SupportDatabase) obj;
                    // Branch 6 collects every Attachment whose messageId is entityId. The
                    // ArrayList is created before the loop, so no matches gives an empty list,
                    // never null.
                    SqlStatement _stmt7 = _db7.prepare("SELECT * FROM Attachment WHERE messageId = ?");
                    try {
                        _stmt7.bindLong(1, _tmp7);
                        int _columnIndexOfMessageId2 = CursorUtil.columnIndex(_stmt7, "messageId");
                        int _columnIndexOfExpirationDate2 = CursorUtil.columnIndex(_stmt7, "expirationDate");
                        int _columnIndexOfId4 = CursorUtil.columnIndex(_stmt7, "id");
                        int _columnIndexOfFileUrl2 = CursorUtil.columnIndex(_stmt7, "fileUrl");
                        int _columnIndexOfFileName2 = CursorUtil.columnIndex(_stmt7, "fileName");
                        int _columnIndexOfFileSize2 = CursorUtil.columnIndex(_stmt7, "fileSize");
                        int _columnIndexOfFileType2 = CursorUtil.columnIndex(_stmt7, "fileType");
                        int _columnIndexOfFileDuration2 = CursorUtil.columnIndex(_stmt7, "fileDuration");
                        ArrayList _result = new ArrayList();
                        // Each step moves to the next row until step returns false. Rows are added
                        // in the order the database returns them, since the query has no ORDER BY.
                        while (_stmt7.step()) {
                            long tempMessageId2 = _stmt7.getLong(_columnIndexOfMessageId2);
                            String tmp8 = _stmt7.isNull(_columnIndexOfExpirationDate2) ? null : _stmt7.getString(_columnIndexOfExpirationDate2);
                            LocalDate tempExpirationDate2 = null;
                            if (tmp8 != null && tmp8.length() != 0) {
                                try {
                                    tempExpirationDate2 = LocalDate.parse(tmp8);
                                } catch (Throwable th4) {
                                    Log2.error("model", th4);
                                    // Resetting to null here makes sure a failed parse leaves no
                                    // partial value behind before the row is added.
                                    tempExpirationDate2 = null;
                                }
                            }
                            long tempId4 = _stmt7.getLong(_columnIndexOfId4);
                            String tempFileUrl2 = _stmt7.getString(_columnIndexOfFileUrl2);
                            String tempFileName3 = _stmt7.getString(_columnIndexOfFileName2);
                            long tempFileSize2 = _stmt7.getLong(_columnIndexOfFileSize2);
                            String tempFileType2 = _stmt7.getString(_columnIndexOfFileType2);
                            int tempFileDuration2 = (int) _stmt7.getLong(_columnIndexOfFileDuration2);
                            _result.add(new DownloadRef(tempId4, tempFileUrl2, tempFileName3, tempFileSize2, tempFileType2, tempFileDuration2, tempMessageId2, tempExpirationDate2));
                        }
                        return _result;
                    } finally {
                        _stmt7.close();
                    }
                case 7:
                    long _tmp8 = this.entityId;
                    SupportDatabase _db8 = (SupportDatabase) obj;
                    // Branch 7 returns the newest visible message id in chat entityId. The second
                    // sort key, id DESC, breaks ties between messages sharing the newest sentDate,
                    // so the same row is chosen every time.
                    SqlStatement _stmt8 = _db8.prepare("SELECT id FROM VisibleMessage WHERE chat = ? ORDER BY sentDate DESC, id DESC LIMIT 1");
                    try {
                        _stmt8.bindLong(1, _tmp8);
                        // Returns null both when the chat has no rows and when the selected id is
                        // NULL. Otherwise the id is boxed as a Long.
                        return _stmt8.step() && !_stmt8.isNull(0) ? Long.valueOf(_stmt8.getLong(0)) : null;
                    } finally {
                        _stmt8.close();
                    }
                case 8:
                    long _tmp9 = this.entityId;
                    SupportDatabase _db9 = (SupportDatabase) obj;
                    // An aggregate with no GROUP BY always produces exactly one row. For a chat
                    // with no messages MAX is NULL, so the isNull check below returns null rather
                    // than 0.
                    SqlStatement _stmt9 = _db9.prepare("SELECT MAX(updateDate) FROM Message WHERE chat = ?");
                    try {
                        _stmt9.bindLong(1, _tmp9);
                        Long l2 = null;
                        if (_stmt9.step() && !_stmt9.isNull(0)) {
                            l2 = Long.valueOf(_stmt9.getLong(0));
                        }
                        return l2;
                    } finally {
                        _stmt9.close();
                    }
                case 9:
                    long _tmp10 = this.entityId;
                    SupportDatabase _db10 = (SupportDatabase) obj;
                    SqlStatement _stmt10 = _db10.prepare("SELECT MIN(id) FROM Message WHERE chat = ? AND sentDate >= ?");
                    try {
                        _stmt10.bindLong(1, _tmp10);
                        // Zero is bound as the sentDate lower bound, so only rows with sentDate of
                        // 0 or more count. For example, a message at sentDate -5 is skipped and
                        // one at 0 is included. MIN yields NULL, and the branch returns null, when
                        // nothing qualifies.
                        _stmt10.bindLong(2, 0L);
                        return _stmt10.step() && !_stmt10.isNull(0) ? Long.valueOf(_stmt10.getLong(0)) : null;
                    } finally {
                        _stmt10.close();
                    }
                case 10:
                    long _tmp11 = this.entityId;
                    // In this branch obj is an InsertBuilder, not a database. Passing a
                    // SupportDatabase here fails the cast, and the exception is rethrown.
                    InsertBuilder _insert = (InsertBuilder) obj;
                    // Branches 10 and 12 write the same key and differ only in using put or
                    // putOrReplace. Branches 11 and 14 are paired the same way for botChatIdKey.
                    // Keep those index pairs distinct when renumbering.
                    _insert.put(Config.chatIdKey, _tmp11);
                    return UnitResult.INSTANCE;
                case 11:
                    long _tmp12 = this.entityId;
                    InsertBuilder _insert2 = (InsertBuilder) obj;
                    _insert2.put(Config.botChatIdKey, _tmp12);
                    return UnitResult.INSTANCE;
                case 12:
                    long _tmp13 = this.entityId;
                    InsertBuilder _insert3 = (InsertBuilder) obj;
                    _insert3.putOrReplace(Config.chatIdKey, _tmp13);
                    return UnitResult.INSTANCE;
                case 13:
                    long _tmp14 = this.entityId;
                    InsertBuilder _insert4 = (InsertBuilder) obj;
                    // Branches 13 and 15 differ only in the key, ChatRelationType.OWNER or
                    // ChatRelationType.MEMBER.
                    _insert4.put(ChatRelationType.OWNER, _tmp14);
                    return UnitResult.INSTANCE;
                case 14:
                    long _tmp15 = this.entityId;
                    InsertBuilder _insert5 = (InsertBuilder) obj;
                    _insert5.putOrReplace(Config.botChatIdKey, _tmp15);
                    return UnitResult.INSTANCE;
                case 15:
                    long _tmp16 = this.entityId;
                    InsertBuilder _insert6 = (InsertBuilder) obj;
                    _insert6.put(ChatRelationType.MEMBER, _tmp16);
                    return UnitResult.INSTANCE;
                case 16:
                    long _tmp17 = this.entityId;
                    SupportDatabase _db11 = (SupportDatabase) obj;
                    // Branch 16 lists every PendingAttachment whose messageId is entityId, in
                    // database order. No matches gives an empty list.
                    SqlStatement _stmt11 = _db11.prepare("SELECT * FROM PendingAttachment WHERE messageId = ?");
                    try {
                        _stmt11.bindLong(1, _tmp17);
                        int _columnIndexOfId5 = CursorUtil.columnIndex(_stmt11, "id");
                        int _columnIndexOfBundle = CursorUtil.columnIndex(_stmt11, "bundle");
                        int _columnIndexOfUri = CursorUtil.columnIndex(_stmt11, "uri");
                        int _columnIndexOfDate = CursorUtil.columnIndex(_stmt11, "date");
                        int _columnIndexOfState3 = CursorUtil.columnIndex(_stmt11, "state");
                        int _columnIndexOfFile = CursorUtil.columnIndex(_stmt11, "file");
                        int _columnIndexOfFileName3 = CursorUtil.columnIndex(_stmt11, "fileName");
                        int _columnIndexOfFileType3 = CursorUtil.columnIndex(_stmt11, "fileType");
                        int _columnIndexOfFileSize3 = CursorUtil.columnIndex(_stmt11, "fileSize");
                        int _columnIndexOfFileChecksum = CursorUtil.columnIndex(_stmt11, "fileChecksum");
                        int _columnIndexOfFileDuration3 = CursorUtil.columnIndex(_stmt11, "fileDuration");
                        int _columnIndexOfMessageId3 = CursorUtil.columnIndex(_stmt11, "messageId");
                        int _columnIndexOfUploadId = CursorUtil.columnIndex(_stmt11, "uploadId");
                        ArrayList _result2 = new ArrayList();
                        while (_stmt11.step()) {
                            long tempId5 = _stmt11.getLong(_columnIndexOfId5);
                            byte[] byteArray3 = _stmt11.isNull(_columnIndexOfBundle) ? null : _stmt11.getBlob(_columnIndexOfBundle);
                            Uuid tempBundle = byteArray3 != null ? UuidUtils.fromBytes(byteArray3) : null;
                            // A NULL or missing bundle throws IllegalStateException in the middle
                            // of the loop. The rows collected so far are discarded and the
                            // exception leaves invoke through sneakyThrow.
                            if (tempBundle == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String tempUri = _stmt11.getString(_columnIndexOfUri);
                            // uri is read without a null check and parsed with Uri.parse. Only the
                            // file path column is null-checked before it becomes a File.
                            Uri uri = Uri.parse(tempUri);
                            long tempDate = _stmt11.getLong(_columnIndexOfDate);
                            int tempState3 = (int) _stmt11.getLong(_columnIndexOfState3);
                            String tmp24 = _stmt11.isNull(_columnIndexOfFile) ? null : _stmt11.getString(_columnIndexOfFile);
                            // The stored path is wrapped in a File object only. Whether the file
                            // exists on disk is not checked.
                            File tempFile = tmp24 != null ? new File(tmp24) : null;
                            String tempFileName4 = _stmt11.isNull(_columnIndexOfFileName3) ? null : _stmt11.getString(_columnIndexOfFileName3);
                            String tempFileType3 = _stmt11.isNull(_columnIndexOfFileType3) ? null : _stmt11.getString(_columnIndexOfFileType3);
                            long tempFileSize3 = _stmt11.getLong(_columnIndexOfFileSize3);
                            String tempFileChecksum = _stmt11.isNull(_columnIndexOfFileChecksum) ? null : _stmt11.getString(_columnIndexOfFileChecksum);
                            int tempFileDuration3 = (int) _stmt11.getLong(_columnIndexOfFileDuration3);
                            long tempMessageId3 = _stmt11.getLong(_columnIndexOfMessageId3);
                            String tempUploadId = _stmt11.isNull(_columnIndexOfUploadId) ? null : _stmt11.getString(_columnIndexOfUploadId);
                            _result2.add(new AttachmentRecord(tempId5, tempBundle, uri, tempDate, tempState3, tempFile, tempFileName4, tempFileType3, tempFileSize3, tempFileChecksum, tempFileDuration3, tempMessageId3, tempUploadId));
                        }
                        return _result2;
                    } finally {
                        _stmt11.close();
                    }
                case 17:
                    long _tmp18 = this.entityId;
                    SupportDatabase _db12 = (SupportDatabase) obj;
                    // Branch 17 builds the same AttachmentRecord as branch 16, but for the single
                    // row whose id is entityId. It returns null when that id is absent.
                    SqlStatement _stmt12 = _db12.prepare("SELECT * FROM PendingAttachment WHERE id = ?");
                    try {
                        _stmt12.bindLong(1, _tmp18);
                        int _columnIndexOfId6 = CursorUtil.columnIndex(_stmt12, "id");
                        int _columnIndexOfBundle2 = CursorUtil.columnIndex(_stmt12, "bundle");
                        int _columnIndexOfUri2 = CursorUtil.columnIndex(_stmt12, "uri");
                        int _columnIndexOfDate2 = CursorUtil.columnIndex(_stmt12, "date");
                        int _columnIndexOfState4 = CursorUtil.columnIndex(_stmt12, "state");
                        int _columnIndexOfFile2 = CursorUtil.columnIndex(_stmt12, "file");
                        int _columnIndexOfFileName5 = CursorUtil.columnIndex(_stmt12, "fileName");
                        int _columnIndexOfFileType4 = CursorUtil.columnIndex(_stmt12, "fileType");
                        int _columnIndexOfFileSize4 = CursorUtil.columnIndex(_stmt12, "fileSize");
                        int _columnIndexOfFileChecksum2 = CursorUtil.columnIndex(_stmt12, "fileChecksum");
                        int _columnIndexOfFileDuration4 = CursorUtil.columnIndex(_stmt12, "fileDuration");
                        int _columnIndexOfMessageId4 = CursorUtil.columnIndex(_stmt12, "messageId");
                        int _columnIndexOfUploadId2 = CursorUtil.columnIndex(_stmt12, "uploadId");
                        if (!_stmt12.step()) {
                            return null;
                        }
                        long tempId6 = _stmt12.getLong(_columnIndexOfId6);
                        byte[] byteArray4 = _stmt12.isNull(_columnIndexOfBundle2) ? null : _stmt12.getBlob(_columnIndexOfBundle2);
                        Uuid tempBundle2 = byteArray4 != null ? UuidUtils.fromBytes(byteArray4) : null;
                        if (tempBundle2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String tempUri2 = _stmt12.getString(_columnIndexOfUri2);
                        Uri uri2 = Uri.parse(tempUri2);
                        long tempDate2 = _stmt12.getLong(_columnIndexOfDate2);
                        int tempState4 = (int) _stmt12.getLong(_columnIndexOfState4);
                        String tmp48 = _stmt12.isNull(_columnIndexOfFile2) ? null : _stmt12.getString(_columnIndexOfFile2);
                        File tempFile2 = tmp48 != null ? new File(tmp48) : null;
                        String tempFileName6 = _stmt12.isNull(_columnIndexOfFileName5) ? null : _stmt12.getString(_columnIndexOfFileName5);
                        String tempFileType5 = _stmt12.isNull(_columnIndexOfFileType4) ? null : _stmt12.getString(_columnIndexOfFileType4);
                        long tempFileSize4 = _stmt12.getLong(_columnIndexOfFileSize4);
                        String tempFileChecksum2 = _stmt12.isNull(_columnIndexOfFileChecksum2) ? null : _stmt12.getString(_columnIndexOfFileChecksum2);
                        int tempFileDuration4 = (int) _stmt12.getLong(_columnIndexOfFileDuration4);
                        long tempMessageId4 = _stmt12.getLong(_columnIndexOfMessageId4);
                        // uploadId is resolved with an if-block here instead of a ternary, with
                        // the same result: null for a NULL column, otherwise the string.
                        String tempUploadId2 = null;
                        if (!_stmt12.isNull(_columnIndexOfUploadId2)) {
                            tempUploadId2 = _stmt12.getString(_columnIndexOfUploadId2);
                        }
                        return new AttachmentRecord(tempId6, tempBundle2, uri2, tempDate2, tempState4, tempFile2, tempFileName6, tempFileType5, tempFileSize4, tempFileChecksum2, tempFileDuration4, tempMessageId4, tempUploadId2);
                    } finally {
                        _stmt12.close();
                    }
                case 18:
                    // Branches 18 to 28 delegate to private methods. Each of them treats obj as a
                    // SupportDatabase and binds entityId exactly like the inline branches.
                    return deletePendingAttachment(obj);
                case 19:
                    return loadExpiredPendingAttachments(obj);
                case 20:
                    long _tmp19 = this.entityId;
                    InsertBuilder _insert7 = (InsertBuilder) obj;
                    // Branch 20 writes entityId under MessageIdentifiers.messageIdKey on the
                    // InsertBuilder.
                    _insert7.put(MessageIdentifiers.messageIdKey, _tmp19);
                    return UnitResult.INSTANCE;
                case 21:
                    return deletePopUp(obj);
                case 22:
                    return loadPopUp(obj);
                case 23:
                    return findLastReadServerBotMessageId(obj);
                case 24:
                    return loadServerBotMessage(obj);
                case 25:
                    return loadServerBotMessageAttachment(obj);
                case 26:
                    return deletePendingSuggestion(obj);
                case 27:
                    return deleteSuggestion(obj);
                case 28:
                    return loadSurveyQuestion(obj);
                default:
                    long _tmp20 = this.entityId;
                    SupportDatabase _db13 = (SupportDatabase) obj;
                    // Reached for every queryIndex without its own case. It reads the xavatar
                    // column of WardrobeItem row entityId.
                    SqlStatement _stmt13 = _db13.prepare("SELECT xavatar FROM WardrobeItem WHERE id = ?");
                    try {
                        _stmt13.bindLong(1, _tmp20);
                        // Returns the raw bytes, or null when there is no row or the column is
                        // NULL.
                        return _stmt13.step() && !_stmt13.isNull(0) ? _stmt13.getBlob(0) : null;
                    } finally {
                        _stmt13.close();
                    }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the original throwable, with its own type and stack trace, is what propagates.
            throw sneakyThrow(th);
        }
    }

    /**
     * Deletes the PendingAttachment row whose id is entityId. A missing id is not an error, and
     * UnitResult is returned either way.
     */
    private final Object deletePendingAttachment(Object obj) throws Exception {
        long _tmp = this.entityId;
        SupportDatabase _db = (SupportDatabase) obj;
        SqlStatement _stmt = _db.prepare("DELETE FROM PendingAttachment WHERE id = ?");
        try {
            _stmt.bindLong(1, _tmp);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Here entityId is a cutoff for the date column, not an id. With a cutoff of 1000, a row with
     * date 999 and state 0 is returned, a row with date 1000 is not because the comparison is
     * strict, and any row in state 2 is skipped whatever its date. No matches gives an empty list.
     */
    private final Object loadExpiredPendingAttachments(Object obj) throws Exception {
        long _tmp = this.entityId;
        SupportDatabase _db = (SupportDatabase) obj;
        SqlStatement _stmt = _db.prepare("SELECT * FROM PendingAttachment WHERE date < ? AND state != 2");
        try {
            _stmt.bindLong(1, _tmp);
            int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
            int _columnIndexOfBundle = CursorUtil.columnIndex(_stmt, "bundle");
            int _columnIndexOfUri = CursorUtil.columnIndex(_stmt, "uri");
            int _columnIndexOfDate = CursorUtil.columnIndex(_stmt, "date");
            int _columnIndexOfState = CursorUtil.columnIndex(_stmt, "state");
            int _columnIndexOfFile = CursorUtil.columnIndex(_stmt, "file");
            int _columnIndexOfFileName = CursorUtil.columnIndex(_stmt, "fileName");
            int _columnIndexOfFileType = CursorUtil.columnIndex(_stmt, "fileType");
            int _columnIndexOfFileSize = CursorUtil.columnIndex(_stmt, "fileSize");
            int _columnIndexOfFileChecksum = CursorUtil.columnIndex(_stmt, "fileChecksum");
            int _columnIndexOfFileDuration = CursorUtil.columnIndex(_stmt, "fileDuration");
            int _columnIndexOfMessageId = CursorUtil.columnIndex(_stmt, "messageId");
            int _columnIndexOfUploadId = CursorUtil.columnIndex(_stmt, "uploadId");
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                long tempId = _stmt.getLong(_columnIndexOfId);
                byte[] byteArray = _stmt.isNull(_columnIndexOfBundle) ? null : _stmt.getBlob(_columnIndexOfBundle);
                Uuid tempBundle = byteArray != null ? UuidUtils.fromBytes(byteArray) : null;
                // As in branch 16, one row with a NULL bundle aborts the whole list with an
                // IllegalStateException.
                if (tempBundle == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String tempUri = _stmt.getString(_columnIndexOfUri);
                Uri uri = Uri.parse(tempUri);
                long tempDate = _stmt.getLong(_columnIndexOfDate);
                int tempState = (int) _stmt.getLong(_columnIndexOfState);
                String tmp = _stmt.isNull(_columnIndexOfFile) ? null : _stmt.getString(_columnIndexOfFile);
                File tempFile = tmp != null ? new File(tmp) : null;
                String tempFileName = _stmt.isNull(_columnIndexOfFileName) ? null : _stmt.getString(_columnIndexOfFileName);
                String tempFileType = _stmt.isNull(_columnIndexOfFileType) ? null : _stmt.getString(_columnIndexOfFileType);
                long tempFileSize = _stmt.getLong(_columnIndexOfFileSize);
                String tempFileChecksum = _stmt.isNull(_columnIndexOfFileChecksum) ? null : _stmt.getString(_columnIndexOfFileChecksum);
                int tempFileDuration = (int) _stmt.getLong(_columnIndexOfFileDuration);
                long tempMessageId = _stmt.getLong(_columnIndexOfMessageId);
                String tempUploadId = _stmt.isNull(_columnIndexOfUploadId) ? null : _stmt.getString(_columnIndexOfUploadId);
                _result.add(new AttachmentRecord(tempId, tempBundle, uri, tempDate, tempState, tempFile, tempFileName, tempFileType, tempFileSize, tempFileChecksum, tempFileDuration, tempMessageId, tempUploadId));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes the PopUpEntity row whose id is entityId and returns UnitResult even when no row
     * matched.
     */
    private final Object deletePopUp(Object obj) throws Exception {
        long _tmp = this.entityId;
        SupportDatabase _db = (SupportDatabase) obj;
        SqlStatement _stmt = _db.prepare("DELETE FROM PopUpEntity WHERE id = ?");
        try {
            _stmt.bindLong(1, _tmp);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Loads one PopUpEntity by id into a PopUpEntry, or returns null when the id is absent. The
     * only conversion beyond plain reads is the expiration column, which is turned into a
     * LocalDateTime.
     */
    private final Object loadPopUp(Object obj) throws Exception {
        long _tmp = this.entityId;
        SupportDatabase _db = (SupportDatabase) obj;
        SqlStatement _stmt = _db.prepare("SELECT * FROM PopUpEntity WHERE id = ?");
        try {
            _stmt.bindLong(1, _tmp);
            int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
            int _columnIndexOfPopup = CursorUtil.columnIndex(_stmt, "popup");
            int _columnIndexOfHasContent = CursorUtil.columnIndex(_stmt, "hasContent");
            int _columnIndexOfExpiration = CursorUtil.columnIndex(_stmt, "expiration");
            int _columnIndexOfDelivery = CursorUtil.columnIndex(_stmt, "delivery");
            if (!_stmt.step()) {
                return null;
            }
            long tempId = _stmt.getLong(_columnIndexOfId);
            String tempPopup = _stmt.getString(_columnIndexOfPopup);
            boolean tempHasContent = ((int) _stmt.getLong(_columnIndexOfHasContent)) != 0;
            // expiration is nullable in storage, so it is first read as a boxed Long.
            Long tempExpiration = _stmt.isNull(_columnIndexOfExpiration) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfExpiration));
            LocalDateTime localDateTime = null;
            if (tempExpiration != null) {
                long j = tempExpiration.longValue();
                // A NULL expiration and any value of 0 or less both produce a null LocalDateTime.
                // Only positive values are converted.
                if (j > 0) {
                    // The value is taken as whole seconds since the epoch in UTC, with zero
                    // nanoseconds. For example, 86400 becomes midnight exactly one day after the
                    // epoch.
                    localDateTime = LocalDateTime.ofEpochSecond(j, 0, ZoneOffset.UTC);
                }
            }
            long tempDelivery = _stmt.getLong(_columnIndexOfDelivery);
            return new PopUpEntry(tempId, tempPopup, tempHasContent, localDateTime, tempDelivery);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads one ServerBotMessage by id, or returns null when the id is absent. Text, event,
     * userReply and choices may be NULL, while dateRead and delayOrNotBeforeDate are read as plain
     * longs.
     */
    private final Object loadServerBotMessage(Object obj) throws Exception {
        long _tmp = this.entityId;
        SupportDatabase _db = (SupportDatabase) obj;
        SqlStatement _stmt = _db.prepare("SELECT * FROM ServerBotMessage WHERE id = ?");
        try {
            _stmt.bindLong(1, _tmp);
            int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
            int _columnIndexOfChatId = CursorUtil.columnIndex(_stmt, "chatId");
            int _columnIndexOfSender = CursorUtil.columnIndex(_stmt, "sender");
            int _columnIndexOfText = CursorUtil.columnIndex(_stmt, "text");
            int _columnIndexOfEvent = CursorUtil.columnIndex(_stmt, "event");
            int _columnIndexOfDateRead = CursorUtil.columnIndex(_stmt, "dateRead");
            int _columnIndexOfDelayOrNotBeforeDate = CursorUtil.columnIndex(_stmt, "delayOrNotBeforeDate");
            int _columnIndexOfUserReply = CursorUtil.columnIndex(_stmt, "userReply");
            int _columnIndexOfChoices = CursorUtil.columnIndex(_stmt, "choices");
            int _columnIndexOfAllowUserInput = CursorUtil.columnIndex(_stmt, "allowUserInput");
            if (!_stmt.step()) {
                return null;
            }
            long tempId = _stmt.getLong(_columnIndexOfId);
            long tempChatId = _stmt.getLong(_columnIndexOfChatId);
            byte[] byteArray = _stmt.isNull(_columnIndexOfSender) ? null : _stmt.getBlob(_columnIndexOfSender);
            Uuid tempSender = byteArray != null ? UuidUtils.fromBytes(byteArray) : null;
            // The sender is mandatory for this model. A NULL blob throws IllegalStateException
            // instead of returning a message with no sender.
            if (tempSender == null) {
                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
            }
            String tempText = _stmt.isNull(_columnIndexOfText) ? null : _stmt.getString(_columnIndexOfText);
            String tempEvent = _stmt.isNull(_columnIndexOfEvent) ? null : _stmt.getString(_columnIndexOfEvent);
            long tempDateRead = _stmt.getLong(_columnIndexOfDateRead);
            long tempDelayOrNotBeforeDate = _stmt.getLong(_columnIndexOfDelayOrNotBeforeDate);
            String tempUserReply = _stmt.isNull(_columnIndexOfUserReply) ? null : _stmt.getString(_columnIndexOfUserReply);
            String tempChoices = _stmt.isNull(_columnIndexOfChoices) ? null : _stmt.getString(_columnIndexOfChoices);
            boolean tempAllowUserInput = ((int) _stmt.getLong(_columnIndexOfAllowUserInput)) != 0;
            return new ServerBotMessage(tempId, tempChatId, tempSender, tempText, tempEvent, tempDateRead, tempDelayOrNotBeforeDate, tempUserReply, tempChoices, tempAllowUserInput);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the highest read ServerBotMessage id in chat entityId that is newer than that chat's
     * lastAckMessageId, or null when there is none.
     */
    private final Object findLastReadServerBotMessageId(Object obj) throws Exception {
        long _tmp = this.entityId;
        SupportDatabase _db = (SupportDatabase) obj;
        // The join supplies lastAckMessageId from ServerBotChat. Example: with lastAckMessageId 10
        // and read messages 8, 12 and 15, plus an unread 20 where dateRead is 0, the result is 15.
        // If only 8 were read, MAX is NULL and the method returns null.
        SqlStatement _stmt = _db.prepare("SELECT MAX(ServerBotMessage.id) FROM ServerBotMessage\n  JOIN ServerBotChat ON chatId = ServerBotChat.id  \n  WHERE chatId = ? AND dateRead > 0 AND ServerBotMessage.id > lastAckMessageId\n");
        try {
            _stmt.bindLong(1, _tmp);
            return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads one server-bot attachment by its own id into ServerBotMessageAttachment, or returns
     * null when the id is absent.
     */
    private final Object loadServerBotMessageAttachment(Object obj) throws Exception {
        long _tmp = this.entityId;
        SupportDatabase _db = (SupportDatabase) obj;
        SqlStatement _stmt = _db.prepare("SELECT * FROM ServerBotMessageAttachement WHERE id = ?");
        try {
            _stmt.bindLong(1, _tmp);
            int _columnIndexOfMessageId = CursorUtil.columnIndex(_stmt, "messageId");
            int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
            int _columnIndexOfFileUrl = CursorUtil.columnIndex(_stmt, "fileUrl");
            int _columnIndexOfFileName = CursorUtil.columnIndex(_stmt, "fileName");
            int _columnIndexOfFileSize = CursorUtil.columnIndex(_stmt, "fileSize");
            int _columnIndexOfFileType = CursorUtil.columnIndex(_stmt, "fileType");
            int _columnIndexOfFileDuration = CursorUtil.columnIndex(_stmt, "fileDuration");
            if (!_stmt.step()) {
                return null;
            }
            long tempMessageId = _stmt.getLong(_columnIndexOfMessageId);
            long tempId = _stmt.getLong(_columnIndexOfId);
            String tempFileUrl = _stmt.getString(_columnIndexOfFileUrl);
            String tempFileName = _stmt.getString(_columnIndexOfFileName);
            long tempFileSize = _stmt.getLong(_columnIndexOfFileSize);
            String tempFileType = _stmt.getString(_columnIndexOfFileType);
            int tempFileDuration = (int) _stmt.getLong(_columnIndexOfFileDuration);
            // As with DownloadRef, messageId is read first but passed last to the constructor.
            return new ServerBotMessageAttachment(tempId, tempFileUrl, tempFileName, tempFileSize, tempFileType, tempFileDuration, tempMessageId);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes the PendingSuggestion row with id entityId. UnitResult is returned whether or not a
     * row was removed.
     */
    private final Object deletePendingSuggestion(Object obj) throws Exception {
        long _tmp = this.entityId;
        SupportDatabase _db = (SupportDatabase) obj;
        SqlStatement _stmt = _db.prepare("DELETE FROM PendingSuggestion WHERE id = ?");
        try {
            _stmt.bindLong(1, _tmp);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Deletes the Suggestion row with id entityId. The == comparison in the SQL string is the
     * equality test, and the result is always UnitResult.
     */
    private final Object deleteSuggestion(Object obj) throws Exception {
        long _tmp = this.entityId;
        SupportDatabase _db = (SupportDatabase) obj;
        SqlStatement _stmt = _db.prepare("DELETE FROM Suggestion WHERE id == ?");
        try {
            _stmt.bindLong(1, _tmp);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Loads one SurveyQuestion by id, or returns null when the id is absent. The type and choices
     * columns are decoded through MapJson, and the other columns are plain reads.
     */
    private final Object loadSurveyQuestion(Object obj) throws Exception {
        long _tmp = this.entityId;
        SupportDatabase _db = (SupportDatabase) obj;
        SqlStatement _stmt = _db.prepare("SELECT * FROM SurveyQuestion WHERE id = ?");
        try {
            _stmt.bindLong(1, _tmp);
            int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
            int _columnIndexOfSurveyId = CursorUtil.columnIndex(_stmt, "surveyId");
            int _columnIndexOfOrder = CursorUtil.columnIndex(_stmt, "order");
            int _columnIndexOfType = CursorUtil.columnIndex(_stmt, "type");
            int _columnIndexOfText = CursorUtil.columnIndex(_stmt, "text");
            int _columnIndexOfChoices = CursorUtil.columnIndex(_stmt, "choices");
            int _columnIndexOfAnswer = CursorUtil.columnIndex(_stmt, "answer");
            int _columnIndexOfShown = CursorUtil.columnIndex(_stmt, "shown");
            if (!_stmt.step()) {
                return null;
            }
            long tempId = _stmt.getLong(_columnIndexOfId);
            long tempSurveyId = _stmt.getLong(_columnIndexOfSurveyId);
            int tempOrder = (int) _stmt.getLong(_columnIndexOfOrder);
            // The type text is read without a null check and handed to MapJson.fromKey to produce
            // the SurveyMeta.
            SurveyMeta tempType = MapJson.fromKey(_stmt.getString(_columnIndexOfType));
            String tempText = _stmt.getString(_columnIndexOfText);
            String tmp = _stmt.isNull(_columnIndexOfChoices) ? null : _stmt.getString(_columnIndexOfChoices);
            // choices is decoded into a Map only when the column is non-NULL. A NULL column stays
            // null and is not turned into an empty map.
            Map tempChoices = tmp != null ? MapJson.decodeMap(tmp) : null;
            // The answer column is passed through as raw text, and is null when the column is
            // NULL.
            String str = _stmt.isNull(_columnIndexOfAnswer) ? null : _stmt.getString(_columnIndexOfAnswer);
            boolean tempShown = ((int) _stmt.getLong(_columnIndexOfShown)) != 0;
            return new SurveyQuestion(tempId, tempSurveyId, tempOrder, tempType, tempText, tempChoices, str, tempShown);
        } finally {
            _stmt.close();
        }
    }

    // Rethrows checked exceptions from statement handling without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same throwable is thrown unchanged. T is
        // inferred as RuntimeException at the call site, which lets checked exceptions pass
        // through invoke without a throws clause.
        throw (T) thrown;
    }
}
