package unnamed

import com.garvivel.messenger.onboarding.OnboardingActivity
import kotlin.Unit

/**
 * What OnboardingActivity.routeOnboarding runs once the activity is resumed (directly, or through
 * LifecycleAwait when it has to wait): it shows the parent sign-in graph, set up from the stored
 * onboarding start.
 */
class ResumedGraphAction(
    private val activity: OnboardingActivity,
    private val start: Any?,
) : () -> Unit {
    override fun invoke() {
        activity.showGraph("parent.signin", GraphFactories.parentSignIn, OnboardingGraphSetup(start, 3))
    }
}
