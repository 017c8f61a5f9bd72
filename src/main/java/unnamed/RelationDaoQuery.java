/*
 * A one-argument function object that runs one of six database actions on a pair of UUIDs, chosen
 * by kind. Kinds 0 and 1 read at most one row matching both UUIDs (a child group contact or a
 * child-parent relation) and map it to a model object or null. Kinds 2 and 3 delete a
 * cross-reference row. Kind 4 writes the two UUIDs into an insert builder, and any other kind
 * writes them into a content values writer. The child UUID always fills the first placeholder or
 * column and the parent UUID the second, whatever the table calls them. Any throwable from a
 * branch leaves invoke unwrapped.
 */
package unnamed;

import com.garvivel.messenger.setup.webservices.BasicUserDetails;

import java.time.LocalDate;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class RelationDaoQuery
implements Function1 {

    /**
     * Second UUID: bound to the second placeholder, or to the parent or member column. Kinds 0 and
     * 1 dereference it, so it must be non-null there.
     */
    public final Uuid parentUuid;
    /**
     * Selects the action: 0 is the contact lookup, 1 the parent lookup, 2 and 3 are deletes, 4
     * fills an insert builder, and any other value fills content values.
     */
    public final int kind;

    /**
     * First UUID: the child id in every kind except 3, where it is the classroom id.
     */
    public final Uuid childUuid;

    /**
     * Arguments are taken as child, parent, kind; swapping the two UUIDs silently queries the
     * relation in the other direction.
     */
    public RelationDaoQuery(Uuid childUuid, Uuid parentUuid, int kind) {
        this.kind = kind;
        this.childUuid = childUuid;
        this.parentUuid = parentUuid;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            Gender girl = Gender.Girl;
            Gender boy = Gender.Boy;
            kotlin.Unit unit = UnitResult.INSTANCE;
            switch (this.kind) {
                case 0:
                    {
                        SupportDatabase database = (SupportDatabase) input;
                        // getClass() serves as a null check: a null input throws
                        // NullPointerException before any statement is compiled.
                        database.getClass();
                        SqlStatement statement = database.compileStatement("SELECT * FROM ChildGroupContact WHERE childId = ? AND uuid = ?");
                        Object result = null;
                        try {
                            // Each UUID is bound as a 16-byte blob, its most significant 64 bits
                            // at offset 0 and its least significant bits at offset 8; stored blobs
                            // must have this same layout for the WHERE clause to match.
                            byte[] childBytes = new byte[16];
                            ByteBufferUtils.putLong(childUuid.getMostSignificantBits(), 0, childBytes);
                            ByteBufferUtils.putLong(childUuid.getLeastSignificantBits(), 8, childBytes);
                            statement.bindBlob(1, childBytes);
                            byte[] parentBytes = new byte[16];
                            ByteBufferUtils.putLong(parentUuid.getMostSignificantBits(), 0, parentBytes);
                            ByteBufferUtils.putLong(parentUuid.getLeastSignificantBits(), 8, parentBytes);
                            statement.bindBlob(2, parentBytes);
                            // Columns are looked up by name once before the row is read, so the
                            // column order of SELECT * does not matter.
                            int childIdIndex = CursorUtil.getColumnIndex(statement, "childId");
                            int viaIndex = CursorUtil.getColumnIndex(statement, "via");
                            int uuidIndex = CursorUtil.getColumnIndex(statement, "uuid");
                            int usernameIndex = CursorUtil.getColumnIndex(statement, "username");
                            int firstNameIndex = CursorUtil.getColumnIndex(statement, "firstName");
                            int genderIndex = CursorUtil.getColumnIndex(statement, "gender");
                            int birthDateIndex = CursorUtil.getColumnIndex(statement, "birthDate");
                            int joinDateIndex = CursorUtil.getColumnIndex(statement, "joinDate");
                            int profileFirstNameIndex = CursorUtil.getColumnIndex(statement, "profile_firstName");
                            int profileLastNameIndex = CursorUtil.getColumnIndex(statement, "profile_lastName");
                            int profileAvatarIndex = CursorUtil.getColumnIndex(statement, "profile_xavatar");
                            int profileClassroomIndex = CursorUtil.getColumnIndex(statement, "profile_classroom");
                            // Only the first row is read; with no match, result stays null and
                            // null is returned.
                            if (statement.moveToFirst()) {
                                byte[] childIdBytes = statement.isNull(childIdIndex) ? null : statement.getBlob(childIdIndex);
                                Uuid childId = childIdBytes != null ? UuidUtils.fromBytes(childIdBytes) : null;
                                // childId, uuid and birthDate are required: a null in any of them
                                // throws IllegalStateException, and the finally still closes the
                                // statement.
                                if (childId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                // via gets no null check; its blob goes straight to
                                // TypeConverters.decodeList.
                                List via = TypeConverters.decodeList(statement.getBlob(viaIndex));
                                byte[] uuidBytes = statement.isNull(uuidIndex) ? null : statement.getBlob(uuidIndex);
                                Uuid uuid = uuidBytes != null ? UuidUtils.fromBytes(uuidBytes) : null;
                                if (uuid == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                String username = statement.getString(usernameIndex);
                                // getClass() on username, and later on birthDateText, acts as a
                                // null check that throws NullPointerException on a null read.
                                username.getClass();
                                String firstName = statement.getString(firstNameIndex);
                                String genderName = statement.isNull(genderIndex) ? null : statement.getString(genderIndex);
                                // Only the exact texts "male" and "female" map to Boy and Girl;
                                // any other value, null included, leaves gender null.
                                Gender gender = ValueComparison.areEqual(genderName, "male") ? boy
                                        : ValueComparison.areEqual(genderName, "female") ? girl : null;
                                String birthDateText = statement.getString(birthDateIndex);
                                birthDateText.getClass();
                                LocalDate birthDate;
                                // Empty text, and text not in ISO yyyy-MM-dd form, both end as
                                // null and then throw below. Only the unparsable case is first
                                // reported to ErrorReporter under "model".
                                if (birthDateText.length() != 0) {
                                    try {
                                        birthDate = LocalDate.parse(birthDateText);
                                    } catch (Throwable e) {
                                        ErrorReporter.report("model", e);
                                        birthDate = null;
                                    }
                                } else {
                                    birthDate = null;
                                }
                                if (birthDate == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                                }
                                // joinDate is read as a raw long with no conversion.
                                long joinDate = statement.getLong(joinDateIndex);
                                String profileFirstName = statement.isNull(profileFirstNameIndex) ? null : statement.getString(profileFirstNameIndex);
                                String profileLastName = statement.isNull(profileLastNameIndex) ? null : statement.getString(profileLastNameIndex);
                                byte[] avatar = statement.isNull(profileAvatarIndex) ? null : statement.getBlob(profileAvatarIndex);
                                byte[] classroomBytes = statement.isNull(profileClassroomIndex) ? null : statement.getBlob(profileClassroomIndex);
                                Uuid classroom = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                                // ProfileData is built even when all four profile columns are
                                // null, unlike kind 1, which turns an all-null profile into null.
                                ProfileData profileData = new ProfileData(profileFirstName, profileLastName, avatar, classroom);
                                ChildInfo childInfo = new ChildInfo(uuid, username, firstName, gender, birthDate, joinDate, profileData);
                                result = new ChildGroupContact(childId, via, childInfo);
                            }
                        } finally {
                            // The finally closes the statement on every path, including the throws
                            // above.
                            statement.close();
                        }
                        return result;
                    }
                case 1:
                    {
                        SupportDatabase database = (SupportDatabase) input;
                        database.getClass();
                        // Same binding as kind 0: childUuid goes to childId and parentUuid to
                        // uuid.
                        SqlStatement statement = database.compileStatement("SELECT * FROM ChildParent WHERE childId = ? AND uuid = ?");
                        Object result = null;
                        try {
                            byte[] childBytes = new byte[16];
                            ByteBufferUtils.putLong(childUuid.getMostSignificantBits(), 0, childBytes);
                            ByteBufferUtils.putLong(childUuid.getLeastSignificantBits(), 8, childBytes);
                            statement.bindBlob(1, childBytes);
                            byte[] parentBytes = new byte[16];
                            ByteBufferUtils.putLong(parentUuid.getMostSignificantBits(), 0, parentBytes);
                            ByteBufferUtils.putLong(parentUuid.getLeastSignificantBits(), 8, parentBytes);
                            statement.bindBlob(2, parentBytes);
                            int childIdIndex = CursorUtil.getColumnIndex(statement, "childId");
                            int uuidIndex = CursorUtil.getColumnIndex(statement, "uuid");
                            int emailIndex = CursorUtil.getColumnIndex(statement, "email");
                            int phoneNumberIndex = CursorUtil.getColumnIndex(statement, "phoneNumber");
                            int isSelfIndex = CursorUtil.getColumnIndex(statement, "isSelf");
                            int profileUsernameIndex = CursorUtil.getColumnIndex(statement, "profile_username");
                            int profileFirstNameIndex = CursorUtil.getColumnIndex(statement, "profile_firstName");
                            int profileLastNameIndex = CursorUtil.getColumnIndex(statement, "profile_lastName");
                            int profileGenderIndex = CursorUtil.getColumnIndex(statement, "profile_gender");
                            int profileAvatarIndex = CursorUtil.getColumnIndex(statement, "profile_xavatar");
                            int isMainIndex = CursorUtil.getColumnIndex(statement, "isMain");
                            int isAdminIndex = CursorUtil.getColumnIndex(statement, "isAdmin");
                            int relationIndex = CursorUtil.getColumnIndex(statement, "relation");
                            if (statement.moveToFirst()) {
                                byte[] childIdBytes = statement.isNull(childIdIndex) ? null : statement.getBlob(childIdIndex);
                                Uuid childId = childIdBytes != null ? UuidUtils.fromBytes(childIdBytes) : null;
                                if (childId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                // Flags are stored as integers, and the cast keeps only the low 32
                                // bits of the long, so any value whose low 32 bits are nonzero
                                // reads as true.
                                boolean isMain = (int) statement.getLong(isMainIndex) != 0;
                                boolean isAdmin = (int) statement.getLong(isAdminIndex) != 0;
                                String relationKey = statement.isNull(relationIndex) ? null : statement.getString(relationIndex);
                                ParentRelation relation = null;
                                if (relationKey != null) {
                                    // The relation is the first ParentRelation whose key equals
                                    // the stored text; a null or unmatched key leaves it null
                                    // instead of failing.
                                    for (ParentRelation candidate : ParentRelation.values()) {
                                        if (candidate.key.equals(relationKey)) {
                                            relation = candidate;
                                            break;
                                        }
                                    }
                                }
                                byte[] uuidBytes = statement.isNull(uuidIndex) ? null : statement.getBlob(uuidIndex);
                                Uuid uuid = uuidBytes != null ? UuidUtils.fromBytes(uuidBytes) : null;
                                if (uuid == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                String email = statement.isNull(emailIndex) ? null : statement.getString(emailIndex);
                                String phoneNumber = statement.isNull(phoneNumberIndex) ? null : statement.getString(phoneNumberIndex);
                                boolean isSelf = (int) statement.getLong(isSelfIndex) != 0;
                                BasicUserDetails profileDetails;
                                // The profile is null only when all five profile columns are null.
                                // Once any of them is set, profile_username is required, and the
                                // getClass() check throws if it reads as null.
                                if (statement.isNull(profileUsernameIndex) && statement.isNull(profileFirstNameIndex)
                                        && statement.isNull(profileLastNameIndex) && statement.isNull(profileGenderIndex)
                                        && statement.isNull(profileAvatarIndex)) {
                                    profileDetails = null;
                                } else {
                                    String profileUsername = statement.getString(profileUsernameIndex);
                                    profileUsername.getClass();
                                    String profileFirstName = statement.isNull(profileFirstNameIndex) ? null : statement.getString(profileFirstNameIndex);
                                    String profileLastName = statement.isNull(profileLastNameIndex) ? null : statement.getString(profileLastNameIndex);
                                    String genderName = statement.isNull(profileGenderIndex) ? null : statement.getString(profileGenderIndex);
                                    Gender gender = ValueComparison.areEqual(genderName, "male") ? boy
                                            : ValueComparison.areEqual(genderName, "female") ? girl : null;
                                    byte[] avatar = statement.isNull(profileAvatarIndex) ? null : statement.getBlob(profileAvatarIndex);
                                    profileDetails = new BasicUserDetails(profileUsername, profileFirstName, profileLastName, gender, avatar);
                                }
                                ApiParentInfo2 apiParentInfo = new ApiParentInfo2(uuid, email, phoneNumber, isSelf, profileDetails);
                                result = new ChildParentRelation(childId, apiParentInfo, isMain, isAdmin, relation);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 2:
                    {
                        SupportDatabase database = (SupportDatabase) input;
                        database.getClass();
                        // A null UUID is bound as SQL NULL, and since "= NULL" is never true in
                        // SQL, such a call deletes nothing.
                        SqlStatement statement = database.compileStatement("DELETE FROM ChildParentCrossRef WHERE childId = ? AND parentId = ?");
                        try {
                            byte[] childBytes;
                            if (childUuid != null) {
                                childBytes = new byte[16];
                                ByteBufferUtils.putLong(childUuid.getMostSignificantBits(), 0, childBytes);
                                ByteBufferUtils.putLong(childUuid.getLeastSignificantBits(), 8, childBytes);
                            } else {
                                childBytes = null;
                            }
                            if (childBytes == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindBlob(1, childBytes);
                            }
                            byte[] parentBytes;
                            if (parentUuid != null) {
                                parentBytes = new byte[16];
                                ByteBufferUtils.putLong(parentUuid.getMostSignificantBits(), 0, parentBytes);
                                ByteBufferUtils.putLong(parentUuid.getLeastSignificantBits(), 8, parentBytes);
                            } else {
                                parentBytes = null;
                            }
                            if (parentBytes == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindBlob(2, parentBytes);
                            }
                            // Stepping the statement runs the DELETE; its return value and the
                            // number of rows removed are ignored.
                            statement.moveToFirst();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 3:
                    {
                        SupportDatabase database = (SupportDatabase) input;
                        database.getClass();
                        // Kind 3 uses the two fields for another table: childUuid is the classroom
                        // and parentUuid the member.
                        SqlStatement statement = database.compileStatement("DELETE FROM ClassroomMemberCrossRef WHERE classroomUUID = ? AND memberUUID = ?");
                        try {
                            byte[] classroomBytes;
                            if (childUuid != null) {
                                classroomBytes = new byte[16];
                                ByteBufferUtils.putLong(childUuid.getMostSignificantBits(), 0, classroomBytes);
                                ByteBufferUtils.putLong(childUuid.getLeastSignificantBits(), 8, classroomBytes);
                            } else {
                                classroomBytes = null;
                            }
                            if (classroomBytes == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindBlob(1, classroomBytes);
                            }
                            byte[] memberBytes;
                            if (parentUuid != null) {
                                memberBytes = new byte[16];
                                ByteBufferUtils.putLong(parentUuid.getMostSignificantBits(), 0, memberBytes);
                                ByteBufferUtils.putLong(parentUuid.getLeastSignificantBits(), 8, memberBytes);
                            } else {
                                memberBytes = null;
                            }
                            if (memberBytes == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindBlob(2, memberBytes);
                            }
                            statement.moveToFirst();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 4:
                    {
                        // Kinds 4 and 5 run no SQL; they only fill the caller's builder or writer
                        // with the two UUIDs.
                        InsertBuilder insertBuilder = (InsertBuilder) input;
                        insertBuilder.getClass();
                        insertBuilder.put(CrossRefColumns.childColumn, childUuid);
                        insertBuilder.putNullable(CrossRefColumns.parentColumn, parentUuid);
                        return unit;
                    }
                default:
                    {
                        // Reached for kind 5 and for any other kind not handled above, negative
                        // values included.
                        ContentValuesWriter contentValuesWriter = (ContentValuesWriter) input;
                        contentValuesWriter.getClass();
                        contentValuesWriter.put("child_uuid", childUuid);
                        contentValuesWriter.put("parent_uuid", parentUuid);
                        return unit;
                    }
            }
        } catch (Throwable e) {
            // Every throwable, checked ones included, leaves invoke as the original object without
            // a wrapper.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets a call stand after throw.
        throw (T) thrown;
    }
}
