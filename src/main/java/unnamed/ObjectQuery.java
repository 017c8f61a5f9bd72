/*
 * Runs one of many fixed operations keyed by a single uuid, chosen by queryId. Most are prepared
 * SQL statements against the SupportDatabase passed into invoke, and their result rows are turned
 * into model objects. The object never changes after construction. Each invoke call prepares its
 * own statement, binds the uuid as a 16-byte blob, steps it and closes it in a finally block, so
 * no statement outlives the call. Short cases run inline in the switch, while the larger row
 * mappers live in private load and update methods that invoke delegates to. A few kinds instead
 * change a builder passed as input, and every throwable leaves invoke unchanged through rethrow.
 */
package unnamed;

import com.garvivel.messenger.setup.webservices.BasicUserDetails;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;




/**
 * Implements Function1 so it can be handed to code that calls invoke with one argument. What that
 * argument must be depends on queryId: a SupportDatabase for the SQL kinds, an
 * ApiParentInfoBuilder for kind 14, and an InsertBuilder for kinds 26, 28 and every unlisted id. A
 * wrong argument type fails a cast with ClassCastException, which passes out of invoke unchanged.
 */
public final class ObjectQuery implements Function1 {
    /**
     * Selects the branch in invoke. Ids 0 to 28 have their own case, and every other value,
     * negative or above 28, falls into the default branch that writes to an InsertBuilder.
     */
    public final int queryId;
    /**
     * The one key every operation uses. Some paths read its bits directly and so need it non-null:
     * loadChildParents, loadSelfChildParent, loadParent, loadUser, loadClassroomMember,
     * loadClassroom and kind 5. The others bind SQL NULL when it is null, and because uuid = NULL
     * is never true in SQL, their equality lookups then match no rows.
     */
    public final Uuid uuid;

    /**
     * Stores both values without checks. A null uuid is accepted here and only matters once invoke
     * reaches a path that reads its bits.
     */
    public ObjectQuery(int queryId, Uuid uuid) {
        this.queryId = queryId;
        this.uuid = uuid;
    }

    /**
     * Returns every ChildParent row whose childId equals uuid as a list of ChildParentRelation, in
     * the order the SQL sets. No match gives an empty list, never null. A row with a NULL childId
     * or uuid throws, and the whole load is lost after the statement is closed.
     */
    private final Object loadChildParents(Object input) throws Exception {
        Uuid key = uuid;
        SupportDatabase database = (SupportDatabase) input;
        // isSelf DESC puts rows with a non-zero isSelf ahead of rows where it is zero. Within each
        // group phoneNumber ASC orders the rest, and SQLite sorts NULL phone numbers ahead of any
        // text.
        SqlStatement dataEntity = database.prepare("SELECT * FROM ChildParent WHERE childId = ? ORDER BY isSelf DESC, phoneNumber ASC");
        ArrayList<ChildParentRelation> parents;
        try {
            // Packs the uuid into a 16-byte blob for the childId comparison. The most significant
            // 64 bits go in at offset 0 and the least significant at offset 8, so the two halves
            // fill the array exactly.
            byte[] bytes = new byte[16];
            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            dataEntity.bindBlob(1, bytes);
            // Column positions are looked up once by name before stepping. The loop then reads by
            // index and does not depend on the column order that SELECT * yields.
            int childIdIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "childId");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "email");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "phoneNumber");
            int isSelfIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isSelf");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_username");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_lastName");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_gender");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_xavatar");
            int isMainIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isMain");
            int isAdminIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isAdmin");
            int relationIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "relation");
            parents = new ArrayList<>();
            // Each step moves to the next row, and the list is complete when it returns false.
            // Every row builds one new ChildParentRelation.
            while (dataEntity.step()) {
                // A NULL childId column is never passed to getBlob; it becomes a null array and
                // then a null Uuid, which the check below turns into IllegalStateException.
                byte[] childIdBytes = dataEntity.isNull(childIdIndex) ? null : dataEntity.getBlob(childIdIndex);
                Uuid childId = childIdBytes != null ? UuidUtils.fromBytes(childIdBytes) : null;
                if (childId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                // Integer columns serve as flags: any value that is non-zero after the cast to int
                // means true, so 1 gives true and 0 gives false.
                boolean isMain = (int) dataEntity.getLong(isMainIndex) != 0;
                boolean isAdmin = (int) dataEntity.getLong(isAdminIndex) != 0;
                String relationValue = dataEntity.isNull(relationIndex) ? null : dataEntity.getText(relationIndex);
                ParentRelation relation = null;
                // The relation text is compared with each ParentRelation key in declaration order,
                // and the first equal one wins. A NULL column, or a text that no key equals,
                // leaves relation null. Unlike the classroom state lookups, there is no fallback
                // value here.
                if (relationValue != null) {
                    for (ParentRelation candidate : ParentRelation.values()) {
                        if (candidate.key.equals(relationValue)) {
                            relation = candidate;
                            break;
                        }
                    }
                }
                // The parent's own id comes from the uuid column, separate from childId, and it is
                // required in the same way.
                byte[] parentIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                Uuid parentId = parentIdBytes != null ? UuidUtils.fromBytes(parentIdBytes) : null;
                if (parentId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                // email and phoneNumber are optional text and may each be null in the result.
                String email = dataEntity.isNull(emailIndex) ? null : dataEntity.getText(emailIndex);
                String phoneNumber = dataEntity.isNull(phoneNumberIndex) ? null : dataEntity.getText(phoneNumberIndex);
                boolean isSelf = (int) dataEntity.getLong(isSelfIndex) != 0;
                BasicUserDetails details;
                // Details are null only when all five profile columns are NULL. If any one is set,
                // a BasicUserDetails object is built, even when the username is missing.
                if (dataEntity.isNull(usernameIndex) && dataEntity.isNull(firstNameIndex) && dataEntity.isNull(lastNameIndex)
                        && dataEntity.isNull(genderIndex) && dataEntity.isNull(avatarIndex)) {
                    details = null;
                } else {
                    String username = dataEntity.getText(usernameIndex);
                    String firstName = dataEntity.isNull(firstNameIndex) ? null : dataEntity.getText(firstNameIndex);
                    String lastName = dataEntity.isNull(lastNameIndex) ? null : dataEntity.getText(lastNameIndex);
                    String genderValue = dataEntity.isNull(genderIndex) ? null : dataEntity.getText(genderIndex);
                    // Only the exact lowercase texts male and female map to Gender.Boy and
                    // Gender.Girl. NULL, other casing such as Male, or any other text gives a null
                    // gender rather than an error.
                    Gender gender = Intrinsics.areEqual(genderValue, "male") ? Gender.Boy : Intrinsics.areEqual(genderValue, "female") ? Gender.Girl : null;
                    // The avatar stays as raw bytes; a NULL column gives a null array.
                    byte[] avatar = dataEntity.isNull(avatarIndex) ? null : dataEntity.getBlob(avatarIndex);
                    details = new BasicUserDetails(username, firstName, lastName, gender, avatar);
                }
                // The parent fields and the optional details are wrapped in ApiParentInfo2 first,
                // then joined with the isMain, isAdmin and relation values read earlier to form
                // the list entry.
                ApiParentInfo2 parentInfo = new ApiParentInfo2(parentId, email, phoneNumber, isSelf, details);
                parents.add(new ChildParentRelation(childId, parentInfo, isMain, isAdmin, relation));
            }
        } finally {
            // The finally block runs both on normal exit and when binding or mapping throws, so
            // the prepared statement is released in both cases.
            dataEntity.close();
        }
        return parents;
    }

    /**
     * Looks up the ChildParent row for uuid whose isSelf is non-zero and maps it the same way
     * loadChildParents maps each row. Only the first row stepped is read. If none matches, result
     * stays null and null is returned.
     */
    private final Object loadSelfChildParent(Object input) throws Exception {
        Uuid key = uuid;
        SupportDatabase database = (SupportDatabase) input;
        // AND isSelf uses the column itself as the condition, so any non-zero value qualifies.
        // There is no ORDER BY, so if several rows qualify, the one returned is whichever the
        // database yields first.
        SqlStatement dataEntity = database.prepare("SELECT * FROM ChildParent WHERE childId = ? AND isSelf");
        Object result = null;
        try {
            byte[] bytes = new byte[16];
            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            dataEntity.bindBlob(1, bytes);
            int childIdIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "childId");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "email");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "phoneNumber");
            int isSelfIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isSelf");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_username");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_lastName");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_gender");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_xavatar");
            int isMainIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isMain");
            int isAdminIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isAdmin");
            int relationIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "relation");
            // An if rather than a while, so at most one row is consumed.
            if (dataEntity.step()) {
                byte[] childIdBytes = dataEntity.isNull(childIdIndex) ? null : dataEntity.getBlob(childIdIndex);
                Uuid childId = childIdBytes != null ? UuidUtils.fromBytes(childIdBytes) : null;
                if (childId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                boolean isMain = (int) dataEntity.getLong(isMainIndex) != 0;
                boolean isAdmin = (int) dataEntity.getLong(isAdminIndex) != 0;
                String relationValue = dataEntity.isNull(relationIndex) ? null : dataEntity.getText(relationIndex);
                ParentRelation relation = null;
                if (relationValue != null) {
                    for (ParentRelation candidate : ParentRelation.values()) {
                        if (candidate.key.equals(relationValue)) {
                            relation = candidate;
                            break;
                        }
                    }
                }
                byte[] parentIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                Uuid parentId = parentIdBytes != null ? UuidUtils.fromBytes(parentIdBytes) : null;
                // The parent id must be present. A NULL uuid column throws before any object is
                // built, so no partial relation is ever returned.
                if (parentId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String email = dataEntity.isNull(emailIndex) ? null : dataEntity.getText(emailIndex);
                String phoneNumber = dataEntity.isNull(phoneNumberIndex) ? null : dataEntity.getText(phoneNumberIndex);
                boolean isSelf = (int) dataEntity.getLong(isSelfIndex) != 0;
                BasicUserDetails details;
                // As in loadChildParents, BasicUserDetails is skipped only when all five profile
                // columns are NULL. A row with only an avatar blob still gets details, with null
                // first name, last name and gender.
                if (dataEntity.isNull(usernameIndex) && dataEntity.isNull(firstNameIndex) && dataEntity.isNull(lastNameIndex)
                        && dataEntity.isNull(genderIndex) && dataEntity.isNull(avatarIndex)) {
                    details = null;
                } else {
                    String username = dataEntity.getText(usernameIndex);
                    String firstName = dataEntity.isNull(firstNameIndex) ? null : dataEntity.getText(firstNameIndex);
                    String lastName = dataEntity.isNull(lastNameIndex) ? null : dataEntity.getText(lastNameIndex);
                    String genderValue = dataEntity.isNull(genderIndex) ? null : dataEntity.getText(genderIndex);
                    Gender gender = Intrinsics.areEqual(genderValue, "male") ? Gender.Boy : Intrinsics.areEqual(genderValue, "female") ? Gender.Girl : null;
                    byte[] avatar = dataEntity.isNull(avatarIndex) ? null : dataEntity.getBlob(avatarIndex);
                    details = new BasicUserDetails(username, firstName, lastName, gender, avatar);
                }
                ApiParentInfo2 parentInfo = new ApiParentInfo2(parentId, email, phoneNumber, isSelf, details);
                // The single relation becomes the result directly, with no list around it.
                result = new ChildParentRelation(childId, parentInfo, isMain, isAdmin, relation);
            }
        } finally {
            dataEntity.close();
        }
        return result;
    }

    /**
     * Reads one Parent row by its own uuid and returns it as ApiParentInfo2, or null when no row
     * matches. The columns are the ChildParent set without the child link columns, so optional
     * email and phone, the isSelf flag and the all-NULL profile rule behave as in
     * loadChildParents.
     */
    private final Object loadParent(Object input) throws Exception {
        Uuid key = uuid;
        SupportDatabase database = (SupportDatabase) input;
        SqlStatement dataEntity = database.prepare("SELECT * FROM Parent WHERE uuid = ?");
        Object result = null;
        try {
            // The key is packed as in loadChildParents, but here it is compared with Parent.uuid,
            // the parent's own id, not a child id.
            byte[] bytes = new byte[16];
            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            dataEntity.bindBlob(1, bytes);
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "email");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "phoneNumber");
            int isSelfIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isSelf");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_username");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_lastName");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_gender");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_xavatar");
            if (dataEntity.step()) {
                byte[] parentIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                Uuid parentId = parentIdBytes != null ? UuidUtils.fromBytes(parentIdBytes) : null;
                if (parentId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String email = dataEntity.isNull(emailIndex) ? null : dataEntity.getText(emailIndex);
                String phoneNumber = dataEntity.isNull(phoneNumberIndex) ? null : dataEntity.getText(phoneNumberIndex);
                boolean isSelf = (int) dataEntity.getLong(isSelfIndex) != 0;
                BasicUserDetails details;
                if (dataEntity.isNull(usernameIndex) && dataEntity.isNull(firstNameIndex) && dataEntity.isNull(lastNameIndex)
                        && dataEntity.isNull(genderIndex) && dataEntity.isNull(avatarIndex)) {
                    details = null;
                } else {
                    String username = dataEntity.getText(usernameIndex);
                    String firstName = dataEntity.isNull(firstNameIndex) ? null : dataEntity.getText(firstNameIndex);
                    String lastName = dataEntity.isNull(lastNameIndex) ? null : dataEntity.getText(lastNameIndex);
                    String genderValue = dataEntity.isNull(genderIndex) ? null : dataEntity.getText(genderIndex);
                    Gender gender = Intrinsics.areEqual(genderValue, "male") ? Gender.Boy : Intrinsics.areEqual(genderValue, "female") ? Gender.Girl : null;
                    byte[] avatar = dataEntity.isNull(avatarIndex) ? null : dataEntity.getBlob(avatarIndex);
                    details = new BasicUserDetails(username, firstName, lastName, gender, avatar);
                }
                result = new ApiParentInfo2(parentId, email, phoneNumber, isSelf, details);
            }
        } finally {
            dataEntity.close();
        }
        return result;
    }

    /**
     * Reads one User row by uuid into a ChildInfo2 with a ProfileData, or null when none matches.
     * username, firstName and birthDate are read without NULL checks, and birthDate must parse.
     * gender, the profile names, avatar and classroom may all be NULL.
     */
    private final Object loadUser(Object input) throws Exception {
        Uuid key = uuid;
        SupportDatabase database = (SupportDatabase) input;
        SqlStatement dataEntity = database.prepare("SELECT * FROM User WHERE uuid = ?");
        Object result = null;
        try {
            byte[] bytes = new byte[16];
            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            dataEntity.bindBlob(1, bytes);
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "username");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "firstName");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "gender");
            int birthDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "birthDate");
            int joinDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "joinDate");
            int profileFirstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_firstName");
            int profileLastNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_lastName");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_xavatar");
            int classroomIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_classroom");
            if (dataEntity.step()) {
                byte[] userIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                Uuid userId = userIdBytes != null ? UuidUtils.fromBytes(userIdBytes) : null;
                if (userId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String username = dataEntity.getText(usernameIndex);
                String firstName = dataEntity.getText(firstNameIndex);
                String genderValue = dataEntity.isNull(genderIndex) ? null : dataEntity.getText(genderIndex);
                Gender gender;
                if (Intrinsics.areEqual(genderValue, "male")) {
                    gender = Gender.Boy;
                } else if (Intrinsics.areEqual(genderValue, "female")) {
                    gender = Gender.Girl;
                } else {
                    gender = null;
                }
                // birthDate is stored as text and must parse through LocalDate.parse in the ISO
                // yyyy-MM-dd form. An empty text skips parsing. A text that fails to parse is
                // first passed to ErrorLog.report under the tag model. Either way the resulting
                // null is turned into IllegalStateException, so a bad date makes the whole lookup
                // fail rather than return a partial object.
                String birthDateValue = dataEntity.getText(birthDateIndex);
                LocalDate birthDate;
                if (birthDateValue.length() != 0) {
                    try {
                        birthDate = LocalDate.parse(birthDateValue);
                    } catch (Throwable e) {
                        ErrorLog.report("model", e);
                        birthDate = null;
                    }
                } else {
                    birthDate = null;
                }
                if (birthDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                // joinDate is kept as the raw integer from the column; no unit conversion happens
                // here.
                long joinDate = dataEntity.getLong(joinDateIndex);
                String profileFirstName = dataEntity.isNull(profileFirstNameIndex) ? null : dataEntity.getText(profileFirstNameIndex);
                String profileLastName = dataEntity.isNull(profileLastNameIndex) ? null : dataEntity.getText(profileLastNameIndex);
                byte[] avatar = dataEntity.isNull(avatarIndex) ? null : dataEntity.getBlob(avatarIndex);
                // The classroom link is optional: a NULL column gives a null Uuid in ProfileData
                // rather than an error.
                byte[] classroomBytes = dataEntity.isNull(classroomIndex) ? null : dataEntity.getBlob(classroomIndex);
                Uuid classroom = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                ProfileData profile = new ProfileData(profileFirstName, profileLastName, avatar, classroom);
                result = new ChildInfo2(userId, username, firstName, gender, birthDate, joinDate, profile);
            }
        } finally {
            dataEntity.close();
        }
        return result;
    }

    /**
     * Reads one Child row by uuid into a ChildEntry. The entry wraps the same ChildInfo2 mapping
     * loadUser uses, plus isValidated, isCoppa and the text userId. Unlike loadUser, it accepts a
     * null uuid by binding SQL NULL, which matches no row, so the result is then null. Kind 6 in
     * invoke repeats this mapping inline.
     */
    private final Object loadChild(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        SqlStatement dataEntity = database.prepare("SELECT * FROM Child WHERE uuid = ?");
        Uuid key = uuid;
        ChildEntry childEntry;
        try {
            byte[] bytes;
            // A null key gives a null byte array, which the next step turns into bindNull instead
            // of a blob bind.
            if (key != null) {
                bytes = new byte[16];
                ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            } else {
                bytes = null;
            }
            if (bytes == null) {
                dataEntity.bindNull(1);
            } else {
                dataEntity.bindBlob(1, bytes);
            }
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "username");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "firstName");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "gender");
            int birthDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "birthDate");
            int joinDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "joinDate");
            int profileFirstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_firstName");
            int profileLastNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_lastName");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_xavatar");
            int classroomIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_classroom");
            int isValidatedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isValidated");
            int isCoppaIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isCoppa");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "userId");
            if (dataEntity.step()) {
                boolean isValidated = (int) dataEntity.getLong(isValidatedIndex) != 0;
                boolean isCoppa = (int) dataEntity.getLong(isCoppaIndex) != 0;
                // userId is a text column here, unlike the blob ids elsewhere, and it is passed on
                // as a String without a NULL check.
                String userIdValue = dataEntity.getText(userIdIndex);
                byte[] childIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                Uuid childId = childIdBytes != null ? UuidUtils.fromBytes(childIdBytes) : null;
                if (childId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String username = dataEntity.getText(usernameIndex);
                String firstName = dataEntity.getText(firstNameIndex);
                String genderValue = dataEntity.isNull(genderIndex) ? null : dataEntity.getText(genderIndex);
                Gender gender = Intrinsics.areEqual(genderValue, "male") ? Gender.Boy : Intrinsics.areEqual(genderValue, "female") ? Gender.Girl : null;
                String birthDateValue = dataEntity.getText(birthDateIndex);
                LocalDate birthDate;
                if (birthDateValue.length() != 0) {
                    try {
                        birthDate = LocalDate.parse(birthDateValue);
                    } catch (Throwable e) {
                        ErrorLog.report("model", e);
                        birthDate = null;
                    }
                } else {
                    birthDate = null;
                }
                if (birthDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                long joinDate = dataEntity.getLong(joinDateIndex);
                String profileFirstName = dataEntity.isNull(profileFirstNameIndex) ? null : dataEntity.getText(profileFirstNameIndex);
                String profileLastName = dataEntity.isNull(profileLastNameIndex) ? null : dataEntity.getText(profileLastNameIndex);
                byte[] avatar = dataEntity.isNull(avatarIndex) ? null : dataEntity.getBlob(avatarIndex);
                byte[] classroomBytes = dataEntity.isNull(classroomIndex) ? null : dataEntity.getBlob(classroomIndex);
                Uuid classroom = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                ProfileData profile = new ProfileData(profileFirstName, profileLastName, avatar, classroom);
                // The identity, names, gender, dates and profile go into ChildInfo2, and the three
                // Child-only columns are added around it in ChildEntry.
                ChildInfo2 childInfo = new ChildInfo2(childId, username, firstName, gender, birthDate, joinDate, profile);
                childEntry = new ChildEntry(childInfo, isValidated, isCoppa, userIdValue);
            } else {
                // No matching row leaves childEntry null, and that null is what invoke returns for
                // kind 13.
                childEntry = null;
            }
        } finally {
            dataEntity.close();
        }
        return childEntry;
    }

    /**
     * Reads one ClassroomMember row by uuid, or returns null when none matches. It is stricter
     * about gender than the child mappings: any gender text other than male or female throws.
     * username and lastName, however, may be NULL, while firstName is read directly.
     */
    private final Object loadClassroomMember(Object input) throws Exception {
        Uuid key = uuid;
        SupportDatabase database = (SupportDatabase) input;
        SqlStatement dataEntity = database.prepare("SELECT * FROM ClassroomMember WHERE uuid = ?");
        try {
            byte[] bytes = new byte[16];
            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            dataEntity.bindBlob(1, bytes);
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "username");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "lastName");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "gender");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "xavatar");
            int classroomStateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "classroomState");
            if (dataEntity.step()) {
                byte[] memberIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                Uuid memberId = memberIdBytes != null ? UuidUtils.fromBytes(memberIdBytes) : null;
                if (memberId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String username = dataEntity.isNull(usernameIndex) ? null : dataEntity.getText(usernameIndex);
                String firstName = dataEntity.getText(firstNameIndex);
                String lastName = dataEntity.isNull(lastNameIndex) ? null : dataEntity.getText(lastNameIndex);
                String genderValue = dataEntity.isNull(genderIndex) ? null : dataEntity.getText(genderIndex);
                Gender gender;
                if (Intrinsics.areEqual(genderValue, "male")) {
                    gender = Gender.Boy;
                } else if (Intrinsics.areEqual(genderValue, "female")) {
                    gender = Gender.Girl;
                } else {
                    gender = null;
                }
                // Here a missing or unrecognised gender stops the lookup with
                // IllegalStateException instead of leaving gender null, as the Child, User and
                // Contact mappings do.
                if (gender == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.model.messages.Gender', but it was NULL.");
                }
                byte[] avatar = dataEntity.isNull(avatarIndex) ? null : dataEntity.getBlob(avatarIndex);
                // The classroomState text is compared with each ClassroomAccess value. When none
                // matches, the member gets ClassroomAccess.Denied instead of failing, so an
                // unknown state reads as no access.
                String stateValue = dataEntity.getText(classroomStateIndex);
                ClassroomAccess state = null;
                for (ClassroomAccess candidate : ClassroomAccess.values()) {
                    if (candidate.value.equals(stateValue)) {
                        state = candidate;
                        break;
                    }
                }
                if (state == null) {
                    state = ClassroomAccess.Denied;
                }
                // Returning from inside try still runs the finally block, so the statement is
                // closed before the member reaches the caller.
                return new ClassroomMember(memberId, username, firstName, lastName, gender, avatar, state);
            }
        } finally {
            dataEntity.close();
        }
        // Reached only when step found no row for the uuid.
        return null;
    }

    /**
     * Reads one Classroom row by uuid into a Classroom, or null when none matches. Of its time
     * fields, only quizRankingDate is parsed from text. dateUpdate, lastSeen and firstSeen are
     * passed through as raw integers.
     */
    private final Object loadClassroom(Object input) throws Exception {
        Uuid key = uuid;
        SupportDatabase database = (SupportDatabase) input;
        SqlStatement dataEntity = database.prepare("SELECT * FROM Classroom WHERE uuid = ?");
        Object result = null;
        try {
            byte[] bytes = new byte[16];
            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            dataEntity.bindBlob(1, bytes);
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "name");
            int schoolIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "school");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "year");
            int yearMinIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "yearMin");
            int yearMaxIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "yearMax");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "createdBy");
            int dateUpdateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "dateUpdate");
            int quizRankingDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "quizRankingDate");
            int lastSeenIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "lastSeen");
            int firstSeenIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "firstSeen");
            int inActiveSetIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "inActiveSet");
            int inHistorySetIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "inHistorySet");
            if (dataEntity.step()) {
                byte[] classroomIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                Uuid classroomId = classroomIdBytes != null ? UuidUtils.fromBytes(classroomIdBytes) : null;
                if (classroomId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String name = dataEntity.getText(nameIndex);
                String school = dataEntity.getText(schoolIndex);
                // year, yearMin and yearMax are stored as integers and narrowed to int before
                // construction.
                int year = (int) dataEntity.getLong(yearIndex);
                int yearMin = (int) dataEntity.getLong(yearMinIndex);
                int yearMax = (int) dataEntity.getLong(yearMaxIndex);
                // createdBy is optional: a NULL column gives a null Uuid rather than an error.
                byte[] createdByBytes = dataEntity.isNull(createdByIndex) ? null : dataEntity.getBlob(createdByIndex);
                Uuid createdBy = createdByBytes != null ? UuidUtils.fromBytes(createdByBytes) : null;
                long dateUpdate = dataEntity.getLong(dateUpdateIndex);
                // Unlike birthDate, quizRankingDate is optional. NULL or empty text leaves it
                // null. A parse failure is reported to ErrorLog under model and then ignored, so
                // the classroom is still returned, just without a ranking date.
                String quizRankingValue = dataEntity.isNull(quizRankingDateIndex) ? null : dataEntity.getText(quizRankingDateIndex);
                LocalDate quizRankingDate = null;
                if (quizRankingValue != null && quizRankingValue.length() != 0) {
                    try {
                        quizRankingDate = LocalDate.parse(quizRankingValue);
                    } catch (Throwable e) {
                        ErrorLog.report("model", e);
                    }
                }
                long lastSeen = dataEntity.getLong(lastSeenIndex);
                long firstSeen = dataEntity.getLong(firstSeenIndex);
                // inActiveSet is the same column that markClassroomActive, kind 19, sets to 1.
                boolean inActiveSet = (int) dataEntity.getLong(inActiveSetIndex) != 0;
                boolean inHistorySet = (int) dataEntity.getLong(inHistorySetIndex) != 0;
                result = new Classroom(classroomId, name, school, year, yearMin, yearMax, createdBy, dateUpdate,
                        quizRankingDate, lastSeen, firstSeen, inActiveSet, inHistorySet);
            }
        } finally {
            dataEntity.close();
        }
        return result;
    }

    /**
     * Sets inActiveSet to 1 on the Classroom row for uuid and returns Unit. An UPDATE that matches
     * no row, including the case of a null uuid bound as NULL, changes nothing and raises no
     * error.
     */
    private final Object markClassroomActive(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        SqlStatement dataEntity = database.prepare("UPDATE Classroom SET inActiveSet = 1 WHERE uuid = ?");
        Uuid key = uuid;
        try {
            byte[] bytes;
            if (key != null) {
                bytes = new byte[16];
                ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            } else {
                bytes = null;
            }
            if (bytes == null) {
                dataEntity.bindNull(1);
            } else {
                dataEntity.bindBlob(1, bytes);
            }
            // The result of step is ignored, so the caller cannot tell whether any row changed.
            dataEntity.step();
        } finally {
            dataEntity.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads one Contact row by uuid into a CallTarget, or returns null when none matches. The
     * CallTarget pairs a ChildInfo2 with a ContactInfoRecord of per-contact flags and the birthday
     * text. It runs the same SQL and mapping as loadContact, so kinds 20 and 22 give equal results
     * for the same uuid.
     */
    private final Object loadContactDetails(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        SqlStatement dataEntity = database.prepare("SELECT * FROM Contact WHERE uuid = ?");
        Uuid key = uuid;
        try {
            byte[] bytes;
            if (key != null) {
                bytes = new byte[16];
                ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            } else {
                bytes = null;
            }
            if (bytes == null) {
                dataEntity.bindNull(1);
            } else {
                dataEntity.bindBlob(1, bytes);
            }
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "username");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "firstName");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "gender");
            int birthDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "birthDate");
            int joinDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "joinDate");
            int profileFirstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_firstName");
            int profileLastNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_lastName");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_xavatar");
            int classroomIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_classroom");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "name");
            int blockedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "blocked");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hidden");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isDeleted");
            int canReinviteIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "canReinvite");
            int hasAudioIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hasAudio");
            int hasVideoIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hasVideo");
            int isFamilyIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isFamily");
            int hasGroupCallIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hasGroupCall");
            int classroomStateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "classroomState");
            int contactSinceIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "contactSince");
            int birthdayIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "birthday");
            if (dataEntity.step()) {
                // birthday is its own text column and is passed through unparsed. It is separate
                // from birthDate, which must parse as a date below.
                String birthday = dataEntity.getText(birthdayIndex);
                byte[] contactIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                Uuid contactId = contactIdBytes != null ? UuidUtils.fromBytes(contactIdBytes) : null;
                if (contactId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String username = dataEntity.getText(usernameIndex);
                String firstName = dataEntity.getText(firstNameIndex);
                String genderValue = dataEntity.isNull(genderIndex) ? null : dataEntity.getText(genderIndex);
                Gender gender = Intrinsics.areEqual(genderValue, "male") ? Gender.Boy : Intrinsics.areEqual(genderValue, "female") ? Gender.Girl : null;
                String birthDateValue = dataEntity.getText(birthDateIndex);
                LocalDate birthDate;
                if (birthDateValue.length() != 0) {
                    try {
                        birthDate = LocalDate.parse(birthDateValue);
                    } catch (Throwable e) {
                        ErrorLog.report("model", e);
                        birthDate = null;
                    }
                } else {
                    birthDate = null;
                }
                // An empty or unparseable birthDate throws here, after the error was reported, so
                // no CallTarget is built for that contact.
                if (birthDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                long joinDate = dataEntity.getLong(joinDateIndex);
                String profileFirstName = dataEntity.isNull(profileFirstNameIndex) ? null : dataEntity.getText(profileFirstNameIndex);
                String profileLastName = dataEntity.isNull(profileLastNameIndex) ? null : dataEntity.getText(profileLastNameIndex);
                byte[] avatar = dataEntity.isNull(avatarIndex) ? null : dataEntity.getBlob(avatarIndex);
                byte[] classroomBytes = dataEntity.isNull(classroomIndex) ? null : dataEntity.getBlob(classroomIndex);
                Uuid classroom = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                ProfileData profile = new ProfileData(profileFirstName, profileLastName, avatar, classroom);
                ChildInfo2 childInfo = new ChildInfo2(contactId, username, firstName, gender, birthDate, joinDate, profile);
                String name = dataEntity.getText(nameIndex);
                // Eight integer columns become booleans by the non-zero test: blocked, hidden,
                // isDeleted, canReinvite, hasAudio, hasVideo, isFamily and hasGroupCall.
                boolean blocked = (int) dataEntity.getLong(blockedIndex) != 0;
                boolean hidden = (int) dataEntity.getLong(hiddenIndex) != 0;
                boolean isDeleted = (int) dataEntity.getLong(isDeletedIndex) != 0;
                boolean canReinvite = (int) dataEntity.getLong(canReinviteIndex) != 0;
                boolean hasAudio = (int) dataEntity.getLong(hasAudioIndex) != 0;
                boolean hasVideo = (int) dataEntity.getLong(hasVideoIndex) != 0;
                boolean isFamily = (int) dataEntity.getLong(isFamilyIndex) != 0;
                boolean hasGroupCall = (int) dataEntity.getLong(hasGroupCallIndex) != 0;
                String stateValue = dataEntity.getText(classroomStateIndex);
                ClassroomAccess state = null;
                for (ClassroomAccess candidate : ClassroomAccess.values()) {
                    if (candidate.value.equals(stateValue)) {
                        state = candidate;
                        break;
                    }
                }
                // A classroomState text that matches no ClassroomAccess value becomes
                // ClassroomAccess.Denied, the same fallback loadClassroomMember uses.
                ClassroomAccess classroomState = state == null ? ClassroomAccess.Denied : state;
                long contactSince = dataEntity.getLong(contactSinceIndex);
                ContactInfoRecord record = new ContactInfoRecord(name, blocked, hidden, isDeleted, canReinvite, hasAudio,
                        hasVideo, isFamily, hasGroupCall, classroomState, contactSince);
                // Returning inside try still closes the statement in finally. A missing row falls
                // through to the null return below.
                return new CallTarget(childInfo, record, birthday);
            }
            return null;
        } finally {
            dataEntity.close();
        }
    }

    /**
     * Returns every visible Contact outside the classroom named by uuid, as a list of CallTarget
     * built with the same mapping as loadContact. The SQL has no ORDER BY, and no match gives an
     * empty list.
     */
    private final Object loadOtherContacts(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        // Four filters apply together. classroomState must not be the text denied, blocked and
        // hidden must both be false, and profile_classroom must be NULL or differ from the bound
        // uuid. With a null uuid, profile_classroom != NULL is never true, so only contacts with
        // no classroom at all are returned.
        SqlStatement dataEntity = database.prepare("SELECT * FROM Contact WHERE classroomState != \"denied\" AND NOT blocked AND NOT hidden AND (profile_classroom IS NULL OR profile_classroom != ?)");
        Uuid key = uuid;
        ArrayList<CallTarget> contacts;
        try {
            byte[] bytes;
            if (key != null) {
                bytes = new byte[16];
                ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            } else {
                bytes = null;
            }
            if (bytes == null) {
                dataEntity.bindNull(1);
            } else {
                dataEntity.bindBlob(1, bytes);
            }
            // Column positions are looked up once before the loop and reused for every row.
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "username");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "firstName");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "gender");
            int birthDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "birthDate");
            int joinDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "joinDate");
            int profileFirstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_firstName");
            int profileLastNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_lastName");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_xavatar");
            int classroomIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_classroom");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "name");
            int blockedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "blocked");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hidden");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isDeleted");
            int canReinviteIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "canReinvite");
            int hasAudioIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hasAudio");
            int hasVideoIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hasVideo");
            int isFamilyIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isFamily");
            int hasGroupCallIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hasGroupCall");
            int classroomStateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "classroomState");
            int contactSinceIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "contactSince");
            int birthdayIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "birthday");
            contacts = new ArrayList<>();
            while (dataEntity.step()) {
                String birthday = dataEntity.getText(birthdayIndex);
                byte[] contactIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                Uuid contactId = contactIdBytes != null ? UuidUtils.fromBytes(contactIdBytes) : null;
                if (contactId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String username = dataEntity.getText(usernameIndex);
                String firstName = dataEntity.getText(firstNameIndex);
                String genderValue = dataEntity.isNull(genderIndex) ? null : dataEntity.getText(genderIndex);
                Gender gender = Intrinsics.areEqual(genderValue, "male") ? Gender.Boy : Intrinsics.areEqual(genderValue, "female") ? Gender.Girl : null;
                String birthDateValue = dataEntity.getText(birthDateIndex);
                LocalDate birthDate;
                if (birthDateValue.length() != 0) {
                    try {
                        birthDate = LocalDate.parse(birthDateValue);
                    } catch (Throwable e) {
                        ErrorLog.report("model", e);
                        birthDate = null;
                    }
                } else {
                    birthDate = null;
                }
                // One row with an empty or unparseable birthDate throws here and the whole list is
                // lost, not just that contact. The statement is still closed by finally.
                if (birthDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                long joinDate = dataEntity.getLong(joinDateIndex);
                String profileFirstName = dataEntity.isNull(profileFirstNameIndex) ? null : dataEntity.getText(profileFirstNameIndex);
                String profileLastName = dataEntity.isNull(profileLastNameIndex) ? null : dataEntity.getText(profileLastNameIndex);
                byte[] avatar = dataEntity.isNull(avatarIndex) ? null : dataEntity.getBlob(avatarIndex);
                byte[] classroomBytes = dataEntity.isNull(classroomIndex) ? null : dataEntity.getBlob(classroomIndex);
                Uuid classroom = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                ProfileData profile = new ProfileData(profileFirstName, profileLastName, avatar, classroom);
                ChildInfo2 childInfo = new ChildInfo2(contactId, username, firstName, gender, birthDate, joinDate, profile);
                String name = dataEntity.getText(nameIndex);
                boolean blocked = (int) dataEntity.getLong(blockedIndex) != 0;
                boolean hidden = (int) dataEntity.getLong(hiddenIndex) != 0;
                boolean isDeleted = (int) dataEntity.getLong(isDeletedIndex) != 0;
                boolean canReinvite = (int) dataEntity.getLong(canReinviteIndex) != 0;
                boolean hasAudio = (int) dataEntity.getLong(hasAudioIndex) != 0;
                boolean hasVideo = (int) dataEntity.getLong(hasVideoIndex) != 0;
                boolean isFamily = (int) dataEntity.getLong(isFamilyIndex) != 0;
                boolean hasGroupCall = (int) dataEntity.getLong(hasGroupCallIndex) != 0;
                String stateValue = dataEntity.getText(classroomStateIndex);
                ClassroomAccess state = null;
                for (ClassroomAccess candidate : ClassroomAccess.values()) {
                    if (candidate.value.equals(stateValue)) {
                        state = candidate;
                        break;
                    }
                }
                // The SQL already drops rows whose state text is denied. A text that matches no
                // ClassroomAccess value still passes that filter and is mapped to Denied here, so
                // the list can hold Denied entries.
                if (state == null) {
                    state = ClassroomAccess.Denied;
                }
                long contactSince = dataEntity.getLong(contactSinceIndex);
                ContactInfoRecord record = new ContactInfoRecord(name, blocked, hidden, isDeleted, canReinvite, hasAudio,
                        hasVideo, isFamily, hasGroupCall, state, contactSince);
                contacts.add(new CallTarget(childInfo, record, birthday));
            }
        } finally {
            dataEntity.close();
        }
        return contacts;
    }

    /**
     * Single Contact lookup by uuid with the shared CallTarget mapping. It returns null when no
     * row matches or when uuid is null, since NULL is bound in that case.
     */
    private final Object loadContact(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        SqlStatement dataEntity = database.prepare("SELECT * FROM Contact WHERE uuid = ?");
        Uuid key = uuid;
        try {
            byte[] bytes;
            if (key != null) {
                bytes = new byte[16];
                ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            } else {
                bytes = null;
            }
            if (bytes == null) {
                dataEntity.bindNull(1);
            } else {
                dataEntity.bindBlob(1, bytes);
            }
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "username");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "firstName");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "gender");
            int birthDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "birthDate");
            int joinDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "joinDate");
            int profileFirstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_firstName");
            int profileLastNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_lastName");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_xavatar");
            int classroomIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_classroom");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "name");
            int blockedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "blocked");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hidden");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isDeleted");
            int canReinviteIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "canReinvite");
            int hasAudioIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hasAudio");
            int hasVideoIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hasVideo");
            int isFamilyIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isFamily");
            int hasGroupCallIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "hasGroupCall");
            int classroomStateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "classroomState");
            int contactSinceIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "contactSince");
            int birthdayIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "birthday");
            if (dataEntity.step()) {
                String birthday = dataEntity.getText(birthdayIndex);
                byte[] contactIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                Uuid contactId = contactIdBytes != null ? UuidUtils.fromBytes(contactIdBytes) : null;
                if (contactId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String username = dataEntity.getText(usernameIndex);
                String firstName = dataEntity.getText(firstNameIndex);
                String genderValue = dataEntity.isNull(genderIndex) ? null : dataEntity.getText(genderIndex);
                Gender gender = Intrinsics.areEqual(genderValue, "male") ? Gender.Boy : Intrinsics.areEqual(genderValue, "female") ? Gender.Girl : null;
                String birthDateValue = dataEntity.getText(birthDateIndex);
                LocalDate birthDate;
                if (birthDateValue.length() != 0) {
                    try {
                        birthDate = LocalDate.parse(birthDateValue);
                    } catch (Throwable e) {
                        ErrorLog.report("model", e);
                        birthDate = null;
                    }
                } else {
                    birthDate = null;
                }
                if (birthDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                long joinDate = dataEntity.getLong(joinDateIndex);
                String profileFirstName = dataEntity.isNull(profileFirstNameIndex) ? null : dataEntity.getText(profileFirstNameIndex);
                String profileLastName = dataEntity.isNull(profileLastNameIndex) ? null : dataEntity.getText(profileLastNameIndex);
                byte[] avatar = dataEntity.isNull(avatarIndex) ? null : dataEntity.getBlob(avatarIndex);
                byte[] classroomBytes = dataEntity.isNull(classroomIndex) ? null : dataEntity.getBlob(classroomIndex);
                Uuid classroom = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                ProfileData profile = new ProfileData(profileFirstName, profileLastName, avatar, classroom);
                ChildInfo2 childInfo = new ChildInfo2(contactId, username, firstName, gender, birthDate, joinDate, profile);
                String name = dataEntity.getText(nameIndex);
                boolean blocked = (int) dataEntity.getLong(blockedIndex) != 0;
                boolean hidden = (int) dataEntity.getLong(hiddenIndex) != 0;
                boolean isDeleted = (int) dataEntity.getLong(isDeletedIndex) != 0;
                boolean canReinvite = (int) dataEntity.getLong(canReinviteIndex) != 0;
                boolean hasAudio = (int) dataEntity.getLong(hasAudioIndex) != 0;
                boolean hasVideo = (int) dataEntity.getLong(hasVideoIndex) != 0;
                boolean isFamily = (int) dataEntity.getLong(isFamilyIndex) != 0;
                boolean hasGroupCall = (int) dataEntity.getLong(hasGroupCallIndex) != 0;
                String stateValue = dataEntity.getText(classroomStateIndex);
                ClassroomAccess state = null;
                for (ClassroomAccess candidate : ClassroomAccess.values()) {
                    if (candidate.value.equals(stateValue)) {
                        state = candidate;
                        break;
                    }
                }
                // Any state text that matches no ClassroomAccess value falls back to Denied here,
                // as in the other Contact readers.
                ClassroomAccess classroomState = state == null ? ClassroomAccess.Denied : state;
                long contactSince = dataEntity.getLong(contactSinceIndex);
                ContactInfoRecord record = new ContactInfoRecord(name, blocked, hidden, isDeleted, canReinvite, hasAudio,
                        hasVideo, isFamily, hasGroupCall, classroomState, contactSince);
                return new CallTarget(childInfo, record, birthday);
            }
            return null;
        } finally {
            dataEntity.close();
        }
    }

    /**
     * Sets blocked, hidden, isDeleted and canReinvite all to 1 in one UPDATE on the FriendData row
     * for uuid. The four flags therefore change together or not at all. Returns Unit.
     */
    private final Object blockFriendData(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        SqlStatement dataEntity = database.prepare("UPDATE FriendData SET blocked = 1, hidden = 1, isDeleted = 1, canReinvite = 1 WHERE uuid = ?");
        Uuid key = uuid;
        try {
            byte[] bytes;
            if (key != null) {
                bytes = new byte[16];
                ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            } else {
                bytes = null;
            }
            if (bytes == null) {
                dataEntity.bindNull(1);
            } else {
                dataEntity.bindBlob(1, bytes);
            }
            dataEntity.step();
        } finally {
            dataEntity.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the FriendData row for uuid and makes sure it is blocked, leaving isDeleted and
     * canReinvite as they were. The SQL keeps both values as parameters, but both are bound to the
     * constant 1 here.
     */
    private final Object updateFriendFlags(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        SqlStatement dataEntity = database.prepare("UPDATE FriendData SET hidden = ?, blocked = blocked OR ? WHERE uuid = ?");
        try {
            // Placeholders are numbered left to right: 1 is the new hidden value, 2 is OR-ed into
            // blocked, and 3 is the uuid. With 1 at position 2, blocked OR 1 always gives 1. A row
            // with blocked 0 becomes 0 OR 1 = 1, and one with blocked 1 stays 1.
            dataEntity.bindLong(1, 1L);
            dataEntity.bindLong(2, 1L);
            Uuid key = uuid;
            byte[] bytes;
            if (key != null) {
                bytes = new byte[16];
                ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            } else {
                bytes = null;
            }
            if (bytes == null) {
                dataEntity.bindNull(3);
            } else {
                dataEntity.bindBlob(3, bytes);
            }
            dataEntity.step();
        } finally {
            dataEntity.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes the FriendRequestData row whose uuid equals the key and returns Unit. A missing row
     * is not an error.
     */
    private final Object deleteFriendRequest(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        SqlStatement dataEntity = database.prepare("DELETE FROM FriendRequestData WHERE uuid = ?");
        Uuid key = uuid;
        try {
            byte[] bytes;
            if (key != null) {
                bytes = new byte[16];
                ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
            } else {
                bytes = null;
            }
            if (bytes == null) {
                dataEntity.bindNull(1);
            } else {
                dataEntity.bindBlob(1, bytes);
            }
            dataEntity.step();
        } finally {
            dataEntity.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on queryId. Cases 0 to 6, 8, 11, 14, 15, 17 and 26 to 28, plus the default, run
     * inline; the rest delegate to the private methods above. The result follows the kind: Unit
     * for writes and builder updates, a List for multi-row reads, one object or null for
     * single-row reads, and a boxed Boolean or Integer for kinds 3 and 15.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            // The Unit singleton is the result of every write and builder branch, as Kotlin
            // expects from a function with no useful value.
            kotlin.Unit unit = Unit.INSTANCE;
            // Read once so every inline case binds the same key. The field is final, so this copy
            // cannot differ from it.
            Uuid key = uuid;
            switch (queryId) {
                case 0: {
                    SupportDatabase database = (SupportDatabase) input;
                    // Kind 0 deletes the ItemArchive row for uuid. A null uuid binds NULL and
                    // deletes nothing.
                    SqlStatement dataEntity = database.prepare("DELETE FROM ItemArchive WHERE uuid = ?");
                    try {
                        byte[] bytes;
                        if (key != null) {
                            bytes = new byte[16];
                            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
                        } else {
                            bytes = null;
                        }
                        if (bytes == null) {
                            dataEntity.bindNull(1);
                        } else {
                            dataEntity.bindBlob(1, bytes);
                        }
                        dataEntity.step();
                    } finally {
                        dataEntity.close();
                    }
                    return unit;
                }
                case 1: {
                    SupportDatabase database = (SupportDatabase) input;
                    // Sets isActive to 0 on every private Chat that a ChatUserCrossRef row links
                    // to the uuid as userId. The subquery collects the chat ids and the outer
                    // UPDATE applies to all of them, so several chats can change in one call.
                    // Chats with no matching cross-reference fail the ref.userId test and stay
                    // unchanged.
                    SqlStatement dataEntity = database.prepare("UPDATE Chat SET isActive = ?\n    WHERE id IN (\n            SELECT id FROM Chat \n                LEFT JOIN ChatUserCrossRef as ref ON Chat.id = ref.chatId\n                WHERE isPrivate AND ref.userId = ?\n        )");
                    try {
                        // The 0 for isActive is bound at position 1 and the uuid at position 2,
                        // matching the order of the two placeholders.
                        dataEntity.bindLong(1, 0L);
                        byte[] bytes;
                        if (key != null) {
                            bytes = new byte[16];
                            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
                        } else {
                            bytes = null;
                        }
                        if (bytes == null) {
                            dataEntity.bindNull(2);
                        } else {
                            dataEntity.bindBlob(2, bytes);
                        }
                        dataEntity.step();
                    } finally {
                        dataEntity.close();
                    }
                    return unit;
                }
                case 2: {
                    SupportDatabase database = (SupportDatabase) input;
                    // Returns the first private Chat linked to the uuid through ChatUserCrossRef
                    // as a ChatRecord2, or null. Without ORDER BY, if several private chats match,
                    // the one returned is whichever the database produces first.
                    SqlStatement dataEntity = database.prepare("SELECT Chat.* FROM Chat LEFT JOIN ChatUserCrossRef as ref ON Chat.id = ref.chatId WHERE isPrivate AND ref.userId = ?");
                    Object result = null;
                    try {
                        byte[] bytes;
                        if (key != null) {
                            bytes = new byte[16];
                            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
                        } else {
                            bytes = null;
                        }
                        if (bytes == null) {
                            dataEntity.bindNull(1);
                        } else {
                            dataEntity.bindBlob(1, bytes);
                        }
                        int idIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "name");
                        int unreadIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "unread");
                        int adminIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "admin");
                        int isMutedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isMuted");
                        int isPrivateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isPrivate");
                        int isArchivedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isArchived");
                        int isActiveIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isActive");
                        int isAcceptedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isAccepted");
                        int isManagedChatIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isManagedChat");
                        // This schema's Chat table has no lastMessageId (ChatMeta keeps it): the row reads it as 0.
                        int lastMessageIdIndex = CursorUtil.getColumnIndex(dataEntity, "lastMessageId");
                        if (dataEntity.step()) {
                            long chatId = dataEntity.getLong(idIndex);
                            String name = dataEntity.isNull(nameIndex) ? null : dataEntity.getText(nameIndex);
                            // unread is narrowed from the stored integer to int.
                            int unread = (int) dataEntity.getLong(unreadIndex);
                            // The admin column is optional: NULL gives a null admin id rather than
                            // an error.
                            byte[] adminBytes = dataEntity.isNull(adminIndex) ? null : dataEntity.getBlob(adminIndex);
                            Uuid admin = null;
                            if (adminBytes != null) {
                                admin = UuidUtils.fromBytes(adminBytes);
                            }
                            boolean isMuted = (int) dataEntity.getLong(isMutedIndex) != 0;
                            boolean isPrivate = (int) dataEntity.getLong(isPrivateIndex) != 0;
                            boolean isArchived = (int) dataEntity.getLong(isArchivedIndex) != 0;
                            boolean isActive = (int) dataEntity.getLong(isActiveIndex) != 0;
                            boolean isAccepted = (int) dataEntity.getLong(isAcceptedIndex) != 0;
                            boolean isManagedChat = (int) dataEntity.getLong(isManagedChatIndex) != 0;
                            long lastMessageId = lastMessageIdIndex == -1 ? 0L : dataEntity.getLong(lastMessageIdIndex);
                            result = new ChatRecord2(chatId, name, unread, admin, isMuted, isPrivate, isArchived, isActive,
                                    isAccepted, isManagedChat, lastMessageId);
                        }
                    } finally {
                        dataEntity.close();
                    }
                    return result;
                }
                case 3: {
                    SupportDatabase database = (SupportDatabase) input;
                    // Answers whether the uuid belongs to at least one non-private chat. COUNT(*)
                    // > 0 makes the database return 1 or 0 in column 0, and the Java side turns
                    // that into a Boolean. A null uuid matches nothing and gives false.
                    SqlStatement dataEntity = database.prepare("SELECT COUNT(*) > 0 FROM ChatUserCrossRef AS Ref JOIN Chat ON Chat.id == Ref.chatId WHERE NOT Chat.isPrivate AND Ref.userId = ?");
                    boolean exists;
                    try {
                        byte[] bytes;
                        if (key != null) {
                            bytes = new byte[16];
                            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
                        } else {
                            bytes = null;
                        }
                        if (bytes == null) {
                            dataEntity.bindNull(1);
                        } else {
                            dataEntity.bindBlob(1, bytes);
                        }
                        // The && short-circuits, so getLong is only called once step has produced
                        // a row; without a row the answer is false.
                        exists = dataEntity.step() && (int) dataEntity.getLong(0) != 0;
                    } finally {
                        dataEntity.close();
                    }
                    return exists;
                }
                case 4: {
                    SupportDatabase database = (SupportDatabase) input;
                    // Kind 4 lists ChildGroupContact rows for the child uuid, newest joinDate
                    // first. Each entry holds the child id, a via list and the contact's
                    // ChildInfo2. A null uuid binds NULL and returns an empty list.
                    SqlStatement dataEntity = database.prepare("SELECT * FROM ChildGroupContact WHERE childId = ? ORDER BY joinDate DESC");
                    ArrayList<ChildGroupContact> contacts;
                    try {
                        byte[] bytes;
                        if (key != null) {
                            bytes = new byte[16];
                            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
                        } else {
                            bytes = null;
                        }
                        if (bytes == null) {
                            dataEntity.bindNull(1);
                        } else {
                            dataEntity.bindBlob(1, bytes);
                        }
                        int childIdIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "childId");
                        int viaIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "via");
                        int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
                        int usernameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "username");
                        int firstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "firstName");
                        int genderIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "gender");
                        int birthDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "birthDate");
                        int joinDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "joinDate");
                        int profileFirstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_firstName");
                        int profileLastNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_lastName");
                        int avatarIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_xavatar");
                        int classroomIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_classroom");
                        contacts = new ArrayList<>();
                        while (dataEntity.step()) {
                            byte[] childIdBytes = dataEntity.isNull(childIdIndex) ? null : dataEntity.getBlob(childIdIndex);
                            Uuid childId = childIdBytes != null ? UuidUtils.fromBytes(childIdBytes) : null;
                            if (childId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            // The via blob is converted by TypeConvertersKt.bytesToUuids into the
                            // List stored on the entry.
                            List via = TypeConvertersKt.bytesToUuids(dataEntity.getBlob(viaIndex));
                            byte[] contactIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                            Uuid contactId = contactIdBytes != null ? UuidUtils.fromBytes(contactIdBytes) : null;
                            // The contact's own id comes from the uuid column, separate from
                            // childId, and a NULL value stops the listing.
                            if (contactId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String username = dataEntity.getText(usernameIndex);
                            String firstName = dataEntity.getText(firstNameIndex);
                            String genderValue = dataEntity.isNull(genderIndex) ? null : dataEntity.getText(genderIndex);
                            Gender gender;
                            if (Intrinsics.areEqual(genderValue, "male")) {
                                gender = Gender.Boy;
                            } else {
                                gender = Intrinsics.areEqual(genderValue, "female") ? Gender.Girl : null;
                            }
                            String birthDateValue = dataEntity.getText(birthDateIndex);
                            LocalDate birthDate;
                            if (birthDateValue.length() != 0) {
                                try {
                                    birthDate = LocalDate.parse(birthDateValue);
                                } catch (Throwable e) {
                                    ErrorLog.report("model", e);
                                    birthDate = null;
                                }
                            } else {
                                birthDate = null;
                            }
                            // A bad birthDate on any row ends the listing with
                            // IllegalStateException, so one malformed contact keeps all of them
                            // from this call.
                            if (birthDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            long joinDate = dataEntity.getLong(joinDateIndex);
                            String profileFirstName = dataEntity.isNull(profileFirstNameIndex) ? null : dataEntity.getText(profileFirstNameIndex);
                            String profileLastName = dataEntity.isNull(profileLastNameIndex) ? null : dataEntity.getText(profileLastNameIndex);
                            byte[] avatar = dataEntity.isNull(avatarIndex) ? null : dataEntity.getBlob(avatarIndex);
                            byte[] classroomBytes = dataEntity.isNull(classroomIndex) ? null : dataEntity.getBlob(classroomIndex);
                            Uuid classroom = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                            ProfileData profile = new ProfileData(profileFirstName, profileLastName, avatar, classroom);
                            ChildInfo2 childInfo = new ChildInfo2(contactId, username, firstName, gender, birthDate, joinDate, profile);
                            contacts.add(new ChildGroupContact(childId, via, childInfo));
                        }
                    } finally {
                        dataEntity.close();
                    }
                    return contacts;
                }
                case 5: {
                    SupportDatabase database = (SupportDatabase) input;
                    // Kind 5 lists SharedChildRequest rows for the child uuid, newest date first.
                    // This branch reads the uuid's bits directly, so it needs a non-null uuid,
                    // unlike the kinds around it that bind NULL.
                    SqlStatement dataEntity = database.prepare("SELECT * FROM SharedChildRequest WHERE childId = ? ORDER BY date DESC");
                    ArrayList<SharedChildRequest> requests;
                    try {
                        byte[] bytes = new byte[16];
                        ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                        ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
                        dataEntity.bindBlob(1, bytes);
                        int idIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "id");
                        int childIdIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "childId");
                        int displayNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "displayName");
                        int dateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "date");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "status");
                        int discardedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "discarded");
                        requests = new ArrayList<>();
                        while (dataEntity.step()) {
                            long requestId = dataEntity.getLong(idIndex);
                            byte[] childIdBytes = dataEntity.isNull(childIdIndex) ? null : dataEntity.getBlob(childIdIndex);
                            Uuid childId = childIdBytes != null ? UuidUtils.fromBytes(childIdBytes) : null;
                            if (childId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            // displayName may be NULL, while date is read as a raw integer and
                            // passed through.
                            String displayName = dataEntity.isNull(displayNameIndex) ? null : dataEntity.getText(displayNameIndex);
                            long date = dataEntity.getLong(dateIndex);
                            // The status text must equal one SharedRequestStatus value, or the
                            // branch throws IllegalStateException. This differs from
                            // classroomState, which falls back to Denied.
                            String statusValue = dataEntity.getText(statusIndex);
                            SharedRequestStatus status = null;
                            for (SharedRequestStatus candidate : SharedRequestStatus.values()) {
                                if (candidate.value.equals(statusValue)) {
                                    status = candidate;
                                    break;
                                }
                            }
                            if (status == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.model.messages.ApiSharedFriendRequestStatus', but it was NULL.");
                            }
                            // discarded uses the same non-zero test as the other flags.
                            boolean discarded = (int) dataEntity.getLong(discardedIndex) != 0;
                            requests.add(new SharedChildRequest(requestId, childId, displayName, date, status, discarded));
                        }
                    } finally {
                        dataEntity.close();
                    }
                    return requests;
                }
                case 6: {
                    SupportDatabase database = (SupportDatabase) input;
                    // Kind 6 does the same Child lookup and ChildEntry mapping as loadChild,
                    // inline. A null uuid or a missing row gives null.
                    SqlStatement dataEntity = database.prepare("SELECT * FROM Child WHERE uuid = ?");
                    Object result = null;
                    try {
                        byte[] bytes;
                        if (key != null) {
                            bytes = new byte[16];
                            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
                        } else {
                            bytes = null;
                        }
                        if (bytes == null) {
                            dataEntity.bindNull(1);
                        } else {
                            dataEntity.bindBlob(1, bytes);
                        }
                        int uuidIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "uuid");
                        int usernameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "username");
                        int firstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "firstName");
                        int genderIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "gender");
                        int birthDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "birthDate");
                        int joinDateIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "joinDate");
                        int profileFirstNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_firstName");
                        int profileLastNameIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_lastName");
                        int avatarIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_xavatar");
                        int classroomIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "profile_classroom");
                        int isValidatedIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isValidated");
                        int isCoppaIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "isCoppa");
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(dataEntity, "userId");
                        if (dataEntity.step()) {
                            boolean isValidated = (int) dataEntity.getLong(isValidatedIndex) != 0;
                            boolean isCoppa = (int) dataEntity.getLong(isCoppaIndex) != 0;
                            String userIdValue = dataEntity.getText(userIdIndex);
                            byte[] childIdBytes = dataEntity.isNull(uuidIndex) ? null : dataEntity.getBlob(uuidIndex);
                            Uuid childId = childIdBytes != null ? UuidUtils.fromBytes(childIdBytes) : null;
                            if (childId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String username = dataEntity.getText(usernameIndex);
                            String firstName = dataEntity.getText(firstNameIndex);
                            String genderValue = dataEntity.isNull(genderIndex) ? null : dataEntity.getText(genderIndex);
                            Gender gender = Intrinsics.areEqual(genderValue, "male") ? Gender.Boy : Intrinsics.areEqual(genderValue, "female") ? Gender.Girl : null;
                            String birthDateValue = dataEntity.getText(birthDateIndex);
                            LocalDate birthDate;
                            if (birthDateValue.length() != 0) {
                                try {
                                    birthDate = LocalDate.parse(birthDateValue);
                                } catch (Throwable e) {
                                    ErrorLog.report("model", e);
                                    birthDate = null;
                                }
                            } else {
                                birthDate = null;
                            }
                            if (birthDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            long joinDate = dataEntity.getLong(joinDateIndex);
                            String profileFirstName = dataEntity.isNull(profileFirstNameIndex) ? null : dataEntity.getText(profileFirstNameIndex);
                            String profileLastName = dataEntity.isNull(profileLastNameIndex) ? null : dataEntity.getText(profileLastNameIndex);
                            byte[] avatar = dataEntity.isNull(avatarIndex) ? null : dataEntity.getBlob(avatarIndex);
                            byte[] classroomBytes = dataEntity.isNull(classroomIndex) ? null : dataEntity.getBlob(classroomIndex);
                            Uuid classroom = null;
                            if (classroomBytes != null) {
                                classroom = UuidUtils.fromBytes(classroomBytes);
                            }
                            ProfileData profile = new ProfileData(profileFirstName, profileLastName, avatar, classroom);
                            ChildInfo2 childInfo = new ChildInfo2(childId, username, firstName, gender, birthDate, joinDate, profile);
                            result = new ChildEntry(childInfo, isValidated, isCoppa, userIdValue);
                        }
                    } finally {
                        dataEntity.close();
                    }
                    return result;
                }
                // Kinds 7, 9 and 10 read ChildParent and Parent rows through the helpers above:
                // all parents of a child, only the self parent, and one parent by its own uuid.
                case 7:
                    return loadChildParents(input);
                case 8: {
                    SupportDatabase database = (SupportDatabase) input;
                    // Kind 8 deletes the ChildData row for uuid and returns Unit.
                    SqlStatement dataEntity = database.prepare("DELETE FROM ChildData WHERE uuid = ?");
                    try {
                        byte[] bytes;
                        if (key != null) {
                            bytes = new byte[16];
                            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
                        } else {
                            bytes = null;
                        }
                        if (bytes == null) {
                            dataEntity.bindNull(1);
                        } else {
                            dataEntity.bindBlob(1, bytes);
                        }
                        dataEntity.step();
                    } finally {
                        dataEntity.close();
                    }
                    return unit;
                }
                case 9:
                    return loadSelfChildParent(input);
                case 10:
                    return loadParent(input);
                case 11: {
                    SupportDatabase database = (SupportDatabase) input;
                    // Kind 11 marks the ChildData row for uuid as validated by setting isValidated
                    // to 1. No branch here sets it back to 0.
                    SqlStatement dataEntity = database.prepare("UPDATE ChildData SET isValidated = 1 WHERE uuid = ?");
                    try {
                        byte[] bytes;
                        if (key != null) {
                            bytes = new byte[16];
                            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
                        } else {
                            bytes = null;
                        }
                        if (bytes == null) {
                            dataEntity.bindNull(1);
                        } else {
                            dataEntity.bindBlob(1, bytes);
                        }
                        dataEntity.step();
                    } finally {
                        dataEntity.close();
                    }
                    return unit;
                }
                // Kinds 12 and 13 both build ChildInfo2 values: 12 from the User table, and 13
                // from the Child table wrapped in ChildEntry.
                case 12:
                    return loadUser(input);
                case 13:
                    return loadChild(input);
                case 14: {
                    // Here the input is an ApiParentInfoBuilder, not a database. The builder is
                    // changed in place and Unit is returned.
                    ApiParentInfoBuilder param = (ApiParentInfoBuilder) input;
                    // The old profile must be non-null, since each of its fields is read to build
                    // the replacement.
                    BlobData info = param.profile;
                    // Copy every value and replace only the UUID
                    param.profile = new BlobData(info.firstName, info.lastName, info.xavatar, info.locale, info.timezone,
                            info.tutorialShown, uuid, info.disableQuizzes);
                    return unit;
                }
                case 15: {
                    SupportDatabase database = (SupportDatabase) input;
                    // Counts ClassroomMemberCrossRef rows whose classroomUUID equals uuid and
                    // returns the count as a boxed Integer. No rows, or a null uuid, gives 0.
                    SqlStatement dataEntity = database.prepare("SELECT COUNT(*) FROM ClassroomMemberCrossRef WHERE classroomUUID = ?");
                    int count;
                    try {
                        byte[] bytes;
                        if (key != null) {
                            bytes = new byte[16];
                            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
                        } else {
                            bytes = null;
                        }
                        if (bytes == null) {
                            dataEntity.bindNull(1);
                        } else {
                            dataEntity.bindBlob(1, bytes);
                        }
                        // COUNT(*) without GROUP BY returns exactly one row, and the value in
                        // column 0 is narrowed to int.
                        count = dataEntity.step() ? (int) dataEntity.getLong(0) : 0;
                    } finally {
                        dataEntity.close();
                    }
                    return count;
                }
                // Kinds 16 to 19 work on classrooms: 16 loads one Classroom, 17 deletes it, 18
                // loads a ClassroomMember and 19 marks the classroom active.
                case 16:
                    return loadClassroom(input);
                case 17: {
                    SupportDatabase database = (SupportDatabase) input;
                    // Kind 17 deletes only the Classroom row for uuid. This statement leaves the
                    // ClassroomMemberCrossRef rows that kind 15 counts untouched.
                    SqlStatement dataEntity = database.prepare("DELETE FROM Classroom WHERE uuid = ?");
                    try {
                        byte[] bytes;
                        if (key != null) {
                            bytes = new byte[16];
                            ByteBufferUtils.putLong(key.getMostSignificantBits(), 0, bytes);
                            ByteBufferUtils.putLong(key.getLeastSignificantBits(), 8, bytes);
                        } else {
                            bytes = null;
                        }
                        if (bytes == null) {
                            dataEntity.bindNull(1);
                        } else {
                            dataEntity.bindBlob(1, bytes);
                        }
                        dataEntity.step();
                    } finally {
                        dataEntity.close();
                    }
                    return unit;
                }
                case 18:
                    return loadClassroomMember(input);
                case 19:
                    return markClassroomActive(input);
                // Kinds 20 to 22 read Contact rows: 20 and 22 read one contact by uuid, and 21
                // reads all visible contacts outside the classroom uuid.
                case 20:
                    return loadContactDetails(input);
                case 21:
                    return loadOtherContacts(input);
                case 22:
                    return loadContact(input);
                // Kinds 23 to 25 change friend data: 23 sets all four flags, 24 hides and blocks,
                // and 25 deletes a friend request row.
                case 23:
                    return blockFriendData(input);
                case 24:
                    return updateFriendFlags(input);
                case 25:
                    return deleteFriendRequest(input);
                case 26: {
                    // The input is an InsertBuilder. The uuid is stored under
                    // ContactKeys.CONTACT_UUID_KEY as it is, even when null, and Unit is returned.
                    InsertBuilder param = (InsertBuilder) input;
                    param.put(ContactKeys.CONTACT_UUID_KEY, key);
                    return unit;
                }
                case 27:
                    // Kind 27 throws IllegalStateException whose message ends with the queryId,
                    // here 27. It leaves invoke through the catch below like any other failure.
                    throw new IllegalStateException("ObjectQuery kind " + queryId);
                case 28: {
                    // Both puts go into the same builder: the uuid under
                    // ClassroomKeys.CLASSROOM_UUID_KEY and Boolean.FALSE under
                    // CLASSROOM_PREVIOUS_KEY, before Unit is returned.
                    InsertBuilder param = (InsertBuilder) input;
                    param.put(ClassroomKeys.CLASSROOM_UUID_KEY, key);
                    param.put(ClassroomKeys.CLASSROOM_PREVIOUS_KEY, Boolean.FALSE);
                    return unit;
                }
                default: {
                    // Every queryId not listed above, such as -1 or 29, lands here. The uuid goes
                    // under ChatRelationType.uuid, and the integer 1 goes under
                    // ChatRelationType.count through putInt.
                    InsertBuilder param = (InsertBuilder) input;
                    param.put(ChatRelationType.uuid, key);
                    param.putInt(ChatRelationType.count, 1);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable covers the checked Exception the helpers declare as well as
            // errors and runtime exceptions. rethrow hands each one back unchanged rather than
            // wrapping it, so callers see the original type and stack trace.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is erased at run time, so no check happens and the original
        // throwable is thrown as is. The compiler treats it as the unchecked T, which is how a
        // checked exception escapes invoke without a throws clause. The RuntimeException return
        // type is never produced; it only lets invoke write throw rethrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
