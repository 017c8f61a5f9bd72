package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/*
 * SyncHelper's set-aside member loadSmsRetryState. This file stays out of the build. SyncHelper is
 * a holder of static members; no file calls loadSmsRetryState (grep over src and stubs, Java and
 * Kotlin), and it needs a value class nothing shows: the SmsRetryState it builds (date, retries,
 * phone) is not unnamed.SmsRetryState, an abstract holder of the child flow's keys. The lines below
 * are SyncHelper's own, unchanged.
 */
final class SyncHelperSetAside {
    private SyncHelperSetAside() {
    }

    /**
     * Missing entries default to time 0 and 0 retries; the phone argument is returned unchanged,
     * not loaded.
     */
    public static SmsRetryState loadSmsRetryState(MutablePreferences store, String phone) {
        store.getClass();
        phone.getClass();
        Object object = store.get(SyncHelper.parentSmsDateKey);
        long date = ((Number) (object != null ? object : Long.valueOf(0L))).longValue();
        object = store.get(SyncHelper.parentSmsRetryKey);
        int retries = ((Number) (object != null ? object : 0)).intValue();
        return new SmsRetryState(date, retries, phone);
    }

}
