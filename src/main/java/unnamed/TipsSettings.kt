package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The tips worker's two settings, TipsPreferenceKeys' keys: the profile the stored tips were
 * fetched for ("tips.refresh.version") and the time of that fetch ("tips.refresh.date").
 */
object TipsSettings {
    /** The id of the profile the last update was made for. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val profileKey: Preferences.Key<String> = TipsPreferenceKeys.refreshVersionKey as Preferences.Key<String>

    /** The time (epoch milliseconds) of the last update. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lastUpdateKey: Preferences.Key<Long> = TipsPreferenceKeys.refreshDateKey as Preferences.Key<Long>

    /** Records an update made now for the signed-in profile (AccountStorage's account). */
    @JvmStatic
    fun markUpdated(prefs: MutablePreferences) {
        prefs[lastUpdateKey] = System.currentTimeMillis()
        val account = AccountStorage.accountState.value as CallerIdentity?
        if (account != null) {
            prefs[profileKey] = account.uuid.toString()
        } else {
            prefs.remove(profileKey)
        }
    }
}
