package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * DashboardViewModel.processBytes: what the child's xavatar step (the onboarding's Finalize step,
 * DashboardFragment) does with the bytes of the avatar made. The bytes go where the sign-up's step
 * puts them (the onboarding store's ContainerProvider.avatarKey, "user.xavatar", which AppSettings and
 * ChatHelper.getAvatar read back), the account's xavatar update is queued (AppUtils: the
 * "account.xavatar" work, run once a network is connected), and the saved onboarding step becomes
 * Success, so OnboardingActivity, which follows that step, shows the success screen.
 */
class ChildXavatarSave(private val context: Context) {

    suspend operator fun invoke(bytes: ByteArray) {
        @Suppress("UNCHECKED_CAST")
        val store = ContainerProvider.createOnboardingStore(context).store as DataStore<Preferences>
        store.edit { preferences ->
            @Suppress("UNCHECKED_CAST")
            preferences[ContainerProvider.avatarKey as Preferences.Key<ByteArray>] = bytes
        }
        AppUtils.enqueueXavatarUpdate(context)
        store.edit { preferences ->
            @Suppress("UNCHECKED_CAST")
            preferences[ContainerProvider.onboardingStateKey as Preferences.Key<String>] = OnboardingStep.Success.value
        }
    }
}
