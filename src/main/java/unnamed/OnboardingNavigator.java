package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * The onboarding step as the onboarding store keeps it (ContainerProvider.onboardingStateKey, the
 * step's value, which StoreSelectors.state reads back): OnboardingActivity shows the step saved there.
 */
public final class OnboardingNavigator {
    private OnboardingNavigator() {
    }

    public static void setStep(MutablePreferences preferences, OnboardingStep step) {
        preferences.set(ContainerProvider.onboardingStateKey, step.value);
    }
}
