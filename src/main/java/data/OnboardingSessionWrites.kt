@file:JvmName("OnboardingSessionWrites")

package data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import unnamed.ContainerProvider

/** Stores a sign-up answer in the session's onboarding store; null removes it. */
@Suppress("UNCHECKED_CAST")
suspend fun OnboardingSession.save(field: SessionField, value: String?) {
    val store = ContainerProvider.createOnboardingStore(context).store as DataStore<Preferences>
    val key = field.key as Preferences.Key<String>
    store.edit { if (value == null) it.remove(key) else it[key] = value }
}
