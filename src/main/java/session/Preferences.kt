package session

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sections.ConsentKey
import unnamed.DeviceSettingsStore

/**
 * The app's settings file (DeviceSettingsStore) read value by value: [observe] gives one stored
 * value each time it changes.
 */
class Preferences(private val store: DeviceSettingsStore) {

    /** The parent-consent flag, now and at each change ([ConsentKey.DEFAULT] while none is stored). */
    fun observe(key: ConsentKey): Flow<Boolean> =
        store.changes().map { it.prefs[key.key] ?: ConsentKey.DEFAULT }.distinctUntilChanged()

    /** Stores the parent-consent flag. */
    suspend fun set(key: ConsentKey, value: Boolean) {
        store.update { it[key.key] = value }
    }

    companion object {
        /** The settings file of [context]. */
        @JvmStatic
        fun of(context: Context): Preferences = Preferences(DeviceSettingsStore.of(context))
    }
}
