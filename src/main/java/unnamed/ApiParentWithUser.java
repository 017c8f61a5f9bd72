/*
 * Holds one parent record: a required uuid, an optional phone, an optional nested user and a count
 * of validated children. The constructor fills them from a bit mask that tells which fields were
 * present in the decoded input. Equality, hashing and toString all use the same four fields, so
 * two instances decoded from the same data compare equal and hash alike.
 */
package unnamed;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ApiParentWithUser {

  public final Uuid uuid;
  public final String phone;
  public final ApiUser user;
  public final int countOfValidatedChildren;

  /**
   * Bit 0 of seen marks uuid (required), bit 1 phone, bit 2 user and bit 3 the count. For example,
   * seen = 5 (binary 0101) keeps uuid and user, leaves phone null and sets the count to 0.
   */
  public ApiParentWithUser(int seen, Uuid uuid, String phone, ApiUser user,
      int countOfValidatedChildren) {
    // When bit 0 is clear, the missing-field helper is handed the serializer's descriptor, and the
    // throw after it ends construction in any case, so no instance is built without the uuid bit.
    if (1 != (seen & 1)) {
      SerializationHelper.throwMissingField(seen, 1,
          ApiParentWithUserSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.uuid = uuid;
    if ((seen & 2) == 0) {
      this.phone = null;
    } else {
      this.phone = phone;
    }
    if ((seen & 4) == 0) {
      this.user = null;
    } else {
      this.user = user;
    }
    if ((seen & 8) == 0) {
      this.countOfValidatedChildren = 0;
    } else {
      this.countOfValidatedChildren = countOfValidatedChildren;
    }
  }

  public static final ApiParentWithUserCompanion Companion;

  static {
    Companion = new ApiParentWithUserCompanion();
  }

  public final ApiUser getUser() {
    return this.user;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ApiParentWithUser)) {
      return false;
    }
    ApiParentWithUser that = (ApiParentWithUser) other;
    if (!Objects3.equal(this.uuid, that.uuid)) {
      return false;
    }
    String a = this.phone;
    String b = that.phone;
    // Phone is compared null-safely: two nulls are equal, and a null against a non-null value is
    // not.
    boolean eqA = a == null ? b == null
        : (b == null ? false : a.equals(b));
    if (!eqA) {
      return false;
    }
    if (!Objects3.equal(this.user, that.user)) {
      return false;
    }
    return this.countOfValidatedChildren == that.countOfValidatedChildren;
  }

  @Override
  public final int hashCode() {
    // Uses the usual multiply-by-31 scheme over the same fields that equals compares. uuid is
    // dereferenced directly, while a null phone or user adds 0.
    int h = this.uuid.hashCode() * 31;
    String phone = this.phone;
    h += (phone == null ? 0 : phone.hashCode());
    h *= 31;
    ApiUser user = this.user;
    h += (user != null ? user.hashCode() : 0);
    h *= 31;
    return h + this.countOfValidatedChildren;
  }

  @Override
  public final String toString() {
    String phone = this.phone;
    // A present phone is quoted by Text3.quote, and an absent one prints as a bare null.
    String phoneStr = phone == null ? "null" : Text3.quote(phone);
    return ModifierPadding.buildUuidPrefix("ApiParentWithUser(uuid=", this.uuid, ", phone=", phoneStr, ", user=")
        .append(this.user)
        .append(", countOfValidatedChildren=")
        .append(this.countOfValidatedChildren)
        .append(")")
        .toString();
  }
}
