/*
 * Reads and writes a parent account's fields in a DataStore MutablePreferences, each under a fixed
 * string key. Getters return null or false when a key is absent. Writers set related keys
 * together: saveUser stores identity fields, and saveToken stores a new token and clears the
 * expired flag. Dates and UUIDs are stored as strings and parsed back on read. The name and avatar
 * getters use ContainerProvider keys, and setSelfOnboarding clears several of those keys.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.uuid.Uuid;

public final class ChatHelper {

    /**
     * Every method is static, so this shared instance holds no state.
     */
    public static final ChatHelper INSTANCE = new ChatHelper();

    /**
     * Stored types follow the writers below: UUID, PHONE, TOKEN and DATE_OF_BIRTH hold strings,
     * while HAS_USER, HAS_PASSWORD, HAS_EMAIL, TOKEN_EXPIRED, IS_VERIFIED and SELF_ONBOARDING hold
     * booleans.
     */
    public static final Preferences.Key DATE_OF_BIRTH = new Preferences.Key("parent.date-of-birth");
    public static final Preferences.Key UUID = new Preferences.Key("parent.uuid");
    public static final Preferences.Key PHONE = new Preferences.Key("parent.phone");
    public static final Preferences.Key TOKEN = new Preferences.Key("parent.token");
    public static final Preferences.Key IS_VERIFIED = new Preferences.Key("parent.is-verified");
    public static final Preferences.Key TOKEN_EXPIRED = new Preferences.Key("parent.token.expired");
    public static final Preferences.Key NEEDS_VERIFICATION = new Preferences.Key("parent.needs_verification");
    public static final Preferences.Key HAS_USER = new Preferences.Key("parent.has-user");
    public static final Preferences.Key HAS_PASSWORD = new Preferences.Key("parent.has-password");
    public static final Preferences.Key HAS_EMAIL = new Preferences.Key("parent.has-email");
    public static final Preferences.Key EMAIL = new Preferences.Key("parent.email");
    public static final Preferences.Key SELF_ONBOARDING = new Preferences.Key("parent.self-onboarding");

    public static boolean hasUser(MutablePreferences target) {
        // The getClass call works as a null check and throws NullPointerException for a null
        // target, as in the other methods.
        target.getClass();
        Boolean value = (Boolean) target.get(HAS_USER);
        // An absent key reads as false, so there is no user until saveUser stores the flag.
        return value != null ? value.booleanValue() : false;
    }

    public static String getPhone(MutablePreferences target) {
        target.getClass();

        String phone = (String) target.get(PHONE);
        // Gives null when no phone has been saved.
        if (phone != null) return phone;

        return null;
    }

    /** The first name the signup saved (ContainerProvider.firstNameKey); null before that step. */
    public static String getFirstName(MutablePreferences target) {
        target.getClass();
        return (String) target.get(ContainerProvider.firstNameKey);
    }

    /** The last name the signup saved (ContainerProvider.lastNameKey); null before that step. */
    public static String getLastName(MutablePreferences target) {
        target.getClass();
        return (String) target.get(ContainerProvider.lastNameKey);
    }

    /** The xavatar the signup saved, as stored bytes (ContainerProvider.avatarKey); null before that step. */
    public static byte[] getAvatar(MutablePreferences target) {
        target.getClass();
        return (byte[]) target.get(ContainerProvider.avatarKey);
    }

    public static String getToken(MutablePreferences target) {
        target.getClass();
        return (String) target.get(TOKEN);
    }

    public static Uuid getUuid(MutablePreferences target) {
        target.getClass();
        String value = (String) target.get(UUID);
        // Only a stored string is handed to UuidUtils.parse; a missing key gives null.
        Uuid uuid = value != null ? UuidUtils.parse(value) : null;
        return uuid;
    }

    public static LocalDate getDateOfBirth(MutablePreferences target) {
        target.getClass();
        Preferences.Key key = DATE_OF_BIRTH;
        key.getClass();
        String dateString = (String) target.get(key);
        // A missing value and an empty string both count as no date of birth.
        if (dateString == null || dateString.length() == 0) return null;
        try {
            return LocalDate.parse(dateString);
        } catch (Throwable th) {
            Log2.error("model", th);
            return null;
        }
    }

    public static boolean isTokenExpired(MutablePreferences target) {
        target.getClass();
        // Only a stored TRUE counts as expired; an absent key or FALSE gives false.
        return Objects3.areEqual(target.get(TOKEN_EXPIRED), Boolean.TRUE);
    }

    public static void saveUser(MutablePreferences target, Uuid uuid, String phone, boolean hasUser, boolean hasPassword) {
        target.getClass();
        // uuid and phone must be non-null, or these checks throw before anything is written.
        uuid.getClass();
        phone.getClass();
        // The UUID is stored in string form so that getUuid can parse it back.
        target.set(UUID, uuid.toString());
        target.set(PHONE, phone);
        target.set(HAS_USER, hasUser);
        target.set(HAS_PASSWORD, hasPassword);
    }

    public static void saveToken(MutablePreferences target, String token, boolean hasEmail, boolean isVerified) {
        target.getClass();
        token.getClass();
        target.set(TOKEN, token);
        target.set(HAS_EMAIL, hasEmail);
        // Storing a new token always clears the expired flag, so isTokenExpired reads false after
        // this call.
        target.set(TOKEN_EXPIRED, Boolean.FALSE);
        target.set(IS_VERIFIED, isVerified);
    }

    public static void setDateOfBirth(MutablePreferences target, LocalDate dob) {
        target.getClass();
        dob.getClass();
        Preferences.Key key = DATE_OF_BIRTH;
        key.getClass();
        // ISO_DATE on a LocalDate gives the plain year-month-day form, which LocalDate.parse in
        // getDateOfBirth reads back.
        String isoString = dob.format(DateTimeFormatter.ISO_DATE);
        isoString.getClass();
        target.set(key, isoString);
    }

    public static void setSelfOnboarding(MutablePreferences target, boolean x) {
        target.getClass();
        Preferences.Key key = SELF_ONBOARDING;
        // Only on a change: store the flag and clear the dependent profile keys
        if (!Objects3.areEqual((Boolean) target.get(key), x)) {
            target.set(key, x);
            target.remove(ContainerProvider.genderKey);
            target.remove(ContainerProvider.firstNameKey);
            target.remove(ContainerProvider.lastNameKey);
            // This clears ContainerProvider.dateOfBirthKey, a different key from this class's
            // DATE_OF_BIRTH, which stays set.
            target.remove(ContainerProvider.dateOfBirthKey);
        }
    }
}
