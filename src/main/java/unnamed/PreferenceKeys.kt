package unnamed

import androidx.datastore.preferences.core.longPreferencesKey

/**
 * The phone-account marks kept in the messenger preferences store (PhoneAccountTimestampRequest
 * writes them): FIRST_TIMESTAMP (kind 0) the TimeUtils.elapsed mark of the install the phone account
 * was registered for, SECOND_TIMESTAMP (kind 1) the mark of a telecom attempt that failed.
 */
object PreferenceKeys {
    @JvmField
    val FIRST_TIMESTAMP = longPreferencesKey("phone_account.first_timestamp")

    @JvmField
    val SECOND_TIMESTAMP = longPreferencesKey("phone_account.second_timestamp")

    /** The mark of the install the phone account was registered for (VoipCallHelper): FIRST_TIMESTAMP. */
    val phoneAccountTimestamp
        get() = FIRST_TIMESTAMP

    /** The failed-telecom mark VoipCallStarter2 reads back: the key waitForSystemReady writes. */
    val timeMark
        get() = SECOND_TIMESTAMP
}
