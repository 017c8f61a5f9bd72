/*
 * Tracks SMS send attempts in a preferences store under two parallel key sets, one for the user's
 * number and one for the parent's. Each set holds the phone, the time of the last attempt and a
 * retry count. Both recorders take a mutable preferences snapshot and update it in place.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences;

public abstract class SyncHelper {
    public static final Preferences.Key smsPhoneKey = new Preferences.Key("sms.phone");
    public static final Preferences.Key smsDateKey = new Preferences.Key("sms.date");
    public static final Preferences.Key smsRetryKey = new Preferences.Key("sms.retry");
    public static final Preferences.Key parentSmsPhoneKey = new Preferences.Key("parent.sms.phone");
    public static final Preferences.Key parentSmsDateKey = new Preferences.Key("parent.sms.date");
    public static final Preferences.Key parentSmsRetryKey = new Preferences.Key("parent.sms.retry");

    public static void recordParentSmsAttempt(MutablePreferences store, String phone, boolean force) {
        store.getClass();
        phone.getClass();
        Long now = System.currentTimeMillis();
        store.set(SyncHelper.parentSmsDateKey, now);
        // The parent recorder always stamps the time. Retrying the same phone without force adds
        // one to the count; a missing count is read as -1, so the first retry stores 0. A new
        // phone, or force, resets the count to 0.
        if (!force && phone.equals(store.get(SyncHelper.parentSmsPhoneKey))) {
            Object object = store.get(SyncHelper.parentSmsRetryKey);
            store.set(SyncHelper.parentSmsRetryKey, ((Number) (object != null ? object : -1)).intValue() + 1);
        } else {
            store.set(SyncHelper.parentSmsPhoneKey, phone);
            store.set(SyncHelper.parentSmsRetryKey, 0);
        }
    }

    public static void recordSmsAttempt(MutablePreferences store, String phone, boolean force) {
        store.getClass();
        phone.getClass();
        // Unlike the parent variant, an unforced attempt for the phone already stored changes
        // nothing, not even the date.
        if (!force && phone.equals(store.get(SyncHelper.smsPhoneKey))) {
            return;
        }
        Long now = System.currentTimeMillis();
        store.set(SyncHelper.smsDateKey, now);
        Object storedPhone = store.get(SyncHelper.smsPhoneKey);
        // A different stored phone resets the count to 0. With no stored phone, or with a forced
        // call for the same phone, the count goes up by one from -1 when unset; for example, the
        // very first call stores 0.
        if (storedPhone != null && !phone.equals(store.get(SyncHelper.smsPhoneKey))) {
            store.set(SyncHelper.smsRetryKey, 0);
        } else {
            Object retries = store.get(SyncHelper.smsRetryKey);
            store.set(SyncHelper.smsRetryKey, ((Number) (retries != null ? retries : -1)).intValue() + 1);
        }
        store.set(SyncHelper.smsPhoneKey, phone);
    }
}
