package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.Continuation

/**
 * The edit blocks handed to a preferences store's edit. Kind 5 is the contact ringtone edit
 * (MultiStepSuspendLambda 6, from VoipHost.trackEvent): it stores [value] in the "ringtones"
 * store under the contact's id, the key the ringtone row reads it by (UiStateHandler 19), or
 * removes it when [value] is null, so the contact rings with the app's ringtone again.
 */
class ArgumentBlock(
    private val id: Any?,
    private val value: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<MutablePreferences, Continuation<Unit>, Any?> {

    override fun invoke(preferences: MutablePreferences, continuation: Continuation<Unit>): Any? {
        when (kind) {
            5 -> {
                val key = stringPreferencesKey(id.toString())
                val ringtone = value as String?
                if (ringtone != null) preferences[key] = ringtone else preferences.remove(key)
            }
            else -> throw IllegalStateException("ArgumentBlock kind $kind")
        }
        return Unit
    }
}
