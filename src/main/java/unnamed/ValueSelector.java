/*
 * Holds a primary and a secondary int, a flags word and an action, and picks one of the two ints
 * on demand.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueSelector {
   public final int primary;
   public final int secondary;
   public final int flags;
   public final Function1 action;

   public ValueSelector(int primary, int secondary, int flags, Function1 action) {
      this.primary = primary;
      this.secondary = secondary;
      this.flags = flags;
      this.action = action;
   }

   public final int select(boolean useSecondary) {
      // Zero flags override the choice: with primary 5, secondary 9 and flags 0 any call gives 0;
      // with flags 1, select(true) gives 9.
      if (this.flags == 0) {
         return 0;
      } else {
         return useSecondary ? this.secondary : this.primary;
      }
   }
}
