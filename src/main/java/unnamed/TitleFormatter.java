/*
 * Defines preference keys and static helpers that read them from an ItemSource2 data store or
 * write them into a SetupStateRecorder's preferences. Reads return null when a key is absent,
 * except the delete date, which returns 0. Writes remove the key on null or, for the delete date,
 * on a value that is not positive.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.Objects;

public final class TitleFormatter {
    public static final TitleFormatter INSTANCE = new TitleFormatter();
    /**
     * Keys carry names only; the stored type comes from the helpers, such as String for tokens and
     * Long for the version and delete date.
     */
    public static final Preferences.Key authToken = new Preferences.Key("auth.token");
    public static final Preferences.Key onboardingSignIn = new Preferences.Key("onboarding.signin");
    public static final Preferences.Key accountDeleteDate = new Preferences.Key("account.delete.date");
    public static final Preferences.Key appVersion = new Preferences.Key("app.version");
    public static final Preferences.Key deviceIdentifier = new Preferences.Key("device.identifier");
    public static final Preferences.Key deviceUnsupported = new Preferences.Key("device.unsupported");
    public static final Preferences.Key birthdayWished = new Preferences.Key("birthday.wished");
    public static final Preferences.Key pushToken = new Preferences.Key("push.token");

    public static AppVersion getAppVersion(ItemSource2 state) {
        // In these helpers, getClass serves as a null check on the argument.
        state.getClass();
        Number number = (Long) state.dataStore.get(appVersion);
        if (number != null) {
            long longValue = number.longValue();
            // the version is packed as two decimal digits per part below the first part
            int major = (int) (longValue / 1000000L);
            int minor = (int) (longValue / 10000L % 100L);
            int patch = (int) (longValue / 100L % 100L);
            int build = (int) (longValue % 100L);
            return new AppVersion(major, minor, patch, build);
        }
        return null;
    }

    public static String getAuthToken(ItemSource2 state) {
        state.getClass();
        return (String) state.dataStore.get(authToken);
    }

    public static long getAccountDeleteDate(ItemSource2 state) {
        state.getClass();
        // An absent value reads as 0, the same value that setAccountDeleteDate treats as clearing
        // the key.
        Long l = (Long) state.dataStore.get(accountDeleteDate);
        if (l != null) {
            return l.longValue();
        }
        return 0L;
    }

    public static String getPushToken(ItemSource2 state) {
        state.getClass();
        return (String) state.dataStore.get(pushToken);
    }

    public static void setAuthToken(SetupStateRecorder setupState, String setup) {
        setupState.getClass();
        MutablePreferences cNotificationTarget = setupState.dataStore;
        Preferences.Key dataStore = authToken;
        // A null token removes the key rather than storing null.
        if (setup != null) {
            cNotificationTarget.set(dataStore, setup);
        } else {
            cNotificationTarget.remove(dataStore);
        }
    }

    public static void setAccountDeleteDate(SetupStateRecorder setupState, long setup) {
        setupState.getClass();
        MutablePreferences cNotificationTarget = setupState.dataStore;
        Preferences.Key dataStore = accountDeleteDate;
        // Zero or a negative value clears the stored date, so a later read returns 0.
        if (setup > 0) {
            cNotificationTarget.set(dataStore, setup);
        } else {
            cNotificationTarget.remove(dataStore);
        }
    }

    public static void setDeviceUnsupported(SetupStateRecorder setupState, boolean setup) {
        // Stored as given; false is kept as a value, not removed.
        setupState.dataStore.set(deviceUnsupported, setup);
    }

    public static void setBirthdayWished(SetupStateRecorder setupState, LocalDate setup) {
        setupState.getClass();
        MutablePreferences cNotificationTarget = setupState.dataStore;
        Objects.requireNonNull(cNotificationTarget);
        Preferences.Key key = birthdayWished;
        Objects.requireNonNull(key);
        // The date is stored as ISO_DATE text, and a null date removes the key.
        String format = setup != null ? setup.format(DateTimeFormatter.ISO_DATE) : null;
        if (format != null) {
            cNotificationTarget.set(key, format);
        } else {
            cNotificationTarget.remove(key);
        }
    }

    public static void setPushToken(SetupStateRecorder setupState, String setup) {
        setupState.getClass();
        MutablePreferences cNotificationTarget = setupState.dataStore;
        Preferences.Key dataStore = pushToken;
        if (setup != null) {
            cNotificationTarget.set(dataStore, setup);
        } else {
            cNotificationTarget.remove(dataStore);
        }
    }
}
