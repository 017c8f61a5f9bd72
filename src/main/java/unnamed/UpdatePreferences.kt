package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.hours

/** The in-app update settings file, "update". */
private val Context.updateDataStore: DataStore<Preferences> by preferencesDataStore(name = "update")

/** The in-app update settings as stored at one moment. */
class UpdatePreferenceValues(val values: Preferences)

/** The in-app update settings of the app (MuteStore's prompts and the disabled flag). */
class UpdatePreferenceStore(private val dataStore: DataStore<Preferences>) {
    /** The settings as they are now. */
    suspend fun read(): UpdatePreferenceValues = UpdatePreferenceValues(dataStore.data.first())

    /** Changes the settings in one DataStore transaction and gives them as they are after it. */
    suspend fun update(transform: (MutablePreferences) -> kotlin.Unit): UpdatePreferenceValues =
        UpdatePreferenceValues(dataStore.edit { transform(it) })
}

/** The update settings store of the application that [context] belongs to. */
fun updatePreferenceStore(context: Context): UpdatePreferenceStore =
    UpdatePreferenceStore(context.applicationContext.updateDataStore)

/** Keys and edits of the update settings. */
object UpdatePreferences {
    /** Set once the store answered that in-app updates can't be had here: no more checks. */
    @JvmField val updatesDisabled = booleanPreferencesKey("update.disabled")

    /** The time (epoch milliseconds) the user was last prompted to update. */
    @JvmField val lastPromptTime = longPreferencesKey("update.prompt.date")

    /** The version code the prompts are counted for. */
    @JvmField val promptVersion = intPreferencesKey("update.prompt.version")

    /** How many prompts were counted for [promptVersion]. */
    @JvmField val promptCountKey = intPreferencesKey("update.prompt.count")

    @JvmStatic
    fun disableUpdates(prefs: MutablePreferences) {
        prefs[updatesDisabled] = true
    }

    /**
     * Counts a prompt for the update [info] offers: a version not counted before starts again at
     * one; the same version counts one more only once a day has passed since the last prompt.
     */
    @JvmStatic
    fun recordPrompt(prefs: MutablePreferences, info: AppUpdateInfo) {
        val version = info.availableVersionCode()
        if (prefs[promptVersion] != version) {
            prefs[promptVersion] = version
            prefs[promptCountKey] = 1
            prefs.remove(lastPromptTime)
        } else if (System.currentTimeMillis() - (prefs[lastPromptTime] ?: 0L) > 24.hours.inWholeMilliseconds) {
            prefs[promptCountKey] = (prefs[promptCountKey] ?: 0) + 1
        }
    }

    /** The prompts counted for the stored version, 0 when none. */
    @JvmStatic
    fun promptCount(prefs: UpdatePreferenceValues): Int = prefs.values[promptCountKey] ?: 0
}
