/*
 * A DataStore migration that adds the ringtone vibrate flag, and the ringtone value when one is
 * stored, to preferences lacking the vibrate key. Both values are read from snapshots taken via
 * DeferredKt.createPreferences. The vibrate flag falls back to the system ringer vibrate setting
 * when no value is stored, and cleanUp does nothing.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.core.DataMigration

class VibrationSettingsResolver(val context: Context) : DataMigration<Preferences> {
    override suspend fun cleanUp() {
    }

    override suspend fun migrate(n: Preferences): Preferences {
        return resolveVibrateEnabled(n as MutablePreferences) as Preferences
    }

    override suspend fun shouldMigrate(n: Preferences): Boolean {
        // Because migrate always writes the vibrate key, this returns false once a migration has
        // completed.
        return !(n as MutablePreferences).asMap().containsKey(VoipKeys.RINGTONE_VIBRATE_KEY)
    }

    suspend fun resolveVibrateEnabled(current: MutablePreferences): Any? {
        val source = DeferredKt.createPreferences(context)

        val snapshot = source.snapshot() as ItemSource2

        val updated = current.toMutablePreferences()
        val key = VoipKeys.RINGTONE_VIBRATE_KEY
        val storedVibrate = snapshot.dataStore.get(key) as Boolean?

        val shouldVibrate = if (storedVibrate == null) {
            // Fall back to the system ringer vibrate setting
            val systemService = context.getSystemService(AudioManager::class.java)
            // If the AudioManager service is null, vibrateSettings is null and the flag becomes
            // false.
            val vibrateSettings = systemService?.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER)

            // Only VIBRATE_SETTING_ON gives true, so any other ringer setting stores false.
            vibrateSettings != null && vibrateSettings == AudioManager.VIBRATE_SETTING_ON
        } else {
            storedVibrate
        }

        updated.set(key, shouldVibrate)

        val source2 = DeferredKt.createPreferences(context)
        val latest = source2.snapshot() as ItemSource2

        val latestPrefs = latest.dataStore
        val key2 = VoipKeys.RINGTONE_KEY
        val storedValue = latestPrefs.get(key2) as String?
        if (storedValue != null) {
            updated.set(key2, storedValue)
        }

        return updated.toPreferences()
    }
}
