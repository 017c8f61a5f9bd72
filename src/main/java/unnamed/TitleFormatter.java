package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.Objects;

public final class TitleFormatter {
    public static final TitleFormatter INSTANCE = new TitleFormatter();
    public static final SyncResult authToken = new SyncResult("auth.token");
    public static final SyncResult onboardingSignIn = new SyncResult("onboarding.signin");
    public static final SyncResult accountDeleteDate = new SyncResult("account.delete.date");
    public static final SyncResult appVersion = new SyncResult("app.version");
    public static final SyncResult deviceIdentifier = new SyncResult("device.identifier");
    public static final SyncResult deviceUnsupported = new SyncResult("device.unsupported");
    public static final SyncResult birthdayWished = new SyncResult("birthday.wished");
    public static final SyncResult pushToken = new SyncResult("push.token");

    public static AppVersion getAppVersion(ItemSource2 state) {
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

    /**
     * Returns 0 when no delete date is stored.
     */
    public static long getAccountDeleteDate(ItemSource2 state) {
        state.getClass();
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
        CallNotificationTarget cNotificationTarget = setupState.dataStore;
        SyncResult dataStore = authToken;
        // A null token removes the stored entry instead of storing null.
        if (setup != null) {
            cNotificationTarget.put(dataStore, setup);
        } else {
            cNotificationTarget.remove(dataStore);
        }
    }

    public static void setAccountDeleteDate(SetupStateRecorder setupState, long setup) {
        setupState.getClass();
        CallNotificationTarget cNotificationTarget = setupState.dataStore;
        SyncResult dataStore = accountDeleteDate;
        // Zero or a negative date clears the entry.
        if (setup > 0) {
            cNotificationTarget.put(dataStore, setup);
        } else {
            cNotificationTarget.remove(dataStore);
        }
    }

    public static void setDeviceUnsupported(SetupStateRecorder setupState, boolean setup) {
        setupState.dataStore.put(deviceUnsupported, setup);
    }

    public static void setBirthdayWished(SetupStateRecorder setupState, LocalDate setup) {
        setupState.getClass();
        CallNotificationTarget cNotificationTarget = setupState.dataStore;
        Objects.requireNonNull(cNotificationTarget);
        SyncResult key = birthdayWished;
        Objects.requireNonNull(key);
        // Stored as an ISO date string such as 2020-01-31; null removes it.
        String format = setup != null ? setup.format(DateTimeFormatter.ISO_DATE) : null;
        if (format != null) {
            cNotificationTarget.putString(key, format);
        } else {
            cNotificationTarget.remove(key);
        }
    }

    public static void setPushToken(SetupStateRecorder setupState, String setup) {
        setupState.getClass();
        CallNotificationTarget cNotificationTarget = setupState.dataStore;
        SyncResult dataStore = pushToken;
        if (setup != null) {
            cNotificationTarget.put(dataStore, setup);
        } else {
            cNotificationTarget.remove(dataStore);
        }
    }
}
