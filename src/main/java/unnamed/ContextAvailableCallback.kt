package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.messenger.core.Settings
import com.garvivel.messenger.changeroom.ChangeRoomActivity
import com.garvivel.messenger.onboarding.OnboardingActivity

/**
 * Hilt's inject-on-context listener of the activities that add it under this name (R8 merged the
 * OnContextAvailableListener that each generated Hilt activity adds into one class; the kind is
 * the activity, as in ContextAvailableListener and ActivityCallback). When the activity's context
 * becomes available it injects the activity's fields from its activity component, once.
 * Kind 2: OnboardingActivity; kind 3: ChangeRoomActivity.
 */
class ContextAvailableCallback(private val activity: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            2 -> {
                val onboardingActivity = activity as OnboardingActivity
                if (!onboardingActivity.injected) {
                    onboardingActivity.injected = true
                    val component = onboardingActivity.generatedComponent() as ActivityComponentImpl
                    // The notifier whose "phone-service" notification onResume clears. (The
                    // unread onboardingState field, which had no binding, is set aside:
                    // OnboardingActivitySetAside.kt.)
                    onboardingActivity.notifications = component.singletonComponent.notifierProvider.get() as Args3
                    // The deep-links helper has an argument-free constructor and no scope, so each
                    // injection builds a new one, as for HiltFragment3.helper and AppNotifier.
                    onboardingActivity.deepLinks = MultiRoleHelper(17)
                }
            }
            3 -> {
                val changeRoomActivity = activity as ChangeRoomActivity
                if (!changeRoomActivity.injected) {
                    changeRoomActivity.injected = true
                    val component = changeRoomActivity.generatedComponent() as ActivityComponentImpl
                    // The xavatars' cache the room draws with, and the app's settings store (built
                    // over the app context, as CodeOfConductFragment's is).
                    changeRoomActivity.viewModelProvider = component.singletonComponent.avatarCache.get() as AvatarCache
                    changeRoomActivity.savedStateHolder = Settings(component.singletonComponent.contextHolder.context)
                }
            }
            else -> throw IllegalStateException("ContextAvailableCallback kind $kind")
        }
    }
}
