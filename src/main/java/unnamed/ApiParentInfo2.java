/*
 * Holds one Parent row: uuid, invitation email and phone, the isSelf flag and an optional
 * BasicUserDetails profile. The static from() reads the statement's current row into it by looking
 * up nine columns by name. equals, hashCode and toString all use the same five fields, so two rows
 * with the same values are equal and hash alike.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.garvivel.messenger.setup.webservices.BasicUserDetails;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * A row of the Parent table: a parent of one of the children, with the contact they were invited
 * by, whether it is the signed-in account, and their public profile when they have an account.
 */
public final class ApiParentInfo2 {
    public final Uuid uuid;
    public final String email;
    public final String phoneNumber;
    public final boolean isSelf;
    public final BasicUserDetails profile;

    public ApiParentInfo2(Uuid uuid, String email, String phoneNumber, boolean isSelf, BasicUserDetails profile) {
        this.uuid = uuid;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.isSelf = isSelf;
        this.profile = profile;
    }

    /**
     * Reads the current row of a "SELECT * FROM Parent ..." statement (ChildParentDao.parentByUuid),
     * with the same column reads as ObjectQuery.loadParent: the profile is null only when all five
     * of its columns are null, and then its username is required.
     */
    public static ApiParentInfo2 from(SQLiteStatement statement) {
        // getColumnIndexOrThrow fails when a name is absent, so the query must select all nine
        // columns, including the five profile_ ones.
        int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
        int emailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
        int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
        int isSelfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSelf");
        int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_username");
        int firstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_firstName");
        int lastNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_lastName");
        int genderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_gender");
        int avatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_xavatar");
        // The uuid column is a blob. A NULL uuid makes from() throw IllegalStateException instead
        // of building a parent without an id.
        byte[] uuidBytes = statement.isNull(uuidIndex) ? null : statement.getBlob(uuidIndex);
        if (uuidBytes == null) {
            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
        }
        String email = statement.isNull(emailIndex) ? null : statement.getText(emailIndex);
        String phoneNumber = statement.isNull(phoneNumberIndex) ? null : statement.getText(phoneNumberIndex);
        // isSelf is stored as an integer. Any nonzero value reads as true, for example 1 becomes
        // true and 0 becomes false.
        boolean isSelf = (int) statement.getLong(isSelfIndex) != 0;
        BasicUserDetails details;
        // The profile is null only if all five profile columns are NULL. A single non-NULL column,
        // such as a gender alone, makes from() build a BasicUserDetails.
        if (statement.isNull(usernameIndex) && statement.isNull(firstNameIndex) && statement.isNull(lastNameIndex)
                && statement.isNull(genderIndex) && statement.isNull(avatarIndex)) {
            details = null;
        } else {
            String username = statement.getText(usernameIndex);
            String firstName = statement.isNull(firstNameIndex) ? null : statement.getText(firstNameIndex);
            String lastName = statement.isNull(lastNameIndex) ? null : statement.getText(lastNameIndex);
            String genderKey = statement.isNull(genderIndex) ? null : statement.getText(genderIndex);
            // Only the exact texts "male" and "female" map to Gender.Boy and Gender.Girl. Any
            // other text, or NULL, gives a null gender.
            Gender gender = "male".equals(genderKey) ? Gender.Boy : "female".equals(genderKey) ? Gender.Girl : null;
            byte[] avatar = statement.isNull(avatarIndex) ? null : statement.getBlob(avatarIndex);
            details = new BasicUserDetails(username, firstName, lastName, gender, avatar);
        }
        // The stored blob is turned back into a Uuid by UuidUtils.fromBytes.
        return new ApiParentInfo2(UuidUtils.fromBytes(uuidBytes), email, phoneNumber, isSelf, details);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiParentInfo2)) {
            return false;
        }
        ApiParentInfo2 parent = (ApiParentInfo2) other;
        // The profile is compared through BasicUserDetails' own equals.
        return Objects.equals(this.uuid, parent.uuid) && Objects.equals(this.email, parent.email)
                && Objects.equals(this.phoneNumber, parent.phoneNumber) && this.isSelf == parent.isSelf
                && Objects.equals(this.profile, parent.profile);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields equals compares, which keeps the two consistent for use in
        // sets and map keys.
        return Objects.hash(this.uuid, this.email, this.phoneNumber, this.isSelf, this.profile);
    }

    @Override
    public final String toString() {
        return "ApiParentInfo2(uuid=" + this.uuid + ", email=" + this.email + ", phoneNumber=" + this.phoneNumber
                + ", isSelf=" + this.isSelf + ", profile=" + this.profile + ")";
    }
}
