package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import com.garvivel.messenger.onboarding.OnboardingActivity
import kotlin.Unit

/**
 * What OnboardingCoroutine kind 12 runs once the activity is resumed (through LifecycleAwait when
 * it had to wait) after loading the onboarding store: the same choice it makes inline when already
 * resumed. A stored true under ContainerProvider.onboardingSuccessKey shows the "success.parent"
 * graph, anything else the "success" graph; both with the ScreenContentLambda 27 graph callback.
 */
class SuccessGraphAction(
    private val loaded: MutablePreferences,
    private val activity: OnboardingActivity,
) : () -> Unit {
    override fun invoke() {
        if (loaded[ContainerProvider.onboardingSuccessKey] == true) {
            activity.showGraph("success.parent", GraphFactories.successParent, ScreenContentLambda(27))
            return
        }
        activity.showGraph("success", GraphFactories.success, ScreenContentLambda(27))
    }
}
