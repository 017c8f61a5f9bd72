/*
 * Collects a parent contact during onboarding, either a WhatsApp phone number or an e-mail address
 * depending on the "mode" argument, and registers it together with the profile picture. Field
 * input is parsed on the keyboard's Done action or on the send button, and a valid entry is stored
 * in Model.parent while a rejected one clears it. onSubmit reads that value, so each send click
 * parses first and submits second. Model.result drives the send button, the spinner and the error
 * snackbar, and the parent entry outlives view recreation because it lives in the ViewModel.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.garvivel.android.messenger.R
import unnamed.AnalyticsTracker as AnalyticsManager
import com.garvivel.messenger.bots.Bot
import com.garvivel.messenger.model.messages.Parent
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BotManager
import databinding.CoppaParentBinding
import databinding.SetupCoppaEmailBinding
import databinding.SetupCoppaWhatsappBinding
import unnamed.ErrorSnackbar as MessageDisplayer
import messenger.app.core.model.im.IMType
import app.messenger.core.model.result.ResultState
import com.garvivel.messenger.analytics.SetupEvent as AnalyticsEvent2
import messenger.app.core.onboarding.AnalyticsTracker
import base.BindingFragment as BaseFragment
import messenger.app.core.onboarding.setup.CoppaParentFormArgs
import shared.app.client.setup.steps.SetupPreferences
import messenger.app.core.onboarding.setup.SetupState
import app.messenger.core.ui.onPrivacyClick as setInfoAction
import app.messenger.core.ui.onNavigationClick as setNavigationAction
import app.messenger.core.ui.setupPreferences
import app.messenger.core.ui.showMessages as showMessage
import app.messenger.core.model.result.emptyResultFlow
import shared.app.core.phone.formatPhoneNumber
import app.messenger.core.model.result.isLoading
import shared.app.core.phone.parsePhoneNumber
import app.utils.android.collectWith as observe
import messenger.toolkit.android.onTextEntered

class CoppaParentFormFragment : BaseFragment<CoppaParentBinding>() {

    @Inject
    lateinit var botManager: BotManager

    @Inject
    lateinit var analytics: AnalyticsManager

    val model: Model by viewModels()

    val preferences: SetupPreferences by setupPreferences()

    val messageDisplayer by lazy { MessageDisplayer(this) }

    /**
     * Read lazily on first use in onViewCreated; a missing "mode" key throws instead of
     * defaulting, so the fragment cannot open without it.
     */
    private val args by lazy {
        val bundle = requireArguments()
        bundle.classLoader = CoppaParentFormArgs::class.java.classLoader
        if (!bundle.containsKey("mode")) {
            throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
        }
        CoppaParentFormArgs(bundle.getInt("mode"))
    }

    /**
     * Returns silently when parent is null, which happens after the preceding parse rejected the
     * input and already showed an error, so no analytics event or request is sent then.
     */
    private fun onSubmit() {
        val parent = model.parent.value ?: return
        AnalyticsTracker.track(analytics, AnalyticsEvent2("tapOKInParentPage", true))
        model.submit(preferences.picture(), parent)
    }

    private fun onEmailEntered(text: CharSequence?) {
        // Trims and lowercases before comparing, so re-entering the stored address with other
        // casing or spaces returns early without rebuilding Parent.
        val email = text?.trim().toString().lowercase(Locale.getDefault())
        if (model.parent.value?.email == email) return

        // A value with two '@' splits into three parts and is rejected, and one starting with '@'
        // has an empty first part and is rejected too.
        val parts = email.split('@')
        // The company's own domains are not accepted as a parent address
        val valid = parts.size == 2 && parts[0].isNotEmpty() && parts[1].isNotEmpty() &&
            parts[1] != "vendor.example" && parts[1] != "vendor-fr.example"
        if (!valid) {
            messageDisplayer.showErrorRes(R.string.input_email_invalid)
            // Clearing parent here is what makes the following onSubmit a no-op.
            model.parent.value = null
        } else {
            model.parent.value = Parent(email = email)
        }
    }

    private fun onPhoneEntered(text: CharSequence?) {
        val number = text?.trim().toString()
        // The default locale's country is the region passed to parsePhoneNumber along with the
        // typed number.
        val country = Locale.getDefault().country
        val phone = parsePhoneNumber(number, country)
        if (phone == null) {
            messageDisplayer.showErrorRes(R.string.input_phone_invalid)
            model.parent.value = null
        } else {
            // The number is stored in formatted form with IMType.WhatsApp, and the email field is
            // left at its default.
            model.parent.value = Parent(imIdentifier = formatPhoneNumber(phone), imType = IMType.WhatsApp)
        }
    }

    /**
     * Builds the phone form; modes 1 and 3 both use it and differ only in the bot message shown.
     */
    fun showForm(message: Int) {
        binding.botMessages.showMessage(message)
        // Clearing the container first keeps a repeated call from stacking a second form.
        binding.form.removeAllViews()
        val layout = SetupCoppaWhatsappBinding.inflate(layoutInflater, binding.form, true)
        layout.field.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        layout.field.onTextEntered {
            AnalyticsTracker.track(analytics, AnalyticsEvent2("enterCharInParentPage", true))
        }
        // Pre-fills from the ViewModel so a phone entered before the view was recreated reappears.
        layout.field.setText(model.parent.value?.imIdentifier)
        layout.field.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onPhoneEntered(layout.field.text)
            }
            // Returning false leaves the action unconsumed, so the editor's default Done handling
            // still runs.
            false
        }
        // Parsing before onSubmit makes the send button use the current text even when Done was
        // never pressed.
        binding.send.setOnClickListener {
            onPhoneEntered(layout.field.text)
            onSubmit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsTracker.track(analytics, AnalyticsEvent2("Setup12Start", true))

        val bot = botManager.getBot(Bot.Lucy)
        binding.toolbar.title.text = bot.name
        binding.toolbar.setNavigationAction {
            findNavController().navigateUp()
        }
        binding.toolbar.setInfoAction {
            // The privacy URL resource is formatted with the device language code.
            val uri = getString(R.string.url_privacy_policy, Locale.getDefault().language)
            val arguments = Bundle()
            arguments.putString("uri", uri)
            findNavController().navigate(R.id.showUrl, arguments, null)
        }

        bot.avatar().observe(viewLifecycleOwner) { avatar ->
            binding.botMessages.avatar.xavatar = avatar
        }

        binding.profile.bind(preferences.displayName(), preferences.picture())

        // While a submit is pending the send button stays disabled, so a second request cannot
        // start before the first returns.
        model.result.asStateFlow().isLoading().observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.send.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
                binding.send.isEnabled = true
            }
        }

        // Only Error states are shown here; success produces no output in this observer.
        model.result.asStateFlow().observe(viewLifecycleOwner) { result ->
            if (result is ResultState.Error) {
                result.withMessage { message, _ ->
                    messageDisplayer.showErrorText(message)
                }
            }
        }

        // mode 1: WhatsApp, 2: e-mail, 3: unknown contact method
        when (args.mode) {
            1 -> showForm(R.string.setup_parent_coppa_whatsapp_message)
            // Mirrors showForm for e-mail, without the phone formatting watcher and using
            // onEmailEntered and the stored email instead.
            2 -> {
                binding.botMessages.showMessage(R.string.setup_parent_coppa_email_message)
                binding.form.removeAllViews()
                val layout = SetupCoppaEmailBinding.inflate(layoutInflater, binding.form, true)
                layout.field.onTextEntered {
                    AnalyticsTracker.track(analytics, AnalyticsEvent2("enterCharInParentPage", true))
                }
                layout.field.setText(model.parent.value?.email)
                layout.field.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onEmailEntered(layout.field.text)
                    }
                    false
                }
                binding.send.setOnClickListener {
                    onEmailEntered(layout.field.text)
                    onSubmit()
                }
            }
            3 -> showForm(R.string.setup_parent_coppa_unknown_message)
            else -> findNavController().navigateUp()
        }
    }

    /**
     * Holds the current parent entry and the submit result.
     */
    class Model(val setup: SetupState) : ViewModel() {

        var parent: MutableStateFlow<Parent?> = MutableStateFlow(null)

        val result: MutableStateFlow<ResultState<Unit>> = emptyResultFlow()

        fun submit(picture: ByteArray?, parent: Parent) {
            // Loading is set before the coroutine starts so observers disable send at once; the
            // value returned by registerParent then replaces it, whether success or error.
            result.tryEmit(ResultState.Loading)
            viewModelScope.launch {
                result.value = setup.registerParent(picture, parent)
            }
        }
    }
}
