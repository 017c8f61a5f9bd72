/*
 * Holds a fixed destination id plus mutable navigation options and an argument Bundle. Equality
 * compares the bundles by content through DialogUtils.
 */
package unnamed;

import android.os.Bundle;

public final class NavEntryState {
   public final int destinationId;
   /**
    * navOptions and arguments both feed equals and hashCode, so changing them while the entry sits
    * in a hash-based collection changes its hash.
    */
   public NavigationOptions navOptions;
   public Bundle arguments;

   public NavEntryState(int destinationId) {
      this.destinationId = destinationId;
      this.navOptions = null;
      this.arguments = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof NavEntryState) {
            NavEntryState state = (NavEntryState)other;
            if (this.destinationId == state.destinationId && Objects3.areEqual(this.navOptions, state.navOptions)) {
               Bundle arguments = this.arguments;
               Bundle otherArguments = state.arguments;
               // Two null bundles, or bundles equal by Objects3.areEqual, match directly.
               // Otherwise both must be non-null and equal by content.
               if (Objects3.areEqual(arguments, otherArguments) || arguments != null && otherArguments != null && DialogUtils.bundlesEqual(arguments, otherArguments)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int base = this.destinationId * 31;
      NavigationOptions options = this.navOptions;
      // Example: id 2 with no options gives 62. A non-null bundle then makes the result 62*31 plus
      // the bundle hash.
      int result = base + (options != null ? options.hashCode() : 0);
      Bundle arguments = this.arguments;
      if (arguments != null) {
         return DialogUtils.bundleHashCode(arguments) + result * 31;
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(NavEntryState.class.getSimpleName());
      builder.append("(0x");
      // The id is shown in hex, so 255 prints as NavEntryState(0xff). Arguments are never printed.
      builder.append(Integer.toHexString(this.destinationId));
      builder.append(")");
      if (this.navOptions != null) {
         builder.append(" navOptions=");
         builder.append(this.navOptions);
      }

      return builder.toString();
   }
}
