/*
 * Value object for an app update request that carries only an int update type. Equality, hash and
 * text all depend on that int alone, and the text always reports asset-pack deletion as false.
 */
package unnamed;

public final class AppUpdateOptions {
   public final int appUpdateType;

   public AppUpdateOptions(int appUpdateType) {
      this.appUpdateType = appUpdateType;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof AppUpdateOptions) {
            AppUpdateOptions options = (AppUpdateOptions)other;
            if (this.appUpdateType == options.appUpdateType) {
               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      int appUpdateType = this.appUpdateType;
      // The type is mixed with the multiplier 1000003, then 1237 (Boolean's hash of false) is
      // xored in, so equal types always give equal hashes.
      return (appUpdateType ^ 1000003) * 1000003 ^ 1237;
   }

   public final String toString() {
      int appUpdateType = this.appUpdateType;
      return ItemFactory.concat(appUpdateType, "AppUpdateOptions{appUpdateType=", ", allowAssetPackDeletion=false}");
   }
}
