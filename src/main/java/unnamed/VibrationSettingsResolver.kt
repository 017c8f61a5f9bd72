package unnamed

import android.content.Context
import android.media.AudioManager

class VibrationSettingsResolver(val context: Context) : MigrationStep {
    override fun onDestroy() {
    }

    override suspend fun resolve(n: Any?): Any? {
        return resolveVibrateEnabled(n as CallNotificationTarget)
    }

    /**
     * The step is skipped for targets that already contain the vibrate key.
     */
    override suspend fun shouldSkip(n: Any): Boolean {
        return !(n as CallNotificationTarget).map.containsKey(NotificationPreferenceKeys.VIBRATE_ENABLED)
    }

    suspend fun resolveVibrateEnabled(current: CallNotificationTarget): Any? {
        val source = DeferredKt.get(context)

        val snapshot = source.await() as ItemSource2

        val updated = current.toMutable()
        val key = NotificationPreferenceKeys.VIBRATE_ENABLED
        // A stored preference wins; the system ringer setting is consulted only when none is
        // stored.
        val storedVibrate = snapshot.preferences.get(key) as Boolean?

        val shouldVibrate = if (storedVibrate == null) {
            // Fall back to the system ringer vibrate setting
            val systemService = context.getSystemService(AudioManager::class.java)
            val vibrateSettings = systemService?.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER)

            // A missing AudioManager or any value other than VIBRATE_SETTING_ON yields false.
            vibrateSettings != null && vibrateSettings == AudioManager.VIBRATE_SETTING_ON
        } else {
            storedVibrate
        }

        updated.set(key, shouldVibrate)

        // The source is awaited again, so the string setting is read from the latest snapshot.
        val source2 = DeferredKt.get(context)
        val latest = source2.await() as ItemSource2

        val latestPrefs = latest.preferences
        val key2 = NotificationPreferenceKeys.STRING_SETTING
        val storedValue = latestPrefs.get(key2) as String?
        if (storedValue != null) {
            updated.set(key2, storedValue)
        }

        return updated.toImmutable()
    }
}
