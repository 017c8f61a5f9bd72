/*
 * Runs one of several small actions on the object passed to invoke, chosen by the int kind fixed
 * at construction and always using the stored string argument. Most cases write that string into a
 * settings manager, a content-values writer or a MutableData, and one returns a string built from
 * it. The database cases prepare a statement on a SupportDatabase, bind the argument as parameter
 * 1, and close the statement in finally whether stepping succeeds or throws. They either map a
 * single row to TipEntity or UserWithContactInfo, collect strings into a list, or update or delete
 * workspec rows.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;



public final class ActionTask4 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 18 have their own case, and any other value falls
     * to the default delete.
     */
    public final int kind;
    /**
     * The string each branch writes, binds or compares. Only case 1 checks it for null before
     * using it.
     */
    public final String argument;

    @Override // Function1
    public final Object invoke(Object block) {
        switch (this.kind) {
            case 0:
                ((SettingsBackupManager) block).put(SettingsBackoffPolicyKt.userItemKey, this.argument);
                return Unit.INSTANCE;
            case 1:
                String str = this.argument;
                // A null argument leaves the section key unwritten. Case 0, by contrast, passes
                // its argument to put without checking it.
                if (str != null) {
                    ((SettingsBackupManager) block).put(SettingsBackoffPolicyKt.sectionKey, str);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                ((ContentValuesWriter) block).put("parent_token", this.argument);
                return Unit.INSTANCE;
            case 3:
                DataUtils.setDescription((MutableData) block, this.argument);
                return Unit.INSTANCE;
            case 4:
                ((ContentValuesWriter) block).set("phone", this.argument);
                return Unit.INSTANCE;
            case 5:
                // If the block matches, the longer of block and argument is returned, with block
                // winning ties. Otherwise the argument is prepended. With argument "ab" and block
                // "xyz", a match returns "xyz" because 3 >= 2, and a non-match returns "abxyz". A
                // null argument throws on either path.
                return StringSplitter.matches((String) block) ? ((String) block).length() >= this.argument.length() ? (String) block : this.argument : this.argument.concat((String) block);
            case 6:
                ((ContentValuesWriter) block).put("message", this.argument);
                return Unit.INSTANCE;
            case 7:
                MutableData mutableData = (MutableData) block;
                // Role 0 is set before the click action, so both land on the same MutableData in
                // this order.
                DataUtils.setRole(mutableData, 0);
                DataUtils.setClickAction(mutableData, this.argument, null);
                return Unit.INSTANCE;
            case 8: {
                // Looks up a tip by slug. Only the first matching row is read, and the result is
                // null when nothing matches.
                DbStatement statement = ((SupportDatabase) block).prepare("SELECT * from TipEntity WHERE slug = ?");
                try {
                    statement.bindText(1, this.argument);
                    // Column indices are resolved by name before the row is stepped, so the column
                    // order of the table does not matter.
                    int slugIndex = StatementColumns.getColumnIndexOrThrow(statement, "slug");
                    int questionIndex = StatementColumns.getColumnIndexOrThrow(statement, "question");
                    int messageIndex = StatementColumns.getColumnIndexOrThrow(statement, "message");
                    int importantIndex = StatementColumns.getColumnIndexOrThrow(statement, "important");
                    int orderIndex = StatementColumns.getColumnIndexOrThrow(statement, "order");
                    if (!statement.step()) {
                        return null;
                    }
                    String slug = statement.getText(slugIndex);
                    // Only question may be SQL NULL here. Slug and message are read directly as
                    // text.
                    String question = statement.isNull(questionIndex) ? null : statement.getText(questionIndex);
                    String message = statement.getText(messageIndex);
                    // Any nonzero stored integer counts as true, so 1 or 2 both give important =
                    // true.
                    boolean important = ((int) statement.getLong(importantIndex)) != 0;
                    int order = (int) statement.getLong(orderIndex);
                    // The constructor takes order first, ahead of slug, question, message and
                    // important.
                    return new TipEntity(order, slug, question, message, important);
                } finally {
                    statement.close();
                }
            }
            case 9:
                MutableData mutableData2 = (MutableData) block;
                DataUtils.setLiveRegion(mutableData2, 1);
                DataUtils.setStateDescription(mutableData2, this.argument);
                return Unit.INSTANCE;
            case 10: {
                // Reads one user by username together with optional contact columns. The result is
                // null when no row matches.
                DbStatement statement = ((SupportDatabase) block).prepare("SELECT * from UserWithContactInfo WHERE username = ?");
                try {
                    statement.bindText(1, this.argument);
                    int uuidIndex = StatementColumns.getColumnIndexOrThrow(statement, "uuid");
                    int usernameIndex = StatementColumns.getColumnIndexOrThrow(statement, "username");
                    int firstNameIndex = StatementColumns.getColumnIndexOrThrow(statement, "firstName");
                    int genderIndex = StatementColumns.getColumnIndexOrThrow(statement, "gender");
                    int birthDateIndex = StatementColumns.getColumnIndexOrThrow(statement, "birthDate");
                    int joinDateIndex = StatementColumns.getColumnIndexOrThrow(statement, "joinDate");
                    int profileFirstNameIndex = StatementColumns.getColumnIndexOrThrow(statement, "profile_firstName");
                    int profileLastNameIndex = StatementColumns.getColumnIndexOrThrow(statement, "profile_lastName");
                    int profileAvatarIndex = StatementColumns.getColumnIndexOrThrow(statement, "profile_xavatar");
                    int profileClassroomIndex = StatementColumns.getColumnIndexOrThrow(statement, "profile_classroom");
                    int nameIndex = StatementColumns.getColumnIndexOrThrow(statement, "name");
                    int blockedIndex = StatementColumns.getColumnIndexOrThrow(statement, "blocked");
                    int hiddenIndex = StatementColumns.getColumnIndexOrThrow(statement, "hidden");
                    int isDeletedIndex = StatementColumns.getColumnIndexOrThrow(statement, "isDeleted");
                    int canReinviteIndex = StatementColumns.getColumnIndexOrThrow(statement, "canReinvite");
                    int hasAudioIndex = StatementColumns.getColumnIndexOrThrow(statement, "hasAudio");
                    int hasVideoIndex = StatementColumns.getColumnIndexOrThrow(statement, "hasVideo");
                    int isFamilyIndex = StatementColumns.getColumnIndexOrThrow(statement, "isFamily");
                    int hasGroupCallIndex = StatementColumns.getColumnIndexOrThrow(statement, "hasGroupCall");
                    int classroomStateIndex = StatementColumns.getColumnIndexOrThrow(statement, "classroomState");
                    int contactSinceIndex = StatementColumns.getColumnIndexOrThrow(statement, "contactSince");
                    if (!statement.step()) {
                        return null;
                    }
                    // The uuid is stored as a blob. A NULL blob leaves uuid null, and the next
                    // check turns that into an IllegalStateException.
                    byte[] uuidBytes = statement.isNull(uuidIndex) ? null : statement.getBlob(uuidIndex);
                    Uuid uuid = uuidBytes != null ? UuidConverters.fromBytes(uuidBytes) : null;
                    if (uuid == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                    }
                    String username = statement.getText(usernameIndex);
                    String firstName = statement.getText(firstNameIndex);
                    String genderText = statement.isNull(genderIndex) ? null : statement.getText(genderIndex);
                    // The text "male" gives Boy and "female" gives Girl. Any other text, or SQL
                    // NULL, leaves gender null.
                    Gender gender = Equality.areEqual(genderText, "male") ? Gender.Boy : Equality.areEqual(genderText, "female") ? Gender.Girl : null;
                    String birthDateText = statement.getText(birthDateIndex);
                    LocalDate birthDate;
                    // An empty string skips parsing. A text that LocalDate.parse rejects is logged
                    // under "model" and becomes null. In both cases the check below throws, so a
                    // stored row needs an ISO date such as "2015-03-09".
                    if (birthDateText.length() != 0) {
                        try {
                            birthDate = LocalDate.parse(birthDateText);
                        } catch (Throwable e) {
                            AppLog.error("model", e);
                            birthDate = null;
                        }
                    } else {
                        birthDate = null;
                    }
                    if (birthDate == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                    }
                    // joinDate is passed to User as the raw stored long, with no conversion.
                    long joinDate = statement.getLong(joinDateIndex);
                    String profileFirstName = statement.isNull(profileFirstNameIndex) ? null : statement.getText(profileFirstNameIndex);
                    String profileLastName = statement.isNull(profileLastNameIndex) ? null : statement.getText(profileLastNameIndex);
                    byte[] profileAvatar = statement.isNull(profileAvatarIndex) ? null : statement.getBlob(profileAvatarIndex);
                    // The classroom blob is optional. A NULL blob gives a null classroom in the
                    // profile rather than an error.
                    byte[] classroomBytes = statement.isNull(profileClassroomIndex) ? null : statement.getBlob(profileClassroomIndex);
                    Uuid classroom = classroomBytes != null ? UuidConverters.fromBytes(classroomBytes) : null;
                    UserProfile profile = new UserProfile(profileFirstName, profileLastName, profileAvatar, classroom);
                    User user = new User(uuid, username, firstName, gender, birthDate, joinDate, profile);
                    ContactInfo contactInfo;
                    // The contact part of the row is absent when all of its columns are null
                    if (statement.isNull(nameIndex) && statement.isNull(blockedIndex) && statement.isNull(hiddenIndex) && statement.isNull(isDeletedIndex)
                            && statement.isNull(canReinviteIndex) && statement.isNull(hasAudioIndex) && statement.isNull(hasVideoIndex)
                            && statement.isNull(isFamilyIndex) && statement.isNull(hasGroupCallIndex) && statement.isNull(classroomStateIndex)
                            && statement.isNull(contactSinceIndex)) {
                        contactInfo = null;
                    } else {
                        // Reached when at least one contact column is non-null. Every contact
                        // field is then read, and each flag maps a nonzero value to true.
                        String name = statement.getText(nameIndex);
                        boolean blocked = ((int) statement.getLong(blockedIndex)) != 0;
                        boolean hidden = ((int) statement.getLong(hiddenIndex)) != 0;
                        boolean isDeleted = ((int) statement.getLong(isDeletedIndex)) != 0;
                        boolean canReinvite = ((int) statement.getLong(canReinviteIndex)) != 0;
                        boolean hasAudio = ((int) statement.getLong(hasAudioIndex)) != 0;
                        boolean hasVideo = ((int) statement.getLong(hasVideoIndex)) != 0;
                        boolean isFamily = ((int) statement.getLong(isFamilyIndex)) != 0;
                        boolean hasGroupCall = ((int) statement.getLong(hasGroupCallIndex)) != 0;
                        String classroomStateText = statement.getText(classroomStateIndex);
                        ClassroomAccess classroomState = null;
                        // Compares the stored text with each constant's value field in declaration
                        // order and stops at the first match.
                        for (ClassroomAccess candidate : ClassroomAccess.values()) {
                            if (candidate.value.equals(classroomStateText)) {
                                classroomState = candidate;
                                break;
                            }
                        }
                        if (classroomState == null) {
                            // Unknown stored values fall back to Denied
                            classroomState = ClassroomAccess.Denied;
                        }
                        // contactSince is stored as the raw long from the row.
                        long contactSince = statement.getLong(contactSinceIndex);
                        contactInfo = new ContactInfo(name, blocked, hidden, isDeleted, canReinvite, hasAudio, hasVideo, isFamily, hasGroupCall, classroomState, contactSince);
                    }
                    return new UserWithContactInfo(user, contactInfo);
                } finally {
                    statement.close();
                }
            }
            case 11:
                ((ContentValuesWriter) block).put("code", this.argument);
                return Unit.INSTANCE;
            case 12:
                DataUtils.setClickAction((MutableData) block, this.argument, null);
                return Unit.INSTANCE;
            case 13:
                DataUtils.setClickAction((MutableData) block, this.argument, null);
                return Unit.INSTANCE;
            case 14: {
                // Collects every name attached to the given work spec id. The list is empty when
                // none exist, and column 0 is the only selected column.
                DbStatement statement = ((SupportDatabase) block).prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    statement.bindText(1, this.argument);
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                // Returns ids of work specs that carry the given name and whose state is not 2, 3
                // or 5. The list is empty when none qualify.
                DbStatement statement = ((SupportDatabase) block).prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    statement.bindText(1, this.argument);
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                SupportDatabase database = (SupportDatabase) block;
                // SQL evaluates the SET expressions against the row's old values. A spec whose
                // state was 1 therefore gets stop_reason 1, and any other state gets -256, before
                // state becomes 5.
                DbStatement statement = database.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    // The changed-row count is read after stepping and before close. It is 0 when
                    // no spec has this id.
                    return Integer.valueOf(ConnectionUtil.getChangedRowCount(database));
                } finally {
                    statement.close();
                }
            }
            case 17: {
                SupportDatabase database = (SupportDatabase) block;
                // Resets the attempt counter for one spec and returns how many rows changed, 0 or
                // 1 per matching id.
                DbStatement statement = database.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    return Integer.valueOf(ConnectionUtil.getChangedRowCount(database));
                } finally {
                    statement.close();
                }
            }
            case 18: {
                // Increments period_count by one. Unlike cases 16 and 17, it returns Unit rather
                // than a row count.
                DbStatement statement = ((SupportDatabase) block).prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 to 18 deletes the workspec row with this id.
                DbStatement statement = ((SupportDatabase) block).prepare("DELETE FROM workspec WHERE id=?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument comes first and the kind second, as in new ActionTask4("parent_consent", 1).
     */
    public ActionTask4(String str, int i) {
        this.kind = i;
        this.argument = str;
    }
}
