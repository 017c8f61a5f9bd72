/*
 * Runs one uuid-keyed job, chosen by an integer code, when invoked as a one-argument function.
 * Codes 0 to 5 treat the argument as an InsertBuilder and put the uuid under a key. Every other
 * code treats it as a SupportDatabase: it prepares one SQL statement, binds the uuid as a 16-byte
 * blob, steps it, and closes it in a finally block. Writes return Unit, multi-row reads return a
 * list, and single-row reads return a record or Long that is null when no row matches. Both fields
 * are fixed at construction, so one instance repeats the same job on each call.
 */
package unnamed;

import android.net.Uri;

import java.time.LocalDate;

import java.io.File;
import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/**
 * Implemented as a raw Function1 so one class serves both builder callbacks and database
 * callbacks; the argument passed to invoke must match the operation, or the cast throws
 * ClassCastException.
 */
public final class BotDatabaseTask implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 15 pick a case, and any other value, negative ones
     * included, falls through to the default user lookup.
     */
    public final int operation;
    /**
     * The single key for every branch; it may be null, which most database branches bind as SQL
     * NULL, but codes 10 and 11 dereference it directly.
     */
    public final Uuid uuid;

    public BotDatabaseTask(int operation, Uuid uuid) {
        this.operation = operation;
        this.uuid = uuid;
    }

    /**
     * Returns the bot's chat id only when the bot appears in exactly one ServerBotChatCrossRef
     * row, because HAVING COUNT(botId) == 1 drops any larger group and step() then finds no row.
     * Example: rows (bot, 7) give 7, while rows (bot, 5) and (bot, 9) give null. A null uuid binds
     * NULL, which no botId equals, so the result is also null.
     */
    private final Object findMinChatIdByBotId(Object arg) throws Exception {
        SupportDatabase db = (SupportDatabase) arg;
        SqlStatement statement = db.prepare("SELECT MIN(chatId) FROM ServerBotChatCrossRef WHERE botId = ? GROUP BY botId HAVING COUNT(botId) == 1");
        Uuid botId = uuid;
        try {
            // The uuid is bound as a 16-byte blob: high bits first, then low bits.
            byte[] key;
            if (botId != null) {
                key = new byte[16];
                ByteBufferUtils.writeLong(botId.getMostSignificantBits(), 0, key);
                ByteBufferUtils.writeLong(botId.getLeastSignificantBits(), 8, key);
            } else {
                key = null;
            }
            if (key == null) {
                statement.bindNull(1);
            } else {
                statement.bindBlob(1, key);
            }
            // A false step() means no group passed the HAVING filter; the isNull guard covers a
            // NULL chatId in the one surviving row.
            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            // Closing in finally releases the statement even when binding, stepping or reading
            // throws.
            statement.close();
        }
    }

    /**
     * Reads one ServerBotUser row into a BotUserRecord, or returns null when no row has the uuid.
     * Columns are read by position in the SELECT list (0 id, 1 username, 2 gender, 3 screenName)
     * rather than by name, so reordering that list requires changing these indexes.
     */
    private final Object findBotUser(Object arg) throws Exception {
        SupportDatabase db = (SupportDatabase) arg;
        SqlStatement statement = db.prepare("SELECT uuid AS id, username, gender, screenName FROM ServerBotUser WHERE uuid = ?");
        Uuid botId = uuid;
        // Stays null unless step() yields a row, which makes null the not-found result.
        Object result = null;
        try {
            byte[] key;
            if (botId != null) {
                key = new byte[16];
                ByteBufferUtils.writeLong(botId.getMostSignificantBits(), 0, key);
                ByteBufferUtils.writeLong(botId.getLeastSignificantBits(), 8, key);
            } else {
                key = null;
            }
            if (key == null) {
                statement.bindNull(1);
            } else {
                statement.bindBlob(1, key);
            }
            // Only the first row is mapped; any further rows are ignored.
            if (statement.step()) {
                byte[] idBytes;
                if (statement.isNull(0)) {
                    idBytes = null;
                } else {
                    idBytes = statement.getBlob(0);
                }
                Uuid id;
                if (idBytes != null) {
                    id = UuidUtils.fromBytes(idBytes);
                } else {
                    id = null;
                }
                // A stored NULL id is treated as bad data and aborts with IllegalStateException
                // instead of producing a record.
                if (id == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String username = statement.getText(1);
                String genderText;
                if (statement.isNull(2)) {
                    genderText = null;
                } else {
                    genderText = statement.getText(2);
                }
                Gender gender;
                // Gender is stored as text: "male" maps to Boy and "female" to Girl; any other
                // text leaves gender null, which the next check turns into an exception.
                if (Objects3.areEqual(genderText, "male")) {
                    gender = Gender.Boy;
                } else if (Objects3.areEqual(genderText, "female")) {
                    gender = Gender.Girl;
                } else {
                    gender = null;
                }
                if (gender == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.model.messages.Gender', but it was NULL.");
                }
                // username and screenName are read with getText without an isNull check, unlike
                // gender.
                String screenName = statement.getText(3);
                // The record is built only after every check has passed, so a failed check never
                // returns a partial record.
                result = new BotUserRecord(id, username, gender, screenName);
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Returns the smallest chatId linked to the bot with no uniqueness filter, so rows (bot, 5)
     * and (bot, 9) give 5. An aggregate without GROUP BY always yields one row; when nothing
     * matches, step() still succeeds with MIN as NULL, and the isNull check turns that into a null
     * result.
     */
    private final Object findMinChatIdByBot(Object arg) throws Exception {
        SupportDatabase db = (SupportDatabase) arg;
        SqlStatement statement = db.prepare("SELECT MIN(chatId) FROM ServerBotChatCrossRef WHERE botId = ?");
        Uuid botId = uuid;
        try {
            byte[] key;
            if (botId != null) {
                key = new byte[16];
                ByteBufferUtils.writeLong(botId.getMostSignificantBits(), 0, key);
                ByteBufferUtils.writeLong(botId.getLeastSignificantBits(), 8, key);
            } else {
                key = null;
            }
            if (key == null) {
                statement.bindNull(1);
            } else {
                statement.bindBlob(1, key);
            }
            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes every Suggestion row whose userId equals the uuid and returns Unit; the number of
     * deleted rows is not read. A null uuid binds NULL, which equals no userId, so nothing is
     * deleted.
     */
    private final Object deleteSuggestionsByUser(Object arg) throws Exception {
        SupportDatabase db = (SupportDatabase) arg;
        SqlStatement statement = db.prepare("DELETE FROM Suggestion WHERE userId == ?");
        Uuid userId = uuid;
        try {
            byte[] key;
            if (userId != null) {
                key = new byte[16];
                ByteBufferUtils.writeLong(userId.getMostSignificantBits(), 0, key);
                ByteBufferUtils.writeLong(userId.getLeastSignificantBits(), 8, key);
            } else {
                key = null;
            }
            if (key == null) {
                statement.bindNull(1);
            } else {
                statement.bindBlob(1, key);
            }
            statement.step();
        } finally {
            statement.close();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on operation. Every Throwable, checked or not, is caught and rethrown unchanged
     * through sneakyThrow, because Function1.invoke declares no checked exceptions while the
     * database helpers throw Exception.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            // uuid is read once into a local that every branch below uses.
            Uuid id = uuid;
            switch (operation) {
                // Cases 0 to 5 only store the uuid under a key and differ just by that key; 3
                // and 4 use the same one. A null uuid is stored as given.
                case 0: {
                    InsertBuilder builder = (InsertBuilder) arg;
                    builder.put(ContactArgs.CONTACT_UUID_ARG, id);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    InsertBuilder builder = (InsertBuilder) arg;
                    // The contact share sheet's route (ContactActionListener kind 1) takes the contact's uuid,
                    // under the key the sheet's model reads (DocumentSyncSession).
                    builder.put(ContactKeys.CONTACT_UUID_KEY, id);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    InsertBuilder builder = (InsertBuilder) arg;
                    builder.put(RouteArgs.CHILD_UUID_ARG, id);
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    InsertBuilder builder = (InsertBuilder) arg;
                    builder.put(ChatRelationType.uuid, id);
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    InsertBuilder builder = (InsertBuilder) arg;
                    builder.put(ChatRelationType.uuid, id);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    InsertBuilder builder = (InsertBuilder) arg;
                    builder.put(ChatRelationType.REQUEST_ID, id);
                    return UnitValue.INSTANCE;
                }
                // Removes the OrderWithFlags rows keyed by the uuid; with a null uuid the NULL
                // comparison matches no row, so nothing is removed.
                case 6: {
                    SupportDatabase db = (SupportDatabase) arg;
                    SqlStatement statement = db.prepare("DELETE FROM OrderWithFlags WHERE uuid = ?");
                    try {
                        byte[] key;
                        if (id != null) {
                            key = new byte[16];
                            ByteBufferUtils.writeLong(id.getMostSignificantBits(), 0, key);
                            ByteBufferUtils.writeLong(id.getLeastSignificantBits(), 8, key);
                        } else {
                            key = null;
                        }
                        if (key == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindBlob(1, key);
                        }
                        // A single step() executes the DELETE; it produces no rows to read.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                }
                // Collects every PendingAttachment row in the bundle into a list, which is empty
                // rather than null when none match. With no ORDER BY, SQL guarantees no row order;
                // code 8 is the ordered variant.
                case 7: {
                    SupportDatabase db = (SupportDatabase) arg;
                    SqlStatement statement = db.prepare("SELECT * FROM PendingAttachment WHERE bundle = ?");
                    ArrayList<AttachmentRecord> list;
                    try {
                        byte[] key;
                        if (id != null) {
                            key = new byte[16];
                            ByteBufferUtils.writeLong(id.getMostSignificantBits(), 0, key);
                            ByteBufferUtils.writeLong(id.getLeastSignificantBits(), 8, key);
                        } else {
                            key = null;
                        }
                        if (key == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindBlob(1, key);
                        }
                        // The query is SELECT *, so column positions are resolved by name once
                        // before the loop; the table's column order then does not matter, and
                        // every row reuses the same indexes.
                        int idColumn = CursorUtil.columnIndex(statement, "id");
                        int bundleColumn = CursorUtil.columnIndex(statement, "bundle");
                        int uriColumn = CursorUtil.columnIndex(statement, "uri");
                        int dateColumn = CursorUtil.columnIndex(statement, "date");
                        int stateColumn = CursorUtil.columnIndex(statement, "state");
                        int fileColumn = CursorUtil.columnIndex(statement, "file");
                        int fileNameColumn = CursorUtil.columnIndex(statement, "fileName");
                        int fileTypeColumn = CursorUtil.columnIndex(statement, "fileType");
                        int fileSizeColumn = CursorUtil.columnIndex(statement, "fileSize");
                        int fileChecksumColumn = CursorUtil.columnIndex(statement, "fileChecksum");
                        int fileDurationColumn = CursorUtil.columnIndex(statement, "fileDuration");
                        int messageIdColumn = CursorUtil.columnIndex(statement, "messageId");
                        int uploadIdColumn = CursorUtil.columnIndex(statement, "uploadId");
                        list = new ArrayList<>();
                        // Each step() advances one row until it returns false; if mapping throws
                        // midway, the return is skipped and finally still closes the statement.
                        while (statement.step()) {
                            long rowId = statement.getLong(idColumn);
                            byte[] bundleBytes;
                            if (statement.isNull(bundleColumn)) {
                                bundleBytes = null;
                            } else {
                                bundleBytes = statement.getBlob(bundleColumn);
                            }
                            Uuid bundle;
                            if (bundleBytes != null) {
                                bundle = UuidUtils.fromBytes(bundleBytes);
                            } else {
                                bundle = null;
                            }
                            // A row with a NULL bundle aborts the whole read with
                            // IllegalStateException, and the rows already collected are not
                            // returned.
                            if (bundle == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            // uri is read without an isNull check, unlike the optional text
                            // columns below.
                            String uriText = statement.getText(uriColumn);
                            Uri uri = Uri.parse(uriText);
                            long date = statement.getLong(dateColumn);
                            // state and fileDuration are narrowed from long to int, so stored
                            // values must fit in int range; for example 2^32 + 3 would come back
                            // as 3.
                            int state = (int) statement.getLong(stateColumn);
                            String path;
                            if (statement.isNull(fileColumn)) {
                                path = null;
                            } else {
                                path = statement.getText(fileColumn);
                            }
                            // file stays null when the column is NULL; otherwise the stored path
                            // is wrapped in a File without touching the file system.
                            File file = path == null ? null : new File(path);
                            // Each optional text column is tested with isNull first, so a NULL
                            // column becomes a Java null.
                            String fileName = statement.isNull(fileNameColumn) ? null : statement.getText(fileNameColumn);
                            String fileType = statement.isNull(fileTypeColumn) ? null : statement.getText(fileTypeColumn);
                            // fileSize and messageId are read with getLong and have no NULL
                            // branch.
                            long fileSize = statement.getLong(fileSizeColumn);
                            String fileChecksum = statement.isNull(fileChecksumColumn) ? null : statement.getText(fileChecksumColumn);
                            int fileDuration = (int) statement.getLong(fileDurationColumn);
                            long messageId = statement.getLong(messageIdColumn);
                            String uploadId = statement.isNull(uploadIdColumn) ? null : statement.getText(uploadIdColumn);
                            list.add(new AttachmentRecord(rowId, bundle, uri, date, state, file, fileName, fileType, fileSize, fileChecksum, fileDuration, messageId, uploadId));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Same mapping as code 7, but ORDER BY id ASC fixes the order; for example, ids
                // 12, 4 and 9 come back as 4, 9, 12.
                case 8: {
                    SupportDatabase db = (SupportDatabase) arg;
                    SqlStatement statement = db.prepare("SELECT * FROM PendingAttachment WHERE bundle = ? ORDER BY id ASC");
                    ArrayList<AttachmentRecord> list;
                    try {
                        byte[] key;
                        if (id != null) {
                            key = new byte[16];
                            ByteBufferUtils.writeLong(id.getMostSignificantBits(), 0, key);
                            ByteBufferUtils.writeLong(id.getLeastSignificantBits(), 8, key);
                        } else {
                            key = null;
                        }
                        if (key == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindBlob(1, key);
                        }
                        // These column lookups and the row mapping below duplicate code 7, so a
                        // schema change to PendingAttachment must be applied to both branches.
                        int idColumn = CursorUtil.columnIndex(statement, "id");
                        int bundleColumn = CursorUtil.columnIndex(statement, "bundle");
                        int uriColumn = CursorUtil.columnIndex(statement, "uri");
                        int dateColumn = CursorUtil.columnIndex(statement, "date");
                        int stateColumn = CursorUtil.columnIndex(statement, "state");
                        int fileColumn = CursorUtil.columnIndex(statement, "file");
                        int fileNameColumn = CursorUtil.columnIndex(statement, "fileName");
                        int fileTypeColumn = CursorUtil.columnIndex(statement, "fileType");
                        int fileSizeColumn = CursorUtil.columnIndex(statement, "fileSize");
                        int fileChecksumColumn = CursorUtil.columnIndex(statement, "fileChecksum");
                        int fileDurationColumn = CursorUtil.columnIndex(statement, "fileDuration");
                        int messageIdColumn = CursorUtil.columnIndex(statement, "messageId");
                        int uploadIdColumn = CursorUtil.columnIndex(statement, "uploadId");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long rowId = statement.getLong(idColumn);
                            byte[] bundleBytes;
                            if (statement.isNull(bundleColumn)) {
                                bundleBytes = null;
                            } else {
                                bundleBytes = statement.getBlob(bundleColumn);
                            }
                            Uuid bundle;
                            if (bundleBytes != null) {
                                bundle = UuidUtils.fromBytes(bundleBytes);
                            } else {
                                bundle = null;
                            }
                            if (bundle == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String uriText = statement.getText(uriColumn);
                            Uri uri = Uri.parse(uriText);
                            long date = statement.getLong(dateColumn);
                            int state = (int) statement.getLong(stateColumn);
                            String path;
                            if (statement.isNull(fileColumn)) {
                                path = null;
                            } else {
                                path = statement.getText(fileColumn);
                            }
                            File file = path == null ? null : new File(path);
                            String fileName = statement.isNull(fileNameColumn) ? null : statement.getText(fileNameColumn);
                            String fileType = statement.isNull(fileTypeColumn) ? null : statement.getText(fileTypeColumn);
                            long fileSize = statement.getLong(fileSizeColumn);
                            String fileChecksum = statement.isNull(fileChecksumColumn) ? null : statement.getText(fileChecksumColumn);
                            int fileDuration = (int) statement.getLong(fileDurationColumn);
                            long messageId = statement.getLong(messageIdColumn);
                            String uploadId = statement.isNull(uploadIdColumn) ? null : statement.getText(uploadIdColumn);
                            list.add(new AttachmentRecord(rowId, bundle, uri, date, state, file, fileName, fileType, fileSize, fileChecksum, fileDuration, messageId, uploadId));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Sets isStarted to 1 on the QuizLocalState row for the quiz; if no row has that
                // quizId, the UPDATE changes nothing and no row is created.
                case 9: {
                    SupportDatabase db = (SupportDatabase) arg;
                    SqlStatement statement = db.prepare("UPDATE QuizLocalState SET isStarted = 1 WHERE quizId = ?");
                    try {
                        byte[] key;
                        if (id != null) {
                            key = new byte[16];
                            ByteBufferUtils.writeLong(id.getMostSignificantBits(), 0, key);
                            ByteBufferUtils.writeLong(id.getLeastSignificantBits(), 8, key);
                        } else {
                            key = null;
                        }
                        if (key == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindBlob(1, key);
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                }
                // Loads every QuizScoreEntry for the quiz as QuizScoreRecords, largest
                // completionDate first; an unknown quiz gives an empty list.
                case 10: {
                    SupportDatabase db = (SupportDatabase) arg;
                    SqlStatement statement = db.prepare("SELECT * FROM QuizScoreEntry WHERE quizId = ? ORDER BY completionDate DESC");
                    ArrayList<QuizScoreRecord> list;
                    try {
                        // Unlike most database branches, this one does not null-check the uuid: a
                        // null uuid throws NullPointerException, which the outer catch rethrows.
                        byte[] key = new byte[16];
                        ByteBufferUtils.writeLong(id.getMostSignificantBits(), 0, key);
                        ByteBufferUtils.writeLong(id.getLeastSignificantBits(), 8, key);
                        statement.bindBlob(1, key);
                        int quizIdColumn = CursorUtil.columnIndex(statement, "quizId");
                        int userIdColumn = CursorUtil.columnIndex(statement, "userId");
                        int medalColumn = CursorUtil.columnIndex(statement, "medal");
                        int completionDateColumn = CursorUtil.columnIndex(statement, "completionDate");
                        // The list is created before the loop, so a quiz with no scores yields an
                        // empty list, never null.
                        list = new ArrayList<>();
                        while (statement.step()) {
                            byte[] quizIdBytes;
                            if (statement.isNull(quizIdColumn)) {
                                quizIdBytes = null;
                            } else {
                                quizIdBytes = statement.getBlob(quizIdColumn);
                            }
                            Uuid quizId;
                            if (quizIdBytes != null) {
                                quizId = UuidUtils.fromBytes(quizIdBytes);
                            } else {
                                quizId = null;
                            }
                            // quizId and userId must both be non-NULL blobs; either NULL stops the
                            // read with IllegalStateException.
                            if (quizId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            byte[] userIdBytes;
                            if (statement.isNull(userIdColumn)) {
                                userIdBytes = null;
                            } else {
                                userIdBytes = statement.getBlob(userIdColumn);
                            }
                            Uuid userId;
                            if (userIdBytes != null) {
                                userId = UuidUtils.fromBytes(userIdBytes);
                            } else {
                                userId = null;
                            }
                            if (userId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            // The medal text is compared with each QuizMedal's value in
                            // declaration order, and the first match wins; text that matches no
                            // value, NULL included, leaves medal null.
                            String medalText = statement.getText(medalColumn);
                            QuizMedal[] medals = QuizMedal.values();
                            int length = medals.length;
                            int index = 0;
                            QuizMedal medal;
                            // The loop ends either at a match, with medal set, or past the last
                            // element, with medal reset to null; with three medals and no match,
                            // index reaches 3 and medal becomes null.
                            while (true) {
                                if (index >= length) {
                                    medal = null;
                                    break;
                                }
                                medal = medals[index];
                                if (medal.value.equals(medalText)) {
                                    break;
                                }
                                index++;
                            }
                            // An unrecognised medal fails the whole query rather than skipping
                            // that row.
                            if (medal == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.quiz.model.ApiQuizMedalType', but it was NULL.");
                            }
                            long completionDate = statement.getLong(completionDateColumn);
                            list.add(new QuizScoreRecord(quizId, userId, medal, completionDate));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Reads one bot user's avatar and gender into a BotProfileRecord, or returns null
                // if no ServerBotUser row has the uuid; as in code 10, the uuid must be non-null.
                case 11: {
                    SupportDatabase db = (SupportDatabase) arg;
                    SqlStatement statement = db.prepare("SELECT xavatar, gender, 0 as isBlocked FROM ServerBotUser WHERE uuid = ?");
                    Object result = null;
                    try {
                        byte[] key = new byte[16];
                        ByteBufferUtils.writeLong(id.getMostSignificantBits(), 0, key);
                        ByteBufferUtils.writeLong(id.getLeastSignificantBits(), 8, key);
                        statement.bindBlob(1, key);
                        if (statement.step()) {
                            // The avatar is optional: a NULL column gives a null array.
                            byte[] avatar = statement.isNull(0) ? null : statement.getBlob(0);
                            String genderText;
                            if (statement.isNull(1)) {
                                genderText = null;
                            } else {
                                genderText = statement.getText(1);
                            }
                            // Gender starts as Boy and is replaced only when the text is not
                            // "male": "female" gives Girl and anything else gives null, which then
                            // throws.
                            Gender gender = Gender.Boy;
                            if (!Objects3.areEqual(genderText, "male")) {
                                if (Objects3.areEqual(genderText, "female")) {
                                    gender = Gender.Girl;
                                } else {
                                    gender = null;
                                }
                            }
                            if (gender == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.model.messages.Gender', but it was NULL.");
                            }
                            // Column 2 is the literal 0 from the SELECT, so isBlocked is always
                            // false here.
                            boolean isBlocked = (int) statement.getLong(2) != 0;
                            result = new BotProfileRecord(avatar, gender, isBlocked);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                // Codes 12 to 15 delegate to the private helpers above and pass the same database
                // argument.
                case 12:
                    return findMinChatIdByBotId(arg);
                case 13:
                    return findBotUser(arg);
                case 14:
                    return findMinChatIdByBot(arg);
                case 15:
                    return deleteSuggestionsByUser(arg);
                // Any operation outside 0 to 15 lands here. It loads one UserWithContactInfo row
                // as a ContentHolder2 that pairs the user with optional contact info, or returns
                // null when no row matches.
                default: {
                    SupportDatabase db = (SupportDatabase) arg;
                    SqlStatement statement = db.prepare("SELECT * from UserWithContactInfo WHERE uuid = ?");
                    Object result = null;
                    try {
                        byte[] key;
                        if (id != null) {
                            key = new byte[16];
                            ByteBufferUtils.writeLong(id.getMostSignificantBits(), 0, key);
                            ByteBufferUtils.writeLong(id.getLeastSignificantBits(), 8, key);
                        } else {
                            key = null;
                        }
                        if (key == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindBlob(1, key);
                        }
                        // Columns are resolved by name because of SELECT *; the profile_ columns
                        // feed ProfileData, and the columns from name onward feed
                        // ContactInfoRecord.
                        int uuidColumn = CursorUtil.columnIndex(statement, "uuid");
                        int usernameColumn = CursorUtil.columnIndex(statement, "username");
                        int firstNameColumn = CursorUtil.columnIndex(statement, "firstName");
                        int genderColumn = CursorUtil.columnIndex(statement, "gender");
                        int birthDateColumn = CursorUtil.columnIndex(statement, "birthDate");
                        int joinDateColumn = CursorUtil.columnIndex(statement, "joinDate");
                        int profileFirstNameColumn = CursorUtil.columnIndex(statement, "profile_firstName");
                        int profileLastNameColumn = CursorUtil.columnIndex(statement, "profile_lastName");
                        int profileAvatarColumn = CursorUtil.columnIndex(statement, "profile_xavatar");
                        int profileClassroomColumn = CursorUtil.columnIndex(statement, "profile_classroom");
                        int nameColumn = CursorUtil.columnIndex(statement, "name");
                        int blockedColumn = CursorUtil.columnIndex(statement, "blocked");
                        int hiddenColumn = CursorUtil.columnIndex(statement, "hidden");
                        int isDeletedColumn = CursorUtil.columnIndex(statement, "isDeleted");
                        int canReinviteColumn = CursorUtil.columnIndex(statement, "canReinvite");
                        int hasAudioColumn = CursorUtil.columnIndex(statement, "hasAudio");
                        int hasVideoColumn = CursorUtil.columnIndex(statement, "hasVideo");
                        int isFamilyColumn = CursorUtil.columnIndex(statement, "isFamily");
                        int hasGroupCallColumn = CursorUtil.columnIndex(statement, "hasGroupCall");
                        int classroomStateColumn = CursorUtil.columnIndex(statement, "classroomState");
                        int contactSinceColumn = CursorUtil.columnIndex(statement, "contactSince");
                        // Only the first matching row is mapped.
                        if (statement.step()) {
                            byte[] userIdBytes;
                            if (statement.isNull(uuidColumn)) {
                                userIdBytes = null;
                            } else {
                                userIdBytes = statement.getBlob(uuidColumn);
                            }
                            Uuid userId;
                            if (userIdBytes != null) {
                                userId = UuidUtils.fromBytes(userIdBytes);
                            } else {
                                userId = null;
                            }
                            if (userId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String username = statement.getText(usernameColumn);
                            String firstName = statement.getText(firstNameColumn);
                            String genderText;
                            if (statement.isNull(genderColumn)) {
                                genderText = null;
                            } else {
                                genderText = statement.getText(genderColumn);
                            }
                            // Same text mapping as the other branches, but a null gender is not
                            // checked here and reaches ChildInfo2 as null.
                            Gender gender = Gender.Boy;
                            if (!Objects3.areEqual(genderText, "male")) {
                                gender = Objects3.areEqual(genderText, "female") ? Gender.Girl : null;
                            }
                            // birthDate is stored as ISO yyyy-MM-dd text and parsed with
                            // LocalDate.parse. Empty text skips parsing, and a parse failure is
                            // logged under "model"; both leave birthDate null, which then throws.
                            String birthDateText = statement.getText(birthDateColumn);
                            LocalDate birthDate;
                            if (birthDateText.length() != 0) {
                                try {
                                    birthDate = LocalDate.parse(birthDateText);
                                } catch (Throwable e) {
                                    Log2.error("model", e);
                                    birthDate = null;
                                }
                            } else {
                                birthDate = null;
                            }
                            if (birthDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            long joinDate = statement.getLong(joinDateColumn);
                            String profileFirstName = statement.isNull(profileFirstNameColumn) ? null : statement.getText(profileFirstNameColumn);
                            String profileLastName = statement.isNull(profileLastNameColumn) ? null : statement.getText(profileLastNameColumn);
                            // All profile fields are optional; a NULL classroom blob gives a null
                            // classroom uuid.
                            byte[] profileAvatar = statement.isNull(profileAvatarColumn) ? null : statement.getBlob(profileAvatarColumn);
                            byte[] classroomBytes;
                            if (statement.isNull(profileClassroomColumn)) {
                                classroomBytes = null;
                            } else {
                                classroomBytes = statement.getBlob(profileClassroomColumn);
                            }
                            Uuid classroom = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                            // ProfileData is always built, even when every profile_ column is
                            // NULL.
                            ProfileData profile = new ProfileData(profileFirstName, profileLastName, profileAvatar, classroom);
                            ChildInfo2 user = new ChildInfo2(userId, username, firstName, gender, birthDate, joinDate, profile);
                            ContactInfoRecord contactInfo;
                            // The contact part comes from an outer join: all columns null means no contact.
                            if (statement.isNull(nameColumn) && statement.isNull(blockedColumn) && (statement.isNull(hiddenColumn) && (statement.isNull(isDeletedColumn)
                                    && (statement.isNull(canReinviteColumn) && (statement.isNull(hasAudioColumn) && (statement.isNull(hasVideoColumn)
                                    && (statement.isNull(isFamilyColumn)
                                    && (statement.isNull(hasGroupCallColumn) && (statement.isNull(classroomStateColumn) && statement.isNull(contactSinceColumn)))))))))) {
                                contactInfo = null;
                            } else {
                                // name and classroomState are read without isNull checks; reaching
                                // this branch only shows that at least one contact column is
                                // non-NULL.
                                String name = statement.getText(nameColumn);
                                // Flags are stored as integers, and any non-zero value means true:
                                // 1 or 2 give true, 0 gives false.
                                boolean blocked = (int) statement.getLong(blockedColumn) != 0;
                                boolean hidden = (int) statement.getLong(hiddenColumn) != 0;
                                boolean isDeleted = (int) statement.getLong(isDeletedColumn) != 0;
                                boolean canReinvite = (int) statement.getLong(canReinviteColumn) != 0;
                                boolean hasAudio = (int) statement.getLong(hasAudioColumn) != 0;
                                boolean hasVideo = (int) statement.getLong(hasVideoColumn) != 0;
                                boolean isFamily = (int) statement.getLong(isFamilyColumn) != 0;
                                boolean hasGroupCall = (int) statement.getLong(hasGroupCallColumn) != 0;
                                String classroomStateText = statement.getText(classroomStateColumn);
                                // classroomState text that matches no ClassroomAccess value falls
                                // back to Denied rather than throwing.
                                ClassroomAccess classroomState = null;
                                for (ClassroomAccess candidate : ClassroomAccess.values()) {
                                    if (candidate.value.equals(classroomStateText)) {
                                        classroomState = candidate;
                                        break;
                                    }
                                }
                                if (classroomState == null) {
                                    classroomState = ClassroomAccess.Denied;
                                }
                                long contactSince = statement.getLong(contactSinceColumn);
                                contactInfo = new ContactInfoRecord(name, blocked, hidden, isDeleted, canReinvite, hasAudio, hasVideo, isFamily, hasGroupCall, classroomState, contactSince);
                            }
                            // result stays null when step() found no row.
                            result = new ContentHolder2(user, contactInfo);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only lets the compiler see that every
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as-is, with
        // no wrapping.
        throw (T) thrown;
    }
}
