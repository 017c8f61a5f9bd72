package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Keys of the app's settings file, "onboarding" (the same names as in ContainerProvider). */
object SettingsKeys {
    /** This install's id, made when the file is first opened. */
    @JvmField val deviceId = stringPreferencesKey("device.identifier")

    @JvmField val firstName = stringPreferencesKey("user.firstname")

    @JvmField val lastName = stringPreferencesKey("user.lastname")

    /** The day (ISO-8601 date) on which [pinnedIds] were stored; they count on that day only. */
    @JvmField val pinnedDate = stringPreferencesKey("pinned.date")

    /** The ids of the pinned messages, as Uuid strings. */
    @JvmField val pinnedIds = stringSetPreferencesKey("pinned.ids")
}

/** The settings as stored at one moment. */
class SettingsValues(val prefs: Preferences)

/** The app's settings file. */
class DeviceSettingsStore(val dataStore: DataStore<Preferences>) {
    /** The settings as they are now. */
    suspend fun read(): SettingsValues = SettingsValues(dataStore.data.first())

    /** The settings each time they change (the current ones first). */
    fun changes(): Flow<SettingsValues> = dataStore.data.map { SettingsValues(it) }

    /** Changes the stored settings in one DataStore transaction: [transform] edits them in place. */
    suspend fun update(transform: (MutablePreferences) -> kotlin.Unit) {
        dataStore.edit { transform(it) }
    }

    companion object {
        /** The app's settings store for [context] (the same file as [settingsStore]). */
        @JvmStatic
        fun of(context: Context): DeviceSettingsStore = context.settingsStore

        /** The same store under the name the workers use. */
        @JvmStatic
        fun get(context: Context): DeviceSettingsStore = context.settingsStore
    }
}

/**
 * The "onboarding" file through ContainerProvider's delegate, the one DataStore on that file in
 * the process (its migration and corruption handler give it a device id).
 */
@Suppress("UNCHECKED_CAST")
val Context.settingsStore: DeviceSettingsStore
    get() = DeviceSettingsStore(ContainerProvider.createOnboardingStore(this).store as DataStore<Preferences>)

/** The profile entered at sign-up: first name and last name, empty where none is stored. */
fun SettingsValues.profile(): Pair<String, String> =
    Pair(prefs[SettingsKeys.firstName] ?: "", prefs[SettingsKeys.lastName] ?: "")
