package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/** Keys of the app's settings file, "onboarding" (the same names as in ContainerProvider). */
object SettingsKeys {
    /** This install's id, made when the file is first opened. */
    @JvmField val deviceId = stringPreferencesKey("device.identifier")

    @JvmField val firstName = stringPreferencesKey("user.firstname")

    @JvmField val lastName = stringPreferencesKey("user.lastname")
}

/** Gives the settings a device id when they have none: on first open, and after a corrupt file. */
private object DeviceIdMigration : DataMigration<Preferences> {
    override suspend fun shouldMigrate(currentData: Preferences) = currentData[SettingsKeys.deviceId] == null

    override suspend fun migrate(currentData: Preferences): Preferences =
        currentData.toMutablePreferences().apply { set(SettingsKeys.deviceId, ByteBufferUtils.now().toString()) }

    override suspend fun cleanUp() = Unit
}

/** One DataStore per process for the settings file; opening a second one on it would fail. */
private val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "onboarding",
    corruptionHandler = ReplaceFileCorruptionHandler { e ->
        Log2.report("onboarding", e)
        mutablePreferencesOf(SettingsKeys.deviceId to ByteBufferUtils.now().toString())
    },
    produceMigrations = { listOf(DeviceIdMigration) },
)

/** The settings as stored at one moment. */
class SettingsValues(val prefs: Preferences)

/** The app's settings file. */
class DeviceSettingsStore(val dataStore: DataStore<Preferences>) {
    /** The settings as they are now. */
    suspend fun read(): SettingsValues = SettingsValues(dataStore.data.first())
}

val Context.settingsStore: DeviceSettingsStore
    get() = DeviceSettingsStore(applicationContext.onboardingDataStore)

/** The profile entered at sign-up: first name and last name, empty where none is stored. */
fun SettingsValues.profile(): Pair<String, String> =
    Pair(prefs[SettingsKeys.firstName] ?: "", prefs[SettingsKeys.lastName] ?: "")
