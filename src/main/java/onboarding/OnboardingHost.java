package onboarding;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ContainerProvider;
import unnamed.OnboardingStep;
import unnamed.StoreSelectors;

/**
 * The activity that hosts an onboarding step (OnboardingActivity), as the classic steps reach it
 * (OnboardingFragment.getOnboardingHost()). What the host emits is what it routes on: the
 * onboarding step kept in its onboarding store (StoreSelectors.state over
 * ContainerProvider.createOnboardingStore, the flow OnboardingActivity.onCreate combines with the
 * account state to pick its graph), each change once.
 */
public final class OnboardingHost {
    public final FragmentActivity activity;

    public OnboardingHost(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The host's onboarding step as it changes (an OnboardingStep; the sign-up while none is saved). */
    @SuppressWarnings("unchecked")
    public Flow events() {
        return FlowKt.distinctUntilChanged(
                ContainerProvider.createOnboardingStore(this.activity).observe((Function1) StoreSelectors.state));
    }

    /**
     * Whether a step the host emitted is still the sign-up's, whose graph the classic steps belong
     * to: no step saved yet, or OnboardingStep.SignUp.
     */
    public static boolean isSignUp(Object step) {
        return step == null || step == OnboardingStep.SignUp;
    }
}
