/*
 * Computes four route prefixes once at class load by passing each suffix, from the empty string to
 * "signin-token/", through MultiRoleHelper.childrenRoute; the getters return the stored strings.
 */
package unnamed;

public abstract class ApiPaths2 {

   public static final String basePrefix = MultiRoleHelper.childrenRoute("");
   public static final String resetIdPrefix = MultiRoleHelper.childrenRoute("resetId/");
   public static final String updatePrefix = MultiRoleHelper.childrenRoute("update/");
   public static final String signinTokenPrefix = MultiRoleHelper.childrenRoute("signin-token/");

   public static String getBasePrefix() {
      return ApiPaths2.basePrefix;
   }

   public static String getSigninTokenPrefix() {
      return ApiPaths2.signinTokenPrefix;
   }
}
