/*
 * Holds one suggestion row as immutable fields and gives it value semantics: equals, hashCode and
 * toString all cover the same seven fields in the same order, so two instances built from the same
 * values compare equal and hash alike and can serve as set members or map keys. Of the reference
 * fields only suggested is checked for null; the others may be null.
 */
package unnamed;

import kotlin.uuid.Uuid;

/**
 * A row of the Suggestion table of the messages database: a contact suggested to this user, by
 * user id or by phone, with who suggested it, when, and the suggested text.
 */
public final class Suggestion {
    public final long id;
    public final Uuid userId;
    public final String phone;
    public final String displayName;
    public final Uuid senderId;
    public final long date;
    public final String suggested;

    public Suggestion(long id, Uuid userId, String phone, String displayName, Uuid senderId, long date, String suggested) {
        // Throws NullPointerException for a null suggested before any field is assigned, which
        // lets equals and hashCode call suggested directly.
        suggested.getClass();
        this.id = id;
        this.userId = userId;
        this.phone = phone;
        this.displayName = displayName;
        this.senderId = senderId;
        this.date = date;
        this.suggested = suggested;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Suggestion)) {
            return false;
        }
        Suggestion that = (Suggestion) other;
        return id == that.id && Objects3.areEqual(userId, that.userId) && Objects3.areEqual(phone, that.phone)
                && Objects3.areEqual(displayName, that.displayName) && Objects3.areEqual(senderId, that.senderId)
                && date == that.date && suggested.equals(that.suggested);
    }

    @Override
    public final int hashCode() {
        // Folds each field into the result by multiplying by 31 and adding its hash, with 0 for a
        // null field; Long.hashCode(5) is 5, for example.
        int result = Long.hashCode(id);
        result = result * 31 + (userId == null ? 0 : userId.hashCode());
        result = result * 31 + (phone == null ? 0 : phone.hashCode());
        result = result * 31 + (displayName == null ? 0 : displayName.hashCode());
        result = result * 31 + (senderId == null ? 0 : senderId.hashCode());
        result = result * 31 + Long.hashCode(date);
        return result * 31 + suggested.hashCode();
    }

    @Override
    public final String toString() {
        return "Suggestion(id=" + id + ", userId=" + userId + ", phone=" + phone + ", displayName=" + displayName
                + ", senderId=" + senderId + ", date=" + date + ", suggested=" + suggested + ")";
    }
}
