package unnamed

import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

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
     * any other value is the Uri of the picked ringtone.
     */
    fun resolve(context: Context, sound: String): Uri =
        if (sound == DEFAULT) AudioManagerHelper.getVoipRingtoneUri(context) else Uri.parse(sound)
}
