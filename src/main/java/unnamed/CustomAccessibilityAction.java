/*
 * Value holder that pairs a label with a callback. Labels are compared by value and callbacks by
 * reference, so two actions with equal labels but different lambda instances are not equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CustomAccessibilityAction {
   public final String label;
   public final Function0 action;

   public CustomAccessibilityAction(String label, Function0 action) {
      this.label = label;
      this.action = action;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CustomAccessibilityAction)) {
            return false;
         }

         CustomAccessibilityAction that = (CustomAccessibilityAction)other;
         if (!this.label.equals(that.label) || this.action != that.action) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the same two fields as equals, with the label weighted by 31.
      return this.action.hashCode() + this.label.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
   }
}
