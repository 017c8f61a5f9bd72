package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Writes to the onboarding step kept in the onboarding store (ContainerProvider.onboardingStateKey). */
object OnboardingSteps {
    /**
     * Ends the onboarding from one of its screens: the setup state becomes SetupDone (CoroutineBlock
     * kind 1, the state writer), then the saved step is removed; OnboardingActivity, which follows
     * both, takes its no-step branch (the app's screens open and the onboarding activity finishes).
     */
    @JvmStatic
    fun end(fragment: Fragment) {
        @Suppress("UNCHECKED_CAST")
        val store = ContainerProvider.createOnboardingStore(fragment.requireContext()).store as DataStore<Preferences>
        val preferences = DeferredKt.createPreferences(fragment.requireContext())
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            preferences.waitFor(CoroutineBlock(app.messenger.core.Settings.SetupState.SetupDone, null, 1))
            store.edit { it.remove(ContainerProvider.onboardingStateKey) }
        }
    }
}
