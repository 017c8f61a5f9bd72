/*
 * Runs the phone-number step of onboarding: the user enters a number, it is checked into a held
 * PhoneNumber, and the send button submits it with the setup key through an activity-scoped view
 * model. The Model keeps the accepted number and the request's ResultState in state flows. The
 * view observes both to show the terms text, lock the inputs while loading, report failures and
 * move to the validation step on success. onCreate reads the stored account phone once per Model
 * and skips ahead when one exists, and one listener class handles the terms link and the send
 * button by an action code.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.kit.common.isPrivacyPolicyRequired
import app.utils.android.collectWith as observe
import unnamed.AppSettings
import unnamed.BotManager
import databinding.PhoneBinding
import app.main.core.extensions.format
import app.messenger.core.model.result.isLoading as loadingFlow
import app.main.core.extensions.parseHtml
import app.messenger.core.model.result.emptyResultFlow as resultStateFlow
import unnamed.ErrorSnackbar as MessageDisplayer
import com.garvivel.messenger.analytics.SetupEvent as AnalyticsEvent
import base.BindingFragment as BaseFragment
import app.main.core.setup.steps.SetupUseCase
import com.garvivel.messenger.analytics.track
import app.messenger.core.ui.onPrivacyClick as setOnActionClick
import app.main.core.ui.setupKeys
import app.messenger.core.ui.showMessages
import app.messenger.core.ui.showTexts
import unnamed.CrashReporter as ErrorReporter
import app.messenger.core.model.result.ResultState
import com.garvivel.android.messenger.R
import unnamed.AnalyticsTracker as AnalyticsManager
import com.garvivel.messenger.bots.Bot
import com.garvivel.messenger.ui.setOnClearListener
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * Returns the host activity's store, so the Model is shared at activity scope and outlives a
 * recreated fragment, which is what lets the started flag persist.
 */
private class ViewModelStoreFactory(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity: ComponentActivity = fragment.requireActivity()
        return activity.viewModelStore
    }
}

/**
 * Supplies the activity's default factory to match the activity-level store above.
 */
private class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activity: ComponentActivity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}

class PhoneFragment : BaseFragment<PhoneBinding>() {

    @Inject
    internal lateinit var botManager: BotManager

    @Inject
    internal lateinit var analytics: AnalyticsManager

    @Inject
    internal lateinit var settings: AppSettings

    /**
     * Resolved lazily through requireActivity, so it must not be read before the fragment is
     * attached or it throws.
     */
    private val model: Model by createViewModelLazy(
        Model::class,
        ViewModelStoreFactory(this),
        factoryProducer = ViewModelFactoryProvider(this))

    private val setup by setupKeys()

    class Model(private val setup: SetupUseCase) : ViewModel() {

        // set once the stored phone number has been loaded
        var started: Boolean = false

        // Null means no accepted number; the send click returns early while it is null.
        val phone: MutableStateFlow<PhoneNumber?> = MutableStateFlow(null)

        val result: MutableStateFlow<ResultState<Unit>> = resultStateFlow()

        // Sets Loading synchronously before launching so the loading observer disables the inputs
        // at once; the use case's result then replaces it. Nothing here blocks a second call while
        // loading, only the disabled send button does.
        fun sendPhoneNumber(key: ByteArray?, phone: String) {
            result.tryEmit(ResultState.Loading)
            viewModelScope.launch {
                result.value = setup.sendPhoneNumber(key, phone)
            }
        }
    }

    private val presenter by lazy { MessageDisplayer(this) }

    /**
     * Action 0 opens the terms of use and 1 sends the number; any other code throws. The owner is
     * cast to PhoneFragment, so it must be one.
     */
    private class ClickListener(private val action: Int, private val owner: Any) : View.OnClickListener {
        override fun onClick(view: View) {
            when (action) {
                0 -> (owner as PhoneFragment).apply {
                    // The default locale's language code, such as "en", is formatted into the
                    // terms URL resource.
                    val url = getString(R.string.url_terms_of_use, Locale.getDefault().language)
                    openUrl(url)
                }
                1 -> (owner as PhoneFragment).apply {
                    // Returns from onClick before tracking or sending when no valid number is
                    // held.
                    val number = model.phone.value ?: return
                    analytics.track(AnalyticsEvent("setPhoneNumber", true))
                    val key = setup.key
                    val phoneNumber = number.format()
                    model.sendPhoneNumber(key, phoneNumber)
                }
                else -> throw IllegalStateException()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.apply {
            // Because the Model is activity-scoped, a recreated fragment skips reloading the
            // stored number and the auto-navigation.
            if (started) return
            started = true
            phone.value = settings.account?.phone
            // Any exception from navigating is passed to the reporter instead of escaping
            // onCreate.
            runCatching {
                if (phone.value != null) {
                    findNavController().navigate(R.id.phoneValidationStep, Bundle())
                }
            }.onFailure(ErrorReporter::report)
        }
    }

    private fun openUrl(uri: String) {
        findNavController().navigate(R.id.showUrl, Bundle().apply { putString("uri", uri) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val botInfo = botManager.getBotInfo(Bot.Lucy)
        binding.toolbar.title.text = botInfo.name

        // add privacy policy link if required
        if (requireContext().isPrivacyPolicyRequired()) binding.toolbar.setOnActionClick {
            val url = getString(R.string.url_privacy_policy, Locale.getDefault().language)
            openUrl(url)
        }

        // fill the messages with avatars and terms of use
        val avatar = botInfo.avatarFlow
        avatar.observe(viewLifecycleOwner) { value ->
            binding.apply {
                botMessages.avatar.xavatar = value
                botTermsOfUse.avatar.xavatar = value
            }
        }

        binding.botMessages.showMessages(R.string.setup_phone_message_1, R.string.setup_phone_message_2)

        binding.botTermsOfUse.showTexts(requireContext().getString(R.string.setup_tos_question).parseHtml(0))
            .first()
            .setOnClickListener(ClickListener(0, this))

        binding.keyView.setKeys(setup.iv, setup.key)

        // Only re-validates when a number was already accepted; the country change can turn it
        // invalid or unsupported, in which case the held number is cleared to null.
        binding.phone.setOnCountryChangeListener {
            model.apply {
                if (phone.value != null) {
                    val (value, primary) = binding.phone.validPhoneNumber
                    when {
                        value == null -> presenter.showErrorRes(R.string.input_phone_invalid)
                        !primary -> presenter.showErrorRes(R.string.input_phone_not_supported)
                    }
                    // A number that is valid but not primary still ends as null here, so only
                    // primary numbers can be sent.
                    phone.value = if (primary) value else null
                }
            }
        }

        // Runs the same validation as a country change, but on IME Done and whether or not a
        // number was held before.
        binding.phone.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                val (number, primary) = binding.phone.validPhoneNumber
                when {
                    number == null -> presenter.showErrorRes(R.string.input_phone_invalid)
                    !primary -> presenter.showErrorRes(R.string.input_phone_not_supported)
                }
                // For example, a parsed number flagged non-primary shows the not-supported error
                // and leaves phone null, so pressing send then does nothing.
                model.phone.value = if (primary) number else null
            }
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // Done still runs.
            false
        }

        binding.send.setOnClickListener(ClickListener(1, this))

        model.apply {
            // Each non-null value is written back into the input and the clear listener is
            // registered again; clearing sets null, which hides the terms text.
            phone.observe(viewLifecycleOwner) { value ->
                binding.termOfUser.apply { visibility = if (value != null) View.VISIBLE else View.GONE }
                value?.apply {
                    binding.phone.setPhoneNumber(this)
                    binding.phone.setOnClearListener {
                        model.apply { phone.value = null }
                    }
                }
            }
            // The loading flag is derived from the result flow; true disables the phone input and
            // send button and shows the progress view, false reverses all three.
            result.asStateFlow().loadingFlow().observe(viewLifecycleOwner) { value ->
                if(value){
                    binding.apply {
                        phone.isEnabled = false
                        send.isEnabled = false
                        loading.visibility = View.VISIBLE
                    }
                } else {
                    binding.apply {
                        loading.visibility = View.GONE
                        send.isEnabled = true
                        phone.isEnabled = true
                    }
                }
            }
            result.asStateFlow().observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ResultState.Success -> {
                        // The state flow replays its current value to each new collector, so
                        // marking the Success consumed keeps a recreated view from navigating a
                        // second time.
                        if (!result.consumed) {
                            result.consumed = true
                            findNavController().navigate(R.id.phoneValidationStep, Bundle())
                        }
                    }
                    is ResultState.Failure -> {
                        // Failure messages go to the presenter as text; the callback's second
                        // argument is ignored.
                        result.handle { message, _ -> presenter.showErrorText(message) }
                    }
                    else -> Unit
                }
            }
        }
    }
}
