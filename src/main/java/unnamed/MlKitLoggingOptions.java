/*
 * Every instance equals every other instance. The constant hash code keeps equals and hashCode
 * consistent, and toString returns fixed text.
 */
package unnamed;

public final class MlKitLoggingOptions {
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (!(other instanceof MlKitLoggingOptions)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      return -228219804;
   }

   @Override
   public final String toString() {
      return "MLKitLoggingOptions{libraryName=common, enableFirelog=true, firelogEventType=1}";
   }
}
