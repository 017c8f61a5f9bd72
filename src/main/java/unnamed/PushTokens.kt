package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/** The push token as the messenger preferences keep it ("push.token", TitleFormatter). */
object PushTokens {
    /** The token when it is one the servers can use, null when it is missing or blank. */
    @JvmStatic
    fun getOrNull(token: String?): String? = token?.takeIf { it.isNotBlank() }
}

/**
 * Reads and stores this device's push token in the messenger preferences. Storing a token sets
 * off MessengerApplication's token flow, which queues the device update that sends it.
 */
class PushNotificationManager(private val context: Context) {
    @Suppress("UNCHECKED_CAST")
    private val store: DataStore<Preferences>
        get() = DeferredKt.createPreferences(context).store as DataStore<Preferences>

    /** The stored push token, null when none is stored. */
    suspend fun token(): String? =
        TitleFormatter.getPushToken(ItemSource2(context, store.data.first().toMutablePreferences()))

    /** Stores the token that [token] gives. */
    suspend fun registerPushToken(token: () -> String) {
        val value = token()
        store.edit { TitleFormatter.setPushToken(SetupStateRecorder(context, it), value) }
    }
}

/** The push token store of the app that [this] belongs to. */
val Context.pushNotificationManager: PushNotificationManager
    get() = PushNotificationManager(applicationContext)

/**
 * Goes on with the device's registration without a push token, once none can be had: with a
 * signed-in account the device update is queued, which MessengerApplication otherwise holds back
 * until a token is stored.
 */
suspend fun Context.processAuth() {
    val prefs = DeferredKt.createPreferences(this)
    @Suppress("UNCHECKED_CAST")
    val stored = (prefs.store as DataStore<Preferences>).data.first()
    if (TitleFormatter.getAuthToken(ItemSource2(this, stored.toMutablePreferences())) != null) {
        ContextHelpers.enqueueDeviceUpdate(this)
    }
}
