/*
 * Runs the phone-code step of onboarding: it greets the user with a bot message naming the
 * account's phone number in national format, takes a code from the keyboard's send action or the
 * send button, and lets the user ask for a new code. Submit and resend each run in the view
 * model's scope and report into their own result flow held by Model, which the view collects to
 * lock controls and show errors or a confirmation. The three fields are filled by hand in
 * onAttach, which the lifecycle runs before onViewCreated reads them. Once the account flow
 * reports an active account, the onboarding store is edited so the flow moves on.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import unnamed.AppSettings
import unnamed.BotManager
import databinding.PhoneValidationBinding
import unnamed.ErrorSnackbar as MessageDisplayer
import app.messenger.core.model.result.ResultState
import base.BindingFragment as BaseFragment
import app.core.main.setup.flow.SetupUseCase
import shared.app.core.phone.withFormat as formatNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import app.messenger.core.model.result.isLoading as mapLoading
import app.messenger.core.model.result.emptyResultFlow as resultStateFlow
import app.messenger.core.ui.setMessages
import app.messenger.core.ui.onNavigationClick as setNavigationClick
import app.core.main.xavatar.XavatarRepository
import app.utils.android.collectIn
import com.garvivel.android.messenger.R
import com.garvivel.messenger.bots.Bot
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import base.app.common.xavatar.XavatarService
import unnamed.AvatarCache
import unnamed.FragmentComponentImpl
import unnamed.MessageSyncRepository
import unnamed.ViewModelFactories
import unnamed.BotFlowLambda
import unnamed.ContainerProvider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class PhoneValidationFragment : BaseFragment<PhoneValidationBinding>(), GeneratedComponentManager<Any> {

    /**
     * Built lazily, once per fragment instance, on first call to generatedComponent.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    /** The fragment's component, from its host activity's (as the Hilt fragments build theirs). */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The graph's view-model factory: the Model (an AppComponent.VIEW_MODELS key) is built with the setup's repository. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** The @Inject fields, from the application graph, once (as CodeOfConductFragment.inject). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment instance attached a second time keeps the objects it already has; checking
        // settings alone is enough because all three fields are set together below.
        if (::settings.isInitialized) return
        val graph = (generatedComponent() as FragmentComponentImpl).singletonComponent
        settings = graph.appSettings.get() as AppSettings
        botManager = graph.botManagerProvider.get() as BotManager
        // The avatar repository is built here from settings and a service over the graph's avatar
        // cache and message sync repository, rather than taken from the graph.
        xavatars = XavatarRepository(settings, XavatarService(graph.avatarCache.get() as AvatarCache, graph.messageSyncRepository.get() as MessageSyncRepository))
    }

    /**
     * These are lateinit, so reading any of them before onAttach throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var settings: AppSettings
    @Inject lateinit var botManager: BotManager
    @Inject lateinit var xavatars: XavatarRepository

    class Model(
            val setup: SetupUseCase
    ) : ViewModel() {
        /**
         * Submit and resend keep separate states, so a resend in flight only disables the resend
         * button and never the code field.
         */
        val submitState = resultStateFlow<Unit>()
        val resendState = resultStateFlow<Unit>()
    }

    /**
     * Model outlives the view, so a request already launched in viewModelScope keeps running
     * across a configuration change and the new view collects its current state.
     */
    private val viewModel by viewModels<Model>()
    private val toaster by lazy { MessageDisplayer(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bot = botManager.getBotInfo(Bot.Lucy)

        binding.toolbar.setNavigationClick { findNavController().navigateUp() }
        binding.toolbar.title.text = bot.title
        bot.avatar().collectIn(viewLifecycleOwner) { binding.botMessages.avatar.setXavatar(it) }

        val phoneNumber = settings.account?.phone?.formatNumber(PhoneNumberFormat.NATIONAL)

        binding.botMessages.setMessages(
                getString(R.string.setup_phone_validation_message, phoneNumber)
        )

        xavatars.userAvatar.collectIn(viewLifecycleOwner) { binding.userAvatar.setXavatar(it) }

        binding.code.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitCode()
            }
            // Returning false leaves the event unconsumed, so the keyboard still does its default
            // handling after the submit.
            false
        }

        binding.send.setOnClickListener { submitCode() }

        binding.resend.setOnClickListener {
            // Loading is set before the coroutine starts, so the button disables at once and a
            // quick second tap cannot start a second resend.
            viewModel.resendState.value = ResultState.Loading
            viewModel.viewModelScope.launch {
                viewModel.setup.resendCode().attach(viewModel.resendState)
            }
        }

        // The button is disabled only while resend is loading and comes back on for every other
        // state.
        viewModel.resendState.asStateFlow().mapLoading().collectIn(viewLifecycleOwner) {
            binding.resend.isEnabled = !it
        }

        viewModel.resendState.collectIn(viewLifecycleOwner) {
            when (it) {
                is ResultState.Success -> {
                    // the confirmation is shown only once per result
                    if (!it.handled) {
                        // The flag lives on the result object, and a state flow hands its current
                        // value to each new collector, as after the view is recreated, so without
                        // it the confirmation would show again.
                        it.handled = true
                        MessageDisplayer.showSuccess(toaster, R.string.setup_phone_validation_resent)
                    }
                }
                is ResultState.Error -> it.handle { s, _ -> toaster.showErrorText(s) }
                else -> {}
            }
        }

        viewModel.submitState.asStateFlow().mapLoading().collectIn(viewLifecycleOwner) {
            when (it) {
                // While a submit is loading, the spinner shows and both the send button and the
                // code field are locked; every other state unlocks them.
                true -> {
                    binding.loading.isVisible = true
                    binding.send.isEnabled = false
                    binding.code.isEnabled = false
                }
                else -> {
                    binding.loading.isVisible = false
                    binding.send.isEnabled = true
                    binding.code.isEnabled = true
                }
            }
        }

        // A successful submit shows nothing here; moving on is left to the account collector
        // below.
        viewModel.submitState.collectIn(viewLifecycleOwner) {
            when (it) {
                is ResultState.Error -> it.handle { s, _ -> toaster.showErrorText(s) }
                else -> {}
            }
        }

        // The setup screen reacts to the account change itself: once the account is validated (by the
        // code submitted here, or by the code the system took: PhoneValidationService, the SMS
        // verification worker), the onboarding goes on to its Finalize step (BotFlowLambda kind 16),
        // which OnboardingActivity shows.
        settings.account().collectIn(viewLifecycleOwner) {
            // A null or inactive account does nothing, and each active emission runs the edit
            // again.
            if (it?.active == true) {
                val store = ContainerProvider.createOnboardingStore(requireContext()).store as DataStore<Preferences>
                // The edit runs in viewModelScope, so leaving the screen does not cancel it.
                viewModel.viewModelScope.launch { store.edit(BotFlowLambda(2, 16, null) as suspend (MutablePreferences) -> Unit) }
            }
        }
    }

    private fun submitCode() {
        // Input made only of spaces trims to empty and is ignored.
        val token = binding.code.text?.trim().toString()
        if (token.isNotEmpty()) {
            // As with resend, Loading is set before launching so the controls lock before a second
            // send can start.
            viewModel.submitState.value = ResultState.Loading
            viewModel.viewModelScope.launch {
                viewModel.setup.submitToken(token).attach(viewModel.submitState)
            }
        }
    }
}
