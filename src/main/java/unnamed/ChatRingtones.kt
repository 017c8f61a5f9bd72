package unnamed

import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's ringtone settings (the "ringtones" preferences store, AudioManagerHelper), read once
 * for a ringing call (VoipDeviceLocks.updateIncomingNotification).
 */
class ChatRingtones private constructor(private val context: Context) {

    /** The settings as stored now. */
    suspend fun load(): RingtoneSettings {
        @Suppress("UNCHECKED_CAST")
        val store = AudioManagerHelper.getRingtoneStore(context).store as DataStore<Preferences>
        return RingtoneSettings(store.data.first())
    }

    /**
     * Changes the stored settings: DataStore's edit with [edit], a suspend block over the
     * MutablePreferences (ActionCoroutine 13 stores the picked ringtone), for a state machine
     * that passes its own continuation (ContinuationTask 10). Returns the suspend marker while
     * the edit is pending.
     */
    fun update(edit: Any?, completion: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val store = AudioManagerHelper.getRingtoneStore(context).store as DataStore<Preferences>
        @Suppress("UNCHECKED_CAST")
        val block = edit as suspend (MutablePreferences) -> kotlin.Unit
        return (suspend { store.edit(block) }).startCoroutineUninterceptedOrReturn(completion)
    }

    companion object {
        fun forContext(context: Context): ChatRingtones = ChatRingtones(context.applicationContext)
    }
}

/** Whether the ringing call also vibrates (the stored vibrate flag). */
fun RingtoneSettings.vibrate(): Boolean = shouldVibrate()

/**
 * The ringtone stored under [key]; "ringtone://default" when none is, as the ringtone setting
 * shows it.
 */
fun RingtoneSettings.soundFor(key: Preferences.Key<*>): String =
    settings[key] as String? ?: RingtoneUris.DEFAULT

/** The ringtone setting a call rings with: the one stored ringtone (VoipKeys.RINGTONE_KEY). */
fun VoipCall.ringtoneKey(): Preferences.Key<*> = VoipKeys.RINGTONE_KEY

/** The ringtone setting's values as Uris. */
object RingtoneUris {
    /** The value of the setting while no ringtone was picked. */
    const val DEFAULT = "ringtone://default"

    /**
     * "ringtone://default" is the app's own VoIP ringtone (AudioManagerHelper.getVoipRingtoneUri);
     * "ringtone://silent" (stored for "no ringtone") is no Uri, so the call rings without sound;
     * any other value is the Uri of the picked ringtone.
     */
    fun resolve(context: Context, sound: String): Uri? =
        if (sound == "ringtone://silent") null
        else if (sound == DEFAULT) AudioManagerHelper.getVoipRingtoneUri(context) else Uri.parse(sound)
}
