package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlin.coroutines.Continuation

/** The chat settings (file "chat"), one DataStore for the whole process. */
val Context.chatDataStore: DataStore<Preferences> by preferencesDataStore(name = "chat")

/** The flag ChatRepository2.scheduleSync stores: whether the chat sync is scheduled. */
val SCHEDULE_SYNC_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("schedule_sync")

/**
 * The edit block of ChatRepository2.scheduleSync: sets the schedule-sync flag to [enabled]. The
 * continuation and kind (0, the only one) are what the caller hands over.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FlagEditBlock(enabled: Boolean, continuation: Continuation<*>?, kind: Int): suspend (MutablePreferences) -> kotlin.Unit = { preferences ->
    preferences[SCHEDULE_SYNC_KEY] = enabled
}
