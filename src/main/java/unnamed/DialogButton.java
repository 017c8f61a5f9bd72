/*
 * Immutable value holding a dialog button's label, its enabled and destructive flags, and an
 * optional click callback. The mask constructor fills in the arguments the caller left out and
 * hands off to the full constructor, which rejects a null label. equals, hashCode and toString all
 * cover the same four fields, so two buttons match only when their callbacks also compare equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DialogButton {
   public final String label;
   public final boolean enabled;
   public final boolean destructive;
   public final Function0 onClick;

   // defaults is a bit mask of the arguments the caller left out.
   public DialogButton(String label, boolean enabled, Function0 onClick, int defaults) {
      // Bit 2 forces enabled to true, destructive stays true unless bit 4 is set, and bit 8 drops
      // onClick to null. For example, defaults 12 keeps the caller's enabled value and gives
      // destructive false and no callback.
      this(label, (defaults & 2) != 0 ? true : enabled, (defaults & 4) == 0, (defaults & 8) != 0 ? null : onClick);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DialogButton)) {
         return false;
      } else {
         DialogButton button = (DialogButton)other;
         if(!ErrorHandler.areEqual(this.label, button.label)) {
            return false;
         } else if(this.enabled != button.enabled) {
            return false;
         } else if(this.destructive != button.destructive) {
            return false;
         } else {
            return ErrorHandler.areEqual(this.onClick, button.onClick);
         }
      }
   }

   @Override
   public final int hashCode() {
      // label cannot be null here because the full constructor rejects a null label.
      int labelHash = this.label.hashCode();
      int enabledHash;
      if(this.enabled) {
         // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
         enabledHash = 1231;
      } else {
         enabledHash = 1237;
      }

      int destructiveHash;
      if(this.destructive) {
         destructiveHash = 1231;
      } else {
         destructiveHash = 1237;
      }

      // The fields are folded with multiplier 31, and a missing onClick adds 0.
      int result = ((labelHash * 31 + enabledHash) * 31 + destructiveHash) * 31;
      Function0 onClick = this.onClick;
      int onClickHash;
      if(onClick == null) {
         onClickHash = 0;
      } else {
         onClickHash = onClick.hashCode();
      }

      return result + onClickHash;
   }

   @Override
   public final String toString() {
      String label = this.label;
      StringBuilder builder = new StringBuilder("DialogButton(label=");
      builder.append(label);
      builder.append(", enabled=");
      builder.append(this.enabled);
      builder.append(", destructive=");
      builder.append(this.destructive);
      builder.append(", onClick=");
      builder.append(this.onClick);
      builder.append(")");
      return builder.toString();
   }

   public DialogButton(String label, boolean enabled, boolean destructive, Function0 onClick) {
      // getClass on a null label throws NullPointerException before any field is set.
      label.getClass();
      this.label = label;
      this.enabled = enabled;
      this.destructive = destructive;
      this.onClick = onClick;
   }
}
