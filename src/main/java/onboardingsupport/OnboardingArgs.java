package onboardingsupport;

import com.garvivel.messenger.onboarding.OnboardingActivity;

/**
 * OnboardingActivity's companion constants as MainActivity reads them before starting the
 * onboarding: FLAG is the activity's Compose stability flag (OnboardingActivity.STABLE_FLAGS),
 * which R8 left as a read at the call site, as it did for NAV_HOST_ID and STABILITY elsewhere.
 */
public final class OnboardingArgs {
    public static final int FLAG = OnboardingActivity.STABLE_FLAGS;

    private OnboardingArgs() {
    }
}
