/*
 * Counts SMS retry attempts per phone number in a key-value store. Each call stamps the current
 * time and then bumps the retry counter when the stored phone is unset or matches. If the phone
 * differs, the counter resets to zero, and the phone is stored last.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public abstract class SmsRetryState {
    public static final Preferences.Key phoneKey = new Preferences.Key("sms.phone");
    public static final Preferences.Key dateKey = new Preferences.Key("sms.date");
    public static final Preferences.Key retryKey = new Preferences.Key("sms.retry");

    public static void recordRetryAttempt(SetupStateRecorder recorder, String phone) {
        SuspendBlock suspendBlock = recorder.store;
        suspendBlock.write(dateKey, Long.valueOf(System.currentTimeMillis()));
        Preferences.Key phoneKey = SmsRetryState.phoneKey;
        if (suspendBlock.read(phoneKey) == null || phone.equals(suspendBlock.read(phoneKey))) {
            Object storedRetries = suspendBlock.read(retryKey);
            if (storedRetries == null) {
                // With no stored counter the start is -1, so the first recorded attempt stores 0.
                storedRetries = -1;
            }
            suspendBlock.update(retryKey, ((Number) storedRetries).intValue() + 1);
        } else {
            suspendBlock.write(retryKey, 0);
        }
        suspendBlock.update(phoneKey, phone);
    }
}
