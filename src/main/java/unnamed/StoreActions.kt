package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** The screen CoroutineTask7 kind 29 saves the date of birth for: the classic date-of-birth step. */
typealias DateScreen = BirthdayFragment

/**
 * Actions on a preferences store as the onboarding's screens send them (CoroutineTask7 kind 29):
 * androidx.datastore's edit, one transaction per action.
 */
object StoreActions {
    /** Runs the action on the store's preferences in one edit; the preferences after it come back. */
    suspend fun dispatch(store: DataStore<Preferences>, action: suspend (MutablePreferences) -> kotlin.Unit): Preferences =
        store.edit(action)
}
