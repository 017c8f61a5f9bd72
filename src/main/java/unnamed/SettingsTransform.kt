package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * One edit of the app's settings (DeviceSettingsStore.update), picked by [variant]:
 * 6 clears the pending xavatar update once it was sent, 7 marks one as pending.
 */
class SettingsTransform(private val variant: Int) : (MutablePreferences) -> kotlin.Unit {
    /** The form UpdateXavatarWorker builds: the arity and the (unused) completion around the variant. */
    constructor(arity: Int, variant: Int, completion: Continuation<*>?) : this(variant)

    override fun invoke(settings: MutablePreferences) {
        when (variant) {
            6 -> settings.remove(XavatarPolicy.updatePendingKey)
            7 -> settings[XavatarPolicy.updatePendingKey] = true
            else -> throw IllegalArgumentException("no settings edit $variant")
        }
    }
}
