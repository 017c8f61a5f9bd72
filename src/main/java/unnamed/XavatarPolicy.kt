package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Whether the user's xavatar still has to reach the server. AppUtils.enqueueXavatarUpdate marks
 * the settings (SettingsTransform 7) before it queues UpdateXavatarWorker; the mark stays until
 * an update went through (SettingsTransform 6), so a launch after a lost or failed update queues
 * it again.
 */
object XavatarPolicy {
    /** Set while an xavatar update is queued and not yet sent. */
    @JvmField
    val updatePendingKey = booleanPreferencesKey("user.xavatar.update-pending")

    /** True when an update was asked for and has not been sent yet. */
    @JvmStatic
    fun shouldUpdate(settings: SettingsValues): Boolean = settings.prefs[updatePendingKey] == true
}
