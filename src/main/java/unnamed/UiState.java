/*
 * Immutable value holding two flags and a Pair. equals, hashCode and toString are all built from
 * the three fields, so equal states compare and hash alike.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
   public final boolean hasChildren;
   public final Pair managedChildren;
   public final boolean hasNotificationIssues;

   public UiState(boolean hasChildren, Pair managedChildren, boolean hasNotificationIssues) {
      // Rejects a null Pair with NullPointerException; hashCode relies on it being non-null.
      managedChildren.getClass();
      this.hasChildren = hasChildren;
      this.managedChildren = managedChildren;
      this.hasNotificationIssues = hasNotificationIssues;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UiState)) {
         return false;
      } else {
         UiState other = (UiState)o;
         boolean result;
         // Fields are compared in declaration order and the first mismatch decides; the Pair is
         // compared through Intrinsics.areEqual, which delegates to its equals.
         if (this.hasChildren != other.hasChildren) {
            result = false;
         } else if (!Intrinsics.areEqual(this.managedChildren, other.managedChildren)) {
            result = false;
         } else {
            result = this.hasNotificationIssues;
            boolean otherIssues = other.hasNotificationIssues;
            if (result != otherIssues) {
               result = false;
            } else {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // The running total of the earlier fields is multiplied by 31 before each next field's hash
      // is added.
      return (AnchorTypes.hashBoolean(this.hasChildren) * 31 + this.managedChildren.hashCode()) * 31 + AnchorTypes.hashBoolean(this.hasNotificationIssues);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("UIState(hasChildren=");
      builder.append(this.hasChildren);
      builder.append(", managedChildren=");
      builder.append(this.managedChildren);
      builder.append(", hasNotificationIssues=");
      builder.append(this.hasNotificationIssues);
      builder.append(")");
      return builder.toString();
   }
}
