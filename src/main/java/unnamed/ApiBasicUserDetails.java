/*
 * Immutable user record with a required user code and gender, optional first and last names, and
 * optional avatar bytes. The presence-mask constructor fills it from decoded fields and nulls each
 * optional field whose bit is absent. The no-argument constructor gives fixed sample values.
 * Equality and hashing compare the avatar by byte content, so two copies of the same image are
 * equal.
 */
package unnamed;

import java.util.Arrays;

@ComponentBinding
public final class ApiBasicUserDetails {
  public static final ApiBasicUserDetailsCompanion Companion = new ApiBasicUserDetailsCompanion();
  public final String userCode;
  public final String firstName;
  public final String lastName;
  public final ApiUserCodeValue gender;
  public final byte[] avatar;

  public ApiBasicUserDetails(int seen, String userCode, String firstName, String lastName, ApiUserCodeValue gender, byte[] avatar) {
    // Bits 1 and 8 mark the required user code and gender, so both must be set. With seen=25
    // (1+8+16) the avatar is kept and both names are null; seen=8 goes to the missing-fields
    // report.
    if (9 != (seen & 9)) {
      SerializationErrors.throwMissingFields(seen, 9, ApiBasicUserDetailsSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.userCode = userCode;
      // An optional field is kept only when its bit is set, so a value passed without its bit is
      // dropped.
      if ((seen & 2) == 0) {
        this.firstName = null;
      } else {
        this.firstName = firstName;
      }

      if ((seen & 4) == 0) {
        this.lastName = null;
      } else {
        this.lastName = lastName;
      }

      this.gender = gender;
      if ((seen & 16) == 0) {
        this.avatar = null;
      } else {
        this.avatar = avatar;
      }

    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      // A null argument yields a null class, which fails the exact-class check and returns false.
      Class otherClass = other != null ? other.getClass() : null;
      if (!ApiBasicUserDetails.class.equals(otherClass)) {
        return false;
      } else {
        other.getClass();
        ApiBasicUserDetails details = (ApiBasicUserDetails) other;
        if (!Objects3.areEqual(this.userCode, details.userCode)) {
          return false;
        } else if (!Objects3.areEqual(this.firstName, details.firstName)) {
          return false;
        } else if (!Objects3.areEqual(this.lastName, details.lastName)) {
          return false;
        } else if (this.gender != details.gender) {
          return false;
        } else {
          return Arrays.equals(this.avatar, details.avatar);
        }
      }
    }
  }

  @Override
  public int hashCode() {
    // Fields are combined with multiplier 31, and each null optional field contributes 0; userCode
    // and gender are dereferenced without a null check.
    int result = this.userCode.hashCode();
    String first = this.firstName;
    int firstHash;
    if (first != null) {
      firstHash = first.hashCode();
    } else {
      firstHash = 0;
    }

    int partial = (result * 31 + firstHash) * 31;
    String last = this.lastName;
    int lastHash = 0;
    if (last != null) {
      lastHash = last.hashCode();
    }

    result = (partial + lastHash) * 31 + this.gender.hashCode();
    byte[] avatarBytes = this.avatar;
    int avatarHash = 0;
    if (avatarBytes != null) {
      avatarHash = Arrays.hashCode(avatarBytes);
    }

    return result * 31 + avatarHash;
  }

  @Override
  public String toString() {
    // The user code is printed through UserCode.format, and the avatar as the array text of its
    // bytes, or "null" when absent.
    String code = UserCode.format(this.userCode);
    String avatarText = Arrays.toString(this.avatar);
    StringBuilder builder = StringHelpers.builderOf("ApiBasicUserDetails(userCode=", code, ", firstName=", this.firstName, ", lastName=");
    builder.append(this.lastName);
    builder.append(", gender=");
    builder.append(this.gender);
    builder.append(", xavatar=");
    return StringBuilders.appendAndBuild(builder, avatarText, ")");
  }

  public ApiBasicUserDetails() {
    this.userCode = "john.doe";
    this.firstName = "Daddy";
    this.lastName = "Doe";
    this.gender = ApiUserCodeValue.Boy;
    this.avatar = null;
  }
}
