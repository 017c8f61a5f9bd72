/*
 * Value type wrapping an integer pointer type code. equals requires the other object's class to be
 * exactly PointerIcon and its type to match. hashCode is the type itself, so equal icons hash
 * alike, and toString prints the object as AndroidPointerIcon(type=...).
 */
package unnamed;

public final class PointerIcon implements CursorIcon {
   public final int type;

   public PointerIcon(int type) {
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean isPointerIcon = other instanceof PointerIcon;
         Class otherClass = null;
         if(isPointerIcon) {
            Object candidate = other;
            if(other != null) {
               otherClass = candidate.getClass();
            }

            // The class is compared exactly, so only a PointerIcon itself can match.
            if(PointerIcon.class.equals(otherClass)) {
               ((PointerIcon)other).getClass();
               if(this.type == ((PointerIcon)other).type) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For example, type 1000 hashes to 1000.
      return this.type;
   }

   @Override
   public final String toString() {
      int type = this.type;
      StringBuilder builder = new StringBuilder("AndroidPointerIcon(type=");
      builder.append(type);
      builder.append(")");
      return builder.toString();
   }
}
