package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * DataStore.edit for edit steps written as suspend lambda objects: a Function2 of the mutable
 * preferences and the continuation, as the bots' store steps are compiled. The step runs inside
 * the store's edit, so its changes are written in one transaction.
 */
object StoreUpdates {
    /** Edits the store with the step (DataStore.edit) and gives the preferences it wrote. */
    suspend fun update(
        store: DataStore<Preferences>,
        transform: Function2<MutablePreferences, Continuation<Unit>, Any?>,
    ): Preferences =
        store.edit { preferences ->
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> transform.invoke(preferences, continuation) }
        }

    /** update, under the name the bots' tips call it. */
    suspend fun computeMode(
        store: DataStore<Preferences>,
        transform: Function2<MutablePreferences, Continuation<Unit>, Any?>,
    ): Preferences = update(store, transform)
}
