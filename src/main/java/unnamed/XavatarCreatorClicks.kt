package unnamed

import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import app.messenger.core.xavatar.XavatarCodec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * The xavatar creator's own listeners and avatar collector (InjectedFragment3.bindViews and
 * OnboardingCoroutine kind 1), whose bodies no file held. They follow the same step's other version
 * (setup/onboarding/XavatarCreatorFragment.kt: back, the two gender buttons, the action that saves the
 * avatar and goes on) over this version's parts: the gender is the one the onboarding preferences hold
 * (getViewModelOptions; the creator's gender flow shows it), the avatar is AvatarLoader's current
 * request, the avatar of each gender is kept in the activity model (FragmentViewModel) and the bytes go
 * to the subclass's processBytes.
 */

/**
 * The creator's plain buttons, by kind: 0 the close button (system back: the navigation pops the
 * creator, or the activity closes when it is the first screen), 1 and 2 the boy and girl buttons
 * (stores that gender in the onboarding preferences; the gender flow then shows it), 3 the retry
 * button (after a load that failed, loads the shown gender's avatar again, from the one kept for it or
 * its default look, as OnboardingCoroutine kind 1 does).
 */
class CreatorClickHandler(private val fragment: InjectedFragment3, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> storeGender(Gender.Boy)
            2 -> storeGender(Gender.Girl)
            3 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                // A screen with no gender stored yet has nothing to retry: kind 1 stores one.
                val gender = fragment.getDefaultOptions().first() as Gender? ?: return@launch
                val avatars = fragment.getOtherViewModel()
                // A gender whose load went through has its request already: nothing to retry.
                if (avatars.pendingLoads.containsKey(gender)) return@launch
                val model = fragment.getActivityViewModel()
                val kept = if (gender == Gender.Boy) model.boyAvatar else model.girlAvatar
                avatars.loadAvatar(gender, kept)
            }
            else -> throw IllegalStateException("CreatorClickHandler kind $kind")
        }
    }

    private fun storeGender(gender: Gender) {
        @Suppress("UNCHECKED_CAST")
        val store = fragment.getViewModelOptions().store as DataStore<Preferences>
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            store.edit { preferences ->
                @Suppress("UNCHECKED_CAST")
                preferences[ContainerProvider.genderKey as Preferences.Key<String>] = gender.wireName
            }
        }
    }
}

/**
 * The creator's save button (kind 0, the only one): hands the shown avatar, as the bytes
 * XavatarCodec writes, to the subclass's processBytes (the sign-up step stores them and goes to the
 * first-name step; the child's step hands them to its view model). Nothing is saved while no avatar
 * is shown. The save button and both gender buttons are off while the bytes are processed, so the
 * gender can't change under the save and a second tap can't save twice.
 */
class CreatorSaveClickHandler(
    private val kind: Int,
    private val fragment: InjectedFragment3,
    private val binding: DashboardBinding,
) : View.OnClickListener {

    init {
        check(kind == 0) { "CreatorSaveClickHandler kind $kind" }
    }

    override fun onClick(view: View) {
        val request = fragment.getOtherViewModel().requestState.value ?: return
        val bytes = XavatarCodec.encode(request.updates.value)
        setEnabled(false)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                fragment.processBytes(bytes)
            } finally {
                setEnabled(true)
            }
        }
    }

    private fun setEnabled(enabled: Boolean) {
        binding.optionsButton.isEnabled = enabled
        binding.boy.isEnabled = enabled
        binding.girl.isEnabled = enabled
    }
}

/**
 * OnboardingCoroutine kind 1's collector of the shown gender's avatar (AvatarLoader.stateFlow, the
 * latest request's item data then each change): keeps each version in the activity model under
 * [gender], so coming back to that gender (or to a recreated creator) starts from it. Made as
 * `a5(fragment, gender, binding, null, 5)`: no completion yet (collectLatest runs it with its own),
 * and its number among R8's merged lambdas, which must be 5; the binding is the one the gender
 * step marks, kept with the step's other captures.
 */
class CreatorAvatarCollector(
    private val fragment: InjectedFragment3,
    private val gender: Gender?,
    @Suppress("unused") private val binding: DashboardBinding,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (Any?) -> kotlin.Unit {

    init {
        check(kind == 5) { "CreatorAvatarCollector kind $kind" }
    }

    override suspend fun invoke(value: Any?) {
        val shown = gender ?: return
        fragment.getActivityViewModel().remember(shown, value as ItemData)
    }
}
