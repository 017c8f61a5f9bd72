package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// The preferences reads of OnboardingActivity: the messenger store it reads the setup state from,
// the onboarding step kept in the onboarding store, and that store's values (as they change, and
// once).

/** The preferences store of an activity's app: the messenger store (DeferredKt.createPreferences). */
object ActivityStores {
    @JvmStatic
    fun of(context: Context): PreferencesStore = DeferredKt.createPreferences(context)
}

/** Selectors over the onboarding store's values (an ItemSource2 each), for PreferencesStore.observe. */
object StoreSelectors {
    /**
     * The onboarding step saved under ContainerProvider.onboardingStateKey ("onboarding.state"),
     * stored as the step's value ("parent" is what CoroutineBlock writes). While no step is saved
     * (a new install) the onboarding is at its first step, the sign-up; null for a value no step has.
     */
    @JvmField
    val state: (Any?) -> Any? = { source ->
        @Suppress("UNCHECKED_CAST")
        val saved = (source as ItemSource2).dataStore.get(ContainerProvider.onboardingStateKey as Preferences.Key<Any?>)
        if (saved == null) OnboardingStep.SignUp else OnboardingStep.values().firstOrNull { it.value == saved }
    }
}

/** The store's values as they change, each as an ItemSource2. */
fun PreferencesStore.snapshots(): Flow<Any?> = observe { it }

/** The store's current values (an ItemSource2): the first value the store gives. */
suspend fun PreferencesStore.loadStart(): ItemSource2 = snapshots().first() as ItemSource2
