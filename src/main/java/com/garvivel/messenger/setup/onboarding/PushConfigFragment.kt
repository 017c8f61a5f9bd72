/*
 * Runs the onboarding step that asks whether to allow push notifications, with a bot avatar and
 * messages above two answer buttons. Accepting registers at once through the repository. Declining
 * first sets the model's loading flag, which reveals a confirmation panel whose buttons then
 * register with the chosen value. While registration is in progress, every answer button and the
 * toolbar back button are disabled, and a failed registration shows its message through the
 * notifier.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import unnamed.BotManager
import databinding.PushConfigBinding
import app.messenger.core.model.result.isLoading as loadingFlow
import unnamed.ErrorSnackbar as MessageDisplayer
import app.messenger.core.model.result.ResultState
import com.garvivel.messenger.analytics.SetupEvent as AnalyticsEvent
import base.BindingFragment as SetupFragment
import app.common.core.setup.steps.SetupRepository
import com.garvivel.messenger.analytics.track
import app.messenger.core.ui.onNavigationClick as setBackClickListener
import app.messenger.core.ui.showMessages as setMessageText
import app.messenger.core.ui.onPrivacyClick as setPrivacyPolicyListener
import app.messenger.core.ui.setupLazy
import app.utils.android.collectWith as collectAsLiveData
import app.extensions.lifecycle.isWhiteLabel
import com.garvivel.android.messenger.R
import unnamed.AnalyticsTracker as AnalyticsManager
import com.garvivel.messenger.bots.Bot
import com.garvivel.messenger.setup.webservices.Registration
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.threeten.bp.LocalDate

class PushConfigFragment : SetupFragment<PushConfigBinding>() {
    class Model(val setup: SetupRepository) : ViewModel() {
        /**
         * True while the decline confirmation is showing, and kept in the ViewModel, so the state
         * outlasts the fragment's view.
         */
        var loading = MutableStateFlow(false)
        /**
         * Read-only view of the repository's registration result, which the fragment watches for
         * its loading state and for failures.
         */
        val registration: StateFlow<ResultState<Registration.Response>> = setup.registrationFlow().asStateFlow()
    }

    @Inject
    lateinit var botManager: BotManager

    @Inject
    lateinit var analytics: AnalyticsManager
    val model by viewModels<Model>()
    val setup by setupLazy
    /**
     * Built lazily, so it is only created when a failure message first needs showing.
     */
    private val notifier by lazy { MessageDisplayer(this) }

    /**
     * Stores the choice in setup before calling register with setup's fields, so a missing first
     * name falls back to an empty name and a missing birth date to today's date. The analytics
     * event is sent only when permission is granted.
     */
    private fun setPushPermission(pushPermission: Boolean) {
        setup.pushPermission = pushPermission
        if (pushPermission) analytics.track(AnalyticsEvent("acceptPushPermission", true))
        model.setup.register(setup.firstName ?: "", setup.birthDate ?: LocalDate.now(), setup.sex, false, setup.email, pushPermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val botInfo = botManager.getBotInfo(Bot.Lucy)
        binding.toolbar.setBackClickListener { findNavController().popBackStack() }
        binding.toolbar.title.text = botInfo.name
        // The privacy policy action is wired only in white-label contexts. Its URL is the string
        // resource formatted with the default locale's language code, and it goes to the showUrl
        // destination under the "uri" key.
        if (requireContext().isWhiteLabel) {
            binding.toolbar.setPrivacyPolicyListener {
                val uri = getString(R.string.url_privacy_policy, Locale.getDefault().language)
                val args = Bundle()
                args.putString("uri", uri)
                findNavController().navigate(R.id.showUrl, args, null)
            }
        }

        // Both bot message blocks show the same avatar, updated whenever the bot's avatar flow
        // emits.
        botInfo.avatars.collectAsLiveData(viewLifecycleOwner) {
            binding.botMessages.avatar.setXavatar(it)
            binding.botConfirm.avatar.setXavatar(it)
        }

        binding.botMessages.setMessageText(R.string.setup_push_message)
        binding.profile.setXvatar(setup.sex, setup.avatar)
        binding.yes.setOnClickListener { setPushPermission(true) }
        // Declining first asks for confirmation
        binding.no.setOnClickListener { model.loading.value = true }

        binding.botConfirm.setMessageText(R.string.setup_push_confirm)
        binding.confirmYes.setOnClickListener { setPushPermission(true) }
        binding.confirmNo.setOnClickListener { setPushPermission(false) }

        // While the confirmation is open, Yes is dimmed to 40% alpha, both first answers are
        // disabled and No is marked selected as the pending answer.
        model.loading.collectAsLiveData(viewLifecycleOwner) {
            binding.confirm.isVisible = it
            binding.yes.alpha = if (it) 0.4F else 1F
            binding.yes.isEnabled = !it
            binding.no.isEnabled = !it
            binding.no.isSelected = it
            // Posting defers the scroll until the confirmation panel made visible above has been
            // laid out, so the scroll reaches the new bottom.
            if (it) binding.scroll.post { binding.scroll.fullScroll(View.FOCUS_DOWN) }
        }

        // Disables every answer and the back button while registration runs, so no second register
        // call or navigation starts mid-request.
        model.registration.loadingFlow().collectAsLiveData(viewLifecycleOwner) {
            binding.loading.isVisible = it
            binding.yes.isEnabled = !it
            binding.no.isEnabled = !it
            binding.confirmYes.isEnabled = !it
            binding.confirmNo.isEnabled = !it
            binding.toolbar.back.isEnabled = !it
        }

        model.registration.collectAsLiveData(viewLifecycleOwner) {
            // Only a failed registration shows its message here (the server's message and code);
            // other states are reflected through the loading indicator alone.
            if (it is ResultState.Failure) it.onError { message: String, _: Int ->
                notifier.showErrorText(message)
            }
        }
    }
}
