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
     * Ends the onboarding from one of its screens: the saved step is removed, and OnboardingActivity,
     * which follows that step, takes its no-step branch (the app's screens open and the onboarding
     * activity finishes).
     */
    @JvmStatic
    fun end(fragment: Fragment) {
        @Suppress("UNCHECKED_CAST")
        val store = ContainerProvider.createOnboardingStore(fragment.requireContext()).store as DataStore<Preferences>
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            store.edit { it.remove(ContainerProvider.onboardingStateKey) }
        }
    }
}
