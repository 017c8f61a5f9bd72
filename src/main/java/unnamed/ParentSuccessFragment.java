package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding's parent success screen, the one destination of the "success.parent" graph
 * (GraphFactories.successParent) that OnboardingCoroutine kind 12 shows when the onboarding store
 * says the onboarding succeeded. Its content is ComposeWidgets2.ContainerBox (the
 * onboarding_parent_success title, message and continue button); continue ends the onboarding:
 * OnboardingSteps.end clears the stored onboarding state, and the activity's state collector then
 * leaves onboarding.
 */
public final class ParentSuccessFragment extends BaseComposeFragment {

    @Override
    public void Content(int changed, Composer composer) {
        Function0 onContinue = () -> {
            OnboardingSteps.end(this);
            return Unit.INSTANCE;
        };
        ComposeWidgets2.ContainerBox(onContinue, Modifier.Companion, composer, changed);
    }
}
