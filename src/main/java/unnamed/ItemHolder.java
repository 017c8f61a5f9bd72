/*
 * Pairs a child record with this parent link's isMain and isAdmin flags and relation, and builds
 * one from a row of a Child and ChildParent join. equals, hashCode and toString cover all four
 * fields. The getters reach into child.info.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

public final class ItemHolder {
    public final ChildEntry child;
    public final boolean isMain;
    public final boolean isAdmin;
    /**
     * Null when the stored relation is NULL or matches no ParentRelation key.
     */
    public final ParentRelation relation;

    public ItemHolder(ChildEntry childEntry, boolean isMain, boolean isAdmin, ParentRelation parentRelation) {
        this.child = childEntry;
        this.isMain = isMain;
        this.isAdmin = isAdmin;
        this.relation = parentRelation;
    }

    public final ChildEntry getChild() {
        return this.child;
    }

    public final Uuid getChildId() {
        return this.child.info.id;
    }

    /** The child's first name, as the screens showing the child name it. */
    public final String getName() {
        return this.child.info.firstName;
    }

    public final Gender getGender() {
        return this.child.info.gender;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemHolder) {
                ItemHolder itemHolder = (ItemHolder) other;
                // relation is compared by identity, which works because ParentRelation constants
                // are single instances and null equals null.
                if ((this.child.equals(itemHolder.child) && this.isMain == itemHolder.isMain && this.isAdmin == itemHolder.isAdmin) && this.relation == itemHolder.relation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are Java's Boolean hash values for true and false, combined with the
        // 31-multiplier scheme.
        int hashCode = ((((this.child.hashCode() * 31) + (this.isMain ? 1231 : 1237)) * 31) + (this.isAdmin ? 1231 : 1237)) * 31;
        ParentRelation parentRelation = this.relation;
        // A null relation contributes 0.
        return hashCode + (parentRelation == null ? 0 : parentRelation.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label reads OwnedChild, not ItemHolder.
        return "OwnedChild(child=" + this.child + ", isMain=" + this.isMain + ", isAdmin=" + this.isAdmin + ", relation=" + this.relation + ")";
    }

    /**
     * Reads the current row of "SELECT Child.*, isMain, isAdmin, relation FROM Child JOIN
     * ChildParent ..." (ChildParentDao's child queries), as QueryTask does for its child list: a
     * relation key with no match gives a null relation; a row without uuid or birth date fails.
     */
    public static ItemHolder from(SQLiteStatement statement) {
        // Columns are looked up by name, so column order does not matter, but all sixteen must be
        // present or getColumnIndexOrThrow throws.
        int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
        int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
        int firstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstName");
        int genderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
        int birthDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthDate");
        int joinDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "joinDate");
        int profileFirstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_firstName");
        int profileLastNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_lastName");
        int avatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_xavatar");
        int classroomIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_classroom");
        int validatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isValidated");
        int coppaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCoppa");
        int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
        int mainIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isMain");
        int adminIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isAdmin");
        int relationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "relation");
        String relationKey = statement.isNull(relationIndex) ? null : statement.getText(relationIndex);
        ParentRelation relation = null;
        if (relationKey != null) {
            // Linear scan over the enum; the first constant whose key equals the stored text wins.
            for (ParentRelation candidate : ParentRelation.values()) {
                if (candidate.key.equals(relationKey)) {
                    relation = candidate;
                    break;
                }
            }
        }
        // The UUID is stored as a blob and becomes a Uuid through UuidUtils.fromBytes below.
        byte[] uuidBytes = statement.isNull(uuidIndex) ? null : statement.getBlob(uuidIndex);
        if (uuidBytes == null) {
            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
        }
        String genderKey = statement.isNull(genderIndex) ? null : statement.getText(genderIndex);
        // "male" maps to Boy and "female" to Girl. Any other text or NULL gives a null gender.
        Gender gender = "male".equals(genderKey) ? Gender.Boy : "female".equals(genderKey) ? Gender.Girl : null;
        String birthDateText = statement.getText(birthDateIndex);
        // Only empty text is rejected here. LocalDate.parse expects ISO form such as 2015-03-09
        // and throws DateTimeParseException for any other form.
        if (birthDateText.isEmpty()) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
        }
        LocalDate birthDate = LocalDate.parse(birthDateText);
        // The classroom is an optional blob; when present it is converted to a Uuid like the
        // child's id.
        byte[] classroomBytes = statement.isNull(classroomIndex) ? null : statement.getBlob(classroomIndex);
        ProfileData profile = new ProfileData(
                statement.isNull(profileFirstNameIndex) ? null : statement.getText(profileFirstNameIndex),
                statement.isNull(profileLastNameIndex) ? null : statement.getText(profileLastNameIndex),
                statement.isNull(avatarIndex) ? null : statement.getBlob(avatarIndex),
                classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null);
        ChildInfo2 info = new ChildInfo2(UuidUtils.fromBytes(uuidBytes), statement.getText(usernameIndex),
                statement.getText(firstNameIndex), gender, birthDate, statement.getLong(joinDateIndex), profile);
        // SQLite integers stand in for booleans: 0 is false and any nonzero value, such as 2, is
        // true.
        ChildEntry entry = new ChildEntry(info, statement.getLong(validatedIndex) != 0, statement.getLong(coppaIndex) != 0,
                statement.getText(userIdIndex));
        // isMain and isAdmin follow the same rule, zero or nonzero.
        return new ItemHolder(entry, statement.getLong(mainIndex) != 0, statement.getLong(adminIndex) != 0, relation);
    }
}
