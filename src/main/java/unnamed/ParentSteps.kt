package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * The parent's onboarding step of an activity, as OnboardingActivity.routeOnboarding pairs it
 * with the onboarding store's values: the SignupStep read from the same store each time it
 * changes (SignupStep.of over its "parent." values).
 */
object ActivityFlows {
    @JvmStatic
    fun of(context: Context): Flow<Any?> =
        ContainerProvider.createOnboardingStore(context).observe { source -> SignupStep.of((source as ItemSource2).dataStore) }
}
