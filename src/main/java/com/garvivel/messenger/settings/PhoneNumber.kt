/*
 * Settings section that shows the account's phone number and lets the user submit a new one.
 * onBind gets a fragment-scoped Model whose account flow feeds PhoneFieldBinder. It also wires the
 * keyboard action and the update button to one submit path. That path validates the number,
 * formats it and starts a PhoneUpdateTask only when the result differs from the stored number.
 * onEnabledChanged switches both inputs together.
 */
package com.garvivel.messenger.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.AccountSettings
import app.messenger.core.api.ApiService
import app.messenger.core.api.ServiceProvider
import app.messenger.core.databinding.PhoneNumberBinding
import app.messenger.core.settings.PhoneFieldBinder
import app.messenger.core.settings.PhoneUpdateTask
import app.messenger.core.settings.SettingsSection
import shared.app.core.phone.formatPhoneNumber
import app.utils.android.collectIn
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.messages.Account
import kotlinx.coroutines.flow.Flow

class PhoneNumber(
    private val settings: AccountSettings,
    private val api: ServiceProvider<ApiService>
) : SettingsSection<PhoneNumberBinding>() {
    class Model(settings: AccountSettings) : ViewModel() {
        val accountFlow: Flow<Account?> = u.a.p2.i0(settings.accountFlow)
    }

    override fun onBind(binding: PhoneNumberBinding, fragment: SettingsFragment) {
        super.onBind(binding, fragment)

        val model = ViewModelProvider(fragment).get(Model::class.java)

        // The listener always returns true, so the keyboard action is consumed even when
        // validation fails.
        binding.phone.setOnEditorActionListener { _, _, _ -> submitPhoneNumber(binding, fragment); true }
        binding.update.setOnClickListener { submitPhoneNumber(binding, fragment) }
        collectIn(model.accountFlow, scope, PhoneFieldBinder(binding))
    }

    override fun onEnabledChanged(binding: PhoneNumberBinding, enabled: Boolean, fragment: SettingsFragment) {
        super.onEnabledChanged(binding, enabled, fragment)
        binding.phone.isEnabled = enabled
        binding.update.isEnabled = enabled
    }

    override val iconRes = R.drawable.ic_settings_phone
    override val titleRes = R.string.settings_phone
    /**
     * Counts as empty when there is no account or its phone number is null or empty.
     */
    override fun isEmpty() = settings.account?.phoneNumber.isNullOrEmpty()

    private fun submitPhoneNumber(binding: PhoneNumberBinding, fragment: SettingsFragment) {
        val (phone, supported) = binding.phone.validPhoneNumber
        if (phone == null) {
            fragment.showErrorResource(R.string.input_phone_invalid)
        } else if (!supported) {
            fragment.showErrorResource(R.string.input_phone_not_supported)
        } else {
            val normalizedPhone = formatPhoneNumber(phone)

            // Compares the formatted form, so input that formats to the stored number does nothing
            // and shows no message.
            if (normalizedPhone != settings.account?.phoneNumber) {
                fragment.openSectionForResult(key, PhoneUpdateTask(this, normalizedPhone, fragment))
            }
        }
    }
}
