/*
 * A single-argument function whose behaviour is chosen by kind, with enabled as its one input
 * value. Kinds 0, 2, 3 and every other value prepare a SQL statement on the passed database
 * connection, bind enabled as 1 or 0 to the lone parameter, and read the rows into a result. Kind
 * 0 returns bot chats with unread counts, kind 2 returns contact records, and kind 3 returns
 * friend uuids. Any other kind returns a friend count. Kind 1 instead receives a statement and
 * sets its read-only flag. Each prepared statement is closed in a finally block, even when reading
 * a row throws.
 */
package unnamed;

import java.time.LocalDate;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/**
 * Holds only two final fields set at construction, so one instance can be invoked any number of
 * times with the same behaviour.
 */
public final class RoomQuery implements Function1 {

    /**
     * Selects the branch; values other than 0 to 3 fall to the count query, so kind 7 runs the
     * COUNT.
     */
    public final int kind;
    /**
     * Bound as 1 for true or 0 for false into the query's single placeholder, or passed straight
     * to setReadOnly for kind 1.
     */
    public final boolean enabled;

    /**
     * Argument order is (enabled, kind), the reverse of the field order above.
     */
    public /* synthetic */ RoomQuery(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    /**
     * obj must be a SupportDatabase for every kind except 1, which expects a SqlStatement; a wrong
     * type throws ClassCastException before any SQL runs.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean enabled = this.enabled;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                SupportDatabase connection = (SupportDatabase) obj;
                // Calling getClass throws NullPointerException on a null connection before a
                // statement is prepared.
                connection.getClass();
                // The correlated subquery counts each bot's unread BotMessage rows and exposes the
                // result as the unread column.
                String sql = "SELECT *, (SELECT COUNT(*) FROM BotMessage WHERE NOT read AND BotMessage.bot = BotChat.bot) AS unread FROM BotChat WHERE hidden = ?";
                SqlStatement statement = connection.prepare(sql);
                try {
                    // Placeholders are 1-based; true binds 1, so only chats with hidden = 1 are
                    // returned.
                    statement.bindLong(1, enabled ? 1L : 0L);
                    // Indexes are looked up by name once before the loop, so the column order
                    // produced by SELECT * does not matter.
                    int botIndex = StatementColumns.columnIndex(statement, "bot");
                    int hiddenIndex = StatementColumns.columnIndex(statement, "hidden");
                    int lastQuestionIndex = StatementColumns.columnIndex(statement, "lastQuestion");
                    int unreadIndex = StatementColumns.columnIndex(statement, "unread");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // Unread stays null when the column is NULL instead of becoming zero.
                        Integer nullableInteger = statement.isNull(unreadIndex) ? null : Integer.valueOf((int) statement.getLong(unreadIndex));
                        int botId = (int) statement.getLong(botIndex);
                        // Any nonzero stored value reads as true, so 2 gives hidden = true.
                        boolean hidden = ((int) statement.getLong(hiddenIndex)) != 0;
                        // Each row becomes a pair of the chat and its nullable unread count.
                        ValueIndexPair valueIndexPair = new ValueIndexPair(new BotChat(botId, (int) statement.getLong(lastQuestionIndex), hidden), nullableInteger);
                        arrayList.add(valueIndexPair);
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                SqlStatement prepared = (SqlStatement) obj;
                prepared.getClass();
                // Kind 1 only toggles the read-only flag on the given statement and then returns
                // the unit marker.
                prepared.setReadOnly(enabled);
                return UnitResult.INSTANCE;
            }
            case 2: {
                SupportDatabase connection = (SupportDatabase) obj;
                connection.getClass();
                // Returns contacts whose blocked flag equals enabled, skipping hidden ones.
                String sql = "SELECT * FROM Contact WHERE blocked = ? AND NOT hidden";
                SqlStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, enabled ? 1 : 0);
                    int uuidIndex = StatementColumns.columnIndex(statement, "uuid");
                    int usernameIndex = StatementColumns.columnIndex(statement, "username");
                    int firstNameIndex = StatementColumns.columnIndex(statement, "firstName");
                    int genderIndex = StatementColumns.columnIndex(statement, "gender");
                    int birthDateIndex = StatementColumns.columnIndex(statement, "birthDate");
                    int joinDateIndex = StatementColumns.columnIndex(statement, "joinDate");
                    int profileFirstNameIndex = StatementColumns.columnIndex(statement, "profile_firstName");
                    int profileLastNameIndex = StatementColumns.columnIndex(statement, "profile_lastName");
                    int profileXavatarIndex = StatementColumns.columnIndex(statement, "profile_xavatar");
                    int profileClassroomIndex = StatementColumns.columnIndex(statement, "profile_classroom");
                    int nameIndex = StatementColumns.columnIndex(statement, "name");
                    int blockedIndex = StatementColumns.columnIndex(statement, "blocked");
                    int hiddenIndex = StatementColumns.columnIndex(statement, "hidden");
                    int isDeletedIndex = StatementColumns.columnIndex(statement, "isDeleted");
                    int canReinviteIndex = StatementColumns.columnIndex(statement, "canReinvite");
                    int hasAudioIndex = StatementColumns.columnIndex(statement, "hasAudio");
                    int hasVideoIndex = StatementColumns.columnIndex(statement, "hasVideo");
                    int isFamilyIndex = StatementColumns.columnIndex(statement, "isFamily");
                    int hasGroupCallIndex = StatementColumns.columnIndex(statement, "hasGroupCall");
                    int classroomStateIndex = StatementColumns.columnIndex(statement, "classroomState");
                    int contactSinceIndex = StatementColumns.columnIndex(statement, "contactSince");
                    int birthdayIndex = StatementColumns.columnIndex(statement, "birthday");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // birthday is read as raw text and passed through unparsed, separately
                        // from birthDate, which is parsed below.
                        String birthday = statement.getText(birthdayIndex);
                        byte[] uuidBytes = statement.isNull(uuidIndex) ? null : statement.getBlob(uuidIndex);
                        // The uuid is stored as a blob; a NULL blob leaves uuid null.
                        Uuid uuid = uuidBytes != null ? UuidUtils.fromBytes(uuidBytes) : null;
                        if (uuid == null) {
                            // One bad row aborts the whole query, and the finally block still
                            // closes the statement.
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String username = statement.getText(usernameIndex);
                        // getClass forces a NullPointerException if the username text is null.
                        username.getClass();
                        String firstName = statement.getText(firstNameIndex);
                        String genderName = statement.isNull(genderIndex) ? null : statement.getText(genderIndex);
                        // The text "male" maps to Boy and "female" maps to Girl; any other text,
                        // or NULL, gives a null gender.
                        Gender gender = Objects3.areEqual(genderName, "male") ? Gender.Boy : Objects3.areEqual(genderName, "female") ? Gender.Girl : null;
                        String birthDateStr = statement.getText(birthDateIndex);
                        birthDateStr.getClass();
                        LocalDate localDate;
                        // An empty string skips parsing and leaves the date null, which then
                        // throws below.
                        if (birthDateStr.length() != 0) {
                            try {
                                // LocalDate.parse accepts the ISO-8601 yyyy-MM-dd form.
                                localDate = LocalDate.parse(birthDateStr);
                            } catch (Throwable e) {
                                // A parse failure is logged under the "model" tag and turned into
                                // null, so the row ends in the IllegalStateException below rather
                                // than the parse error.
                                ErrorLog.report("model", e);
                                localDate = null;
                            }
                        } else {
                            localDate = null;
                        }
                        if (localDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        long joinDateEpoch = statement.getLong(joinDateIndex);
                        String profileFirstName = statement.isNull(profileFirstNameIndex) ? null : statement.getText(profileFirstNameIndex);
                        String profileLastName = statement.isNull(profileLastNameIndex) ? null : statement.getText(profileLastNameIndex);
                        byte[] xavatarBytes = statement.isNull(profileXavatarIndex) ? null : statement.getBlob(profileXavatarIndex);
                        byte[] classroomBytes = statement.isNull(profileClassroomIndex) ? null : statement.getBlob(profileClassroomIndex);
                        // Profile names, avatar bytes and classroom id may each be null; the
                        // classroom blob becomes a uuid only when present.
                        ChildInfo2 childInfo = new ChildInfo2(uuid, username, firstName, gender, localDate, joinDateEpoch, new ProfileData(profileFirstName, profileLastName, xavatarBytes, classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null));
                        String name = statement.getText(nameIndex);
                        boolean blocked = ((int) statement.getLong(blockedIndex)) != 0;
                        boolean hidden = ((int) statement.getLong(hiddenIndex)) != 0;
                        boolean deleted = ((int) statement.getLong(isDeletedIndex)) != 0;
                        boolean reinvite = ((int) statement.getLong(canReinviteIndex)) != 0;
                        boolean audio = ((int) statement.getLong(hasAudioIndex)) != 0;
                        boolean video = ((int) statement.getLong(hasVideoIndex)) != 0;
                        boolean family = ((int) statement.getLong(isFamilyIndex)) != 0;
                        boolean groupCall = ((int) statement.getLong(hasGroupCallIndex)) != 0;
                        String classroomStateName = statement.getText(classroomStateIndex);
                        classroomStateName.getClass();
                        // A linear scan compares each constant's value string with the stored text
                        // and stops at the first match.
                        ClassroomAccess[] classroomStateValues = ClassroomAccess.values();
                        int length = classroomStateValues.length;
                        int index = 0;
                        ClassroomAccess classroomState = null;
                        while (true) {
                            if (index >= length) {
                                break;
                            }
                            ClassroomAccess candidate = classroomStateValues[index];
                            if (candidate.value.equals(classroomStateName)) {
                                classroomState = candidate;
                                break;
                            }
                            index++;
                        }
                        // Unmatched text falls back to Denied instead of failing the query.
                        if (classroomState == null) {
                            classroomState = ClassroomAccess.Denied;
                        }
                        // contactSince is read as a raw long with no conversion.
                        ContactInfoRecord contactInfoRecord = new ContactInfoRecord(name, blocked, hidden, deleted, reinvite, audio, video, family, groupCall, classroomState, statement.getLong(contactSinceIndex));
                        // Each row combines the child details, the contact flags and the unparsed
                        // birthday text.
                        CallTarget callTarget = new CallTarget(childInfo, contactInfoRecord, birthday);
                        arrayList.add(callTarget);
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                SupportDatabase connection = (SupportDatabase) obj;
                connection.getClass();
                // Only the uuid column is selected, so it is read below at index 0.
                String sql = "SELECT uuid FROM FriendData WHERE blocked = ? AND NOT hidden";
                SqlStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, enabled ? 1L : 0L);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // A NULL uuid throws, as in the contact query.
                        byte[] uuidBytes = statement.isNull(0) ? null : statement.getBlob(0);
                        Uuid uuid = uuidBytes != null ? UuidUtils.fromBytes(uuidBytes) : null;
                        if (uuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        arrayList.add(uuid);
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            default: {
                SupportDatabase connection = (SupportDatabase) obj;
                connection.getClass();
                // Counts friends whose blocked flag equals enabled, excluding hidden rows.
                String sql = "SELECT COUNT(*) FROM FriendData WHERE blocked = ? AND NOT hidden";
                SqlStatement statement = connection.prepare(sql);
                int count;
                try {
                    statement.bindLong(1, enabled ? 1L : 0L);
                    // An empty result counts as zero.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                // The int is returned boxed as an Integer through the Object result.
                return count;
            }
        }
    }
}
