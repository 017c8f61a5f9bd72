/*
 * Immutable snapshot of four account facts: a count of managed children and three flags, for
 * pending child validation, password presence and email validation. Two states with the same four
 * values are equal and hash alike, so a state can be compared against the previous one or used as
 * a map key.
 */
package unnamed;

public final class AccountSettingsState {
   public final int managedChildren;
   public final boolean hasValidationPendingChildren;
   public final boolean hasPassword;
   public final boolean isEmailValidated;

   public AccountSettingsState(int managedChildren, boolean hasValidationPendingChildren, boolean hasPassword, boolean isEmailValidated) {
      this.managedChildren = managedChildren;
      this.hasValidationPendingChildren = hasValidationPendingChildren;
      this.hasPassword = hasPassword;
      this.isEmailValidated = isEmailValidated;
   }

   /**
    * Compares the fields in declaration order and returns false at the first mismatch; the same
    * object returns true without any field checks, and null or another type returns false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountSettingsState)) {
         return false;
      } else {
         AccountSettingsState state = (AccountSettingsState)other;
         if (this.managedChildren != state.managedChildren) {
            return false;
         } else if (this.hasValidationPendingChildren != state.hasValidationPendingChildren) {
            return false;
         } else if (this.hasPassword != state.hasPassword) {
            return false;
         } else {
            return this.isEmailValidated == state.isEmailValidated;
         }
      }
   }

   /**
    * Folds the fields in the same order as equals, using multiplier 31, so equal states give equal
    * hashes; the result is ((managedChildren*31 + h1)*31 + h2)*31 + h3, where each h is
    * AnchorTypes.hashBoolean of a flag.
    */
   @Override
   public int hashCode() {
      int result = (Integer.hashCode(this.managedChildren) * 31 + AnchorTypes.hashBoolean(this.hasValidationPendingChildren)) * 31 + AnchorTypes.hashBoolean(this.hasPassword);
      return result * 31 + AnchorTypes.hashBoolean(this.isEmailValidated);
   }

   @Override
   public String toString() {
      return "AccountSettingsState(managedChildren=" + this.managedChildren + ", hasValidationPendingChildren=" + this.hasValidationPendingChildren + ", hasPassword=" + this.hasPassword + ", isEmailValidated=" + this.isEmailValidated + ")";
   }
}
