package unnamed;

import android.media.MediaCodecInfo;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless function object whose behaviour is picked by caseIndex; each case casts its argument
 * to one fixed type, so passing a different type throws ClassCastException.
 */
public final class ParentTask implements Function1 {

    public final int caseIndex;

    /**
     * The no-argument form selects case 9, the content-values writer that records an "Other"
     * reason.
     */
    public ParentTask() {
        this.caseIndex = 9;
    }

    public ParentTask(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every throwable, checked ones included, leaves through sneakyThrow unchanged and
        // undeclared.
        try {
            switch (this.caseIndex) {
                case 1:
                    return "member";
                case 3:
                    return "member";
                case 5:
                    return "group-contact";
                case 7:
                    return "contact";
                case 9:
                    ContentValuesWriter contentValuesWriter = (ContentValuesWriter) obj;
                    contentValuesWriter.putEnum("reason", QuizTag.Other);
                    // The "reason_other" field is filled with "-" rather than left empty alongside
                    // the Other tag.
                    contentValuesWriter.putString("reason_other", "-");
                    return Unit.INSTANCE;
                case 10:
                    SupportDatabase supportDatabase = (SupportDatabase) obj;
                    // Only rows where isSelf holds are returned, newest birth date first.
                    SqlStatement statement = supportDatabase.prepare("SELECT Child.*, isMain, isAdmin, relation FROM Child \nJOIN ChildParent ON Child.uuid == ChildParent.childId \nWHERE isSelf \nORDER BY birthDate DESC");
                    try {
                        // Columns are looked up by name, so they may appear in any order in the
                        // result set.
                        int columnIndex = CursorUtil.getColumnIndex(statement, "uuid");
                        int columnIndex2 = CursorUtil.getColumnIndex(statement, "username");
                        int columnIndex3 = CursorUtil.getColumnIndex(statement, "firstName");
                        int columnIndex4 = CursorUtil.getColumnIndex(statement, "gender");
                        int columnIndex5 = CursorUtil.getColumnIndex(statement, "birthDate");
                        int columnIndex6 = CursorUtil.getColumnIndex(statement, "joinDate");
                        int columnIndex7 = CursorUtil.getColumnIndex(statement, "profile_firstName");
                        int columnIndex8 = CursorUtil.getColumnIndex(statement, "profile_lastName");
                        int columnIndex9 = CursorUtil.getColumnIndex(statement, "profile_xavatar");
                        int columnIndex10 = CursorUtil.getColumnIndex(statement, "profile_classroom");
                        int columnIndex11 = CursorUtil.getColumnIndex(statement, "isValidated");
                        int columnIndex12 = CursorUtil.getColumnIndex(statement, "isCoppa");
                        int columnIndex13 = CursorUtil.getColumnIndex(statement, "userId");
                        int columnIndex14 = CursorUtil.getColumnIndex(statement, "isMain");
                        int columnIndex15 = CursorUtil.getColumnIndex(statement, "isAdmin");
                        int columnIndex16 = CursorUtil.getColumnIndex(statement, "relation");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // SQLite keeps booleans as integers, so any non-zero value counts as
                            // true.
                            boolean isMain = ((int) statement.getLong(columnIndex14)) != 0;
                            boolean isAdmin = ((int) statement.getLong(columnIndex15)) != 0;
                            // A null relation, or text that matches no ParentRelation key, leaves
                            // parentRelation null rather than failing.
                            String relationText = statement.isNull(columnIndex16) ? null : statement.getText(columnIndex16);
                            ParentRelation parentRelation = null;
                            if (relationText != null) {
                                ParentRelation[] relations = ParentRelation.values();
                                int length = relations.length;
                                int i = 0;
                                while (true) {
                                    if (i >= length) {
                                        break;
                                    }
                                    ParentRelation candidate = relations[i];
                                    if (candidate.key.equals(relationText)) {
                                        parentRelation = candidate;
                                        break;
                                    }
                                    i++;
                                }
                            }
                            boolean isValidated = ((int) statement.getLong(columnIndex11)) != 0;
                            boolean isCoppa = ((int) statement.getLong(columnIndex12)) != 0;
                            String userId = statement.getText(columnIndex13);
                            // The uuid is stored as a blob; a null blob makes the row invalid and
                            // throws below.
                            byte[] uuidBlob = statement.isNull(columnIndex) ? null : statement.getBlob(columnIndex);
                            Uuid uuid = uuidBlob != null ? UuidUtils.fromBytes(uuidBlob) : null;
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String username = statement.getText(columnIndex2);
                            String firstName = statement.getText(columnIndex3);
                            String genderText = statement.isNull(columnIndex4) ? null : statement.getText(columnIndex4);
                            // Only "male" and "female" are mapped; null or any other text gives a
                            // null gender.
                            Gender gender = Objects3.areEqual(genderText, "male") ? Gender.Boy : Objects3.areEqual(genderText, "female") ? Gender.Girl : null;
                            String birthDateText = statement.getText(columnIndex5);
                            LocalDate localDate = null;
                            // An empty or unparseable birth date leaves localDate null, which then
                            // throws, so every returned child has a date.
                            if (birthDateText.length() != 0) {
                                try {
                                    localDate = LocalDate.parse(birthDateText);
                                } catch (Throwable e) {
                                    Log2.d("model", e);
                                }
                            }
                            if (localDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            long joinDate = statement.getLong(columnIndex6);
                            String profileFirstName = statement.isNull(columnIndex7) ? null : statement.getText(columnIndex7);
                            String profileLastName = statement.isNull(columnIndex8) ? null : statement.getText(columnIndex8);
                            byte[] avatar = statement.isNull(columnIndex9) ? null : statement.getBlob(columnIndex9);
                            // The classroom is optional; a null blob gives a null classroom uuid.
                            byte[] classroomBlob = statement.isNull(columnIndex10) ? null : statement.getBlob(columnIndex10);
                            arrayList.add(new ItemHolder(new ChildEntry(new ChildInfo2(uuid, username, firstName, gender, localDate, joinDate, new ProfileData(profileFirstName, profileLastName, avatar, classroomBlob != null ? UuidUtils.fromBytes(classroomBlob) : null)), isValidated, isCoppa, userId), isMain, isAdmin, parentRelation));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                case 13:
                    ApiCity apiCity = (ApiCity) obj;
                    // Example: name "Springfield" and zip "12345" give the key
                    // "Springfield/12345".
                    return apiCity.name + '/' + apiCity.zip;
                case 14:
                    ContentValuesWriter contentValuesWriter2 = (ContentValuesWriter) obj;
                    contentValuesWriter2.putBoolean("no_history", true);
                    return Unit.INSTANCE;
                case 16:
                    return Unit.INSTANCE;
                case 17:
                    return Unit.INSTANCE;
                case 19:
                    return "active";
                case 20:
                    ClassroomWithMembers classroomWithMembers = (ClassroomWithMembers) obj;
                    return CanvasHelpers.concatUuid("history.", classroomWithMembers.classroom.uuid);
                case 21:
                    return "history";
                case 22:
                    ApiParentInfoBuilder apiParentInfoBuilder = (ApiParentInfoBuilder) obj;
                    BlobData channelFlags = apiParentInfoBuilder.profile;
                    String passwordSalt = channelFlags.firstName;
                    String passwordHash = channelFlags.lastName;
                    byte[] dekHash = channelFlags.xavatar;
                    String wrappedDek = channelFlags.locale;
                    String wrappedDekIv = channelFlags.timezone;
                    boolean primaryFlag = channelFlags.tutorialShown;
                    boolean secondaryFlag = channelFlags.disableQuizzes;
                    // Rebuilds the info with its seventh component cleared
                    apiParentInfoBuilder.profile = new BlobData(passwordSalt, passwordHash, dekHash, wrappedDek, wrappedDekIv, primaryFlag, null, secondaryFlag);
                    return Unit.INSTANCE;
                case 23:
                    SupportDatabase supportDatabase2 = (SupportDatabase) obj;
                    SqlStatement statement2 = supportDatabase2.prepare("SELECT COUNT(*) > 0 FROM Classroom WHERE inHistorySet");
                    try {
                        // With no row, or a zero result, this reports false.
                        if (statement2.step()) {
                            if (((int) statement2.getLong(0)) != 0) {
                                return true;
                            }
                        }
                        return false;
                    } finally {
                        statement2.close();
                    }
                case 24:
                    SupportDatabase supportDatabase3 = (SupportDatabase) obj;
                    SqlStatement statement3 = supportDatabase3.prepare("DELETE FROM Classroom WHERE NOT inActiveSet AND NOT inHistorySet");
                    try {
                        // A single step runs the DELETE; it takes out classrooms that are in
                        // neither the active set nor the history set.
                        statement3.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement3.close();
                    }
                case 26:
                    MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
                    String name = mediaCodecInfo.getName();
                    String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                    // Example: "c2.android.avc.decoder (video/avc)".
                    return name + " (" + ArrayAccess.joinToString(supportedTypes, null, null, null, 63) + ')';
                case 27:
                    return Unit.INSTANCE;
                case 28:
                    return Unit.INSTANCE;
                case 0: case 2: case 4: case 6: case 8: case 11: case 12: case 15: case 18: case 25:
                    throw new IllegalStateException("ParentTask kind " + this.caseIndex);
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
