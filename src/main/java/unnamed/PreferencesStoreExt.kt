package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Runs [request], a suspend (SetupStateRecorder) -> kotlin.Unit lambda such as
 * PhoneAccountTimestampRequest, on the store's preferences in one edit, and returns once the edit
 * is written.
 */
suspend fun PreferencesStore.waitFor(request: Any) {
    @Suppress("UNCHECKED_CAST")
    val write = request as suspend (SetupStateRecorder) -> kotlin.Unit
    @Suppress("UNCHECKED_CAST")
    (store as DataStore<Preferences>).edit { prefs -> write(SetupStateRecorder(context, prefs)) }
}

/** Every value stored in the snapshot, by its key. */
val ItemSource2.values: Map<Preferences.Key<*>, Any>
    get() = dataStore.asMap()

/** Changes the stored preferences in one edit (VoipCallHelper's name for DataStore's edit). */
suspend fun PreferencesStore.update(block: suspend (MutablePreferences) -> kotlin.Unit) {
    @Suppress("UNCHECKED_CAST")
    (store as DataStore<Preferences>).edit { prefs -> block(prefs) }
}

/** The stored preferences as they are now (VoipCallHelper's name for snapshot). */
suspend fun PreferencesStore.read(): ItemSource2 = snapshot()
