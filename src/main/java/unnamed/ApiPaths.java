/*
 * Relative endpoint paths as constants; SIGN_IN is a query template whose two brace placeholders
 * are named by the SignInArgs constants.
 */
package unnamed;

public abstract class ApiPaths {
   public static final String SIGN_IN = "signin/?id={" + SignInArgs.ID + "}&token={" + SignInArgs.TOKEN + "}";
   public static final String AVATAR = "xavatar/";
   public static final String FIRST_NAME = "classic/first_name/";
   public static final String DATE_OF_BIRTH = "date_of_birth/";
   public static final String PARENT_PHONE = "parent_phone/";
   public static final String LAST_NAME = "classic/last_name/";
   public static final String PHONE = "phone/";
   public static final String PHONE_VERIFICATION = "phone_verification/";
}
