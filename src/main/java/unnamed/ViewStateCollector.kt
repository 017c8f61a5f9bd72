package unnamed

import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.withResumed
import com.garvivel.messenger.onboarding.OnboardingActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors of OnboardingActivity's flows, by kind. Kind 1 (routeOnboarding): each
 * (onboarding store values, SignupStep) pair shows that parent step, through OnboardingActionTask
 * kind 4, once the activity is resumed (a fragment transaction must not run while it is stopped).
 */
class ViewStateCollector(
    private val kind: Int,
    private val activity: OnboardingActivity,
    private val view: FragmentContainerView,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val pair = value as kotlin.Pair<*, *>
                val target = (pair.first as ItemSource2).dataStore
                val task = OnboardingActionTask(pair.second, activity, 4, view, target)
                activity.lifecycle.withResumed { task.invoke() }
            }
            else -> throw IllegalStateException("ViewStateCollector kind $kind")
        }
    }
}
