/*
 * Collects a parent's phone number during setup and sends it, with the saved avatar bytes, through
 * SetupService. The phone input reports a pair of a number and a supported flag. The fragment
 * keeps the number in Model.validPhoneNumber only when it is supported, and that flow shows or
 * hides the send button. Tapping send sets Model.events to Loading, then a coroutine in the view
 * model's scope replaces it with the sendParent result. Observers of events disable the inputs
 * while loading and show the message of an Error result.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvivel.android.messenger.R
import unnamed.AnalyticsTracker as AnalyticsManager
import com.garvivel.messenger.bots.Bot
import com.garvivel.messenger.model.messages.Parent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import unnamed.BotManager
import app.messenger.core.model.result.ResultState as Resource
import databinding.ParentBinding
import app.messenger.core.ui.showMessages as setBotMessage
import app.messenger.core.ui.setupPreferences
import com.garvivel.messenger.analytics.SetupEvent as AnalyticsEvent
import base.BindingFragment as BaseBotFragment
import shared.app.client.setup.steps.SetupPreferences
import shared.app.client.setup.steps.SetupService
import com.garvivel.messenger.analytics.track
import shared.app.core.phone.formatPhoneNumber
import app.messenger.core.model.result.isLoading
import app.messenger.core.model.result.resourceFlow
import unnamed.ErrorSnackbar as MessageDisplayer
import app.utils.android.collectWith as observe

class ParentFragment : BaseBotFragment<ParentBinding>() {

    class Model(val setup: SetupService) : ViewModel() {
        /**
         * Null means there is no usable number, which keeps the send button hidden and makes a tap
         * on send do nothing.
         */
        var validPhoneNumber = MutableStateFlow<PhoneNumber?>(null)

        val events: MutableStateFlow<Resource<Unit>> = resourceFlow()
    }

    val model by viewModels<Model>()

    val setup: SetupPreferences by setupPreferences()

    private val helper by lazy { MessageDisplayer(this) }

    @Inject
    lateinit var botManager: BotManager

    @Inject
    lateinit var analytics: AnalyticsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        analytics.track(AnalyticsEvent("Setup12Start", true))
        val lucy = botManager.getBot(Bot.Lucy)

        binding.toolbar.title.text = lucy.name

        lucy.avatarFlow().observe(viewLifecycleOwner) { binding.botMessages.avatar.setXavatar(it) }

        binding.botMessages.setBotMessage(R.string.setup_parent_message)
        binding.identity.setValues(setup.nickname(), setup.avatarBytes())

        // Changing the country changes how the digits are read, so the pair is read again and the
        // stored number is updated, or cleared when it is not supported.
        binding.phone.setOnCountryChangeListener { binding.phone.validPhoneNumber.let { (valid, ok) -> model.validPhoneNumber.value = if (ok) valid else null } }
        binding.phone.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // A null number shows the invalid message, and a number whose flag is false shows
                // the not-supported message. In every case the stored value follows the flag.
                val (valid, ok) = binding.phone.validPhoneNumber
                if (valid == null) {
                    helper.showErrorRes(R.string.input_phone_invalid)
                } else if (!ok) {
                    helper.showErrorRes(R.string.input_phone_not_supported)
                }
                model.validPhoneNumber.value = if (ok) valid else null
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false
            }
        })

        binding.phone.addPostChangeAction { analytics.track(AnalyticsEvent("enterCharInParentPage", true)) }

        binding.send.setOnClickListener {
            model.validPhoneNumber.value?.let { phone ->
                val model = model
                val bytes = setup.avatarBytes()
                val parent = Parent(phoneNumber = formatPhoneNumber(phone))
                // Loading is set before the coroutine starts, so the loading observer disables the
                // phone field and send button before the request runs. This keeps a second tap
                // from starting another send.
                model.events.tryEmit(Resource.Loading)
                model.viewModelScope.launch {
                    // The coroutine runs in viewModelScope, so the result is stored even if the
                    // view is destroyed first. The state flow then holds it for observers that
                    // subscribe later.
                    model.events.value = model.setup.sendParent(bytes, parent)
                }
            }
        }

        // Update the "send" button UI depending on the validity of the input
        model.validPhoneNumber.observe(viewLifecycleOwner) {
            binding.send.visibility = if (it != null) View.VISIBLE else View.GONE
        }

        // The loading state disables both inputs and shows the progress view; any other state
        // reverses all three.
        model.events.asStateFlow().isLoading().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.phone.isEnabled = false
                binding.send.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
                binding.send.isEnabled = true
                binding.phone.isEnabled = true
            }
        }

        // Only Error results produce output here; Loading and success states show no message.
        model.events.asStateFlow().observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Error) {
                resource.withMessage { message, _ -> helper.showErrorText(message) }
            }
        }
    }
}
