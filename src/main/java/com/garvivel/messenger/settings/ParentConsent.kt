/*
 * Settings row that shows the parent's recorded contact and drives the consent form from a
 * preference. Its view model merges the stored parentConsent flag with the account's parent
 * details into one Boolean flow. bind fills the contact text, hands that flow to
 * ParentConsentCollector in the item's scope and wires the resend-to-myself button, while
 * setEnabled toggles both resend buttons.
 */
package com.garvivel.messenger.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.AppSettings
import app.main.core.PreferenceFlow
import app.main.core.PreferenceKeys
import app.main.core.SettingsStore
import app.main.core.api.ApiProvider
import app.main.core.api.ApiService
import app.main.core.consent.ParentalConsentManager
import app.main.core.data.DatabaseFactory
import app.main.core.databinding.ParentConsentBinding
import app.main.core.settings.ParentConsentClickListener
import app.main.core.settings.ParentConsentCollector
import app.main.core.settings.SettingsItem
import app.utils.android.collectIn as collect
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.garvivel.android.messenger.R
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParentConsent @Inject constructor(
    val api: ApiProvider<ApiService>,
    val settings: SettingsStore,
    val accountSettings: AppSettings,
    val parentalConstent: ParentalConsentManager
) : SettingsItem<ParentConsentBinding>() {

    class Model @Inject constructor(
        settings: SettingsStore,
        accountSettings: AppSettings
    ) : ViewModel() {
        /**
         * The preference defaults to false when unset, so the form then depends only on the
         * parent's contact details.
         */
        val consentFlow: Flow<Boolean> = ConsentFlow(
            PreferenceFlow(settings.dataStore.data, PreferenceKeys.parentConsent, false),
            accountSettings
        )

        class ConsentFlow(
            private val upstream: Flow<Boolean>,
            private val accountSettings: AppSettings
        ) : Flow<Boolean> {
            class ConsentFlowCollector(
                private val collector: FlowCollector<Boolean>,
                private val consentFlow: ConsentFlow
            ) : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    // The account is read at each upstream emission, so a parent change shows only
                    // once the preference emits again.
                    val parent = consentFlow.accountSettings.account()?.parent
                    // Example: flag false with a parent lacking contact details gives true; flag
                    // false with no parent gives false; flag true always gives true.
                    val showForm = value || (parent != null && !parent.hasContactDetails())
                    collector.emit(showForm)
                }
            }
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                upstream.collect(ConsentFlowCollector(collector, this))
            }
        }
    }

    override fun key(): String = "parent_consent"
    override fun icon(): Int = R.drawable.ic_settings_phone
    override fun title(): Int = R.string.settings_parent_validation

    override fun isAvailable(): Boolean {
        return true
    }

    override fun bind(binding: ParentConsentBinding, fragment: SettingsFragment) {
        super.bind(binding, fragment)

        // The model is scoped to the fragment, so rebinding within its lifetime reuses the same
        // flow.
        val model = ViewModelProvider(fragment).get(Model::class.java)

        val account = accountSettings.account()
        val parent = account?.parent
        // Contact shown by priority email, then messaging id, then phone; with none, the text is
        // left unchanged.
        if (parent != null && !parent.emailAddress.isNullOrEmpty()) {
            binding.parent.text = fragment.getString(R.string.settings_parent_validation_email, parent.emailAddress)
        } else if (parent != null && !parent.imIdentifier.isNullOrEmpty()) {
            binding.parent.text = fragment.getString(
                R.string.settings_parent_validation_messaging,
                parent.imType?.let { fragment.getString(it.localizedName) } ?: "",
                parent.imIdentifier
            )
        } else if (parent != null && !parent.phoneNumber.isNullOrEmpty()) {
            val rawPhone = parent.phoneNumber
            // Phone is parsed and shown in international format; a number that fails to parse
            // leaves pretty null.
            val pretty = rawPhone?.let {
                val phoneNumber = DatabaseFactory.parsePhoneNumber(it)
                phoneNumber?.run {
                    DatabaseFactory.formatPhoneNumber(this, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                }
            }
            binding.parent.text = fragment.getString(R.string.settings_parent_validation_phone, pretty)
        }
        collect(model.consentFlow, scope(), ParentConsentCollector(this, binding, fragment, null))

        binding.resendMyself.setOnClickListener(ParentConsentClickListener(this, fragment))
    }

    override fun setEnabled(binding: ParentConsentBinding, enabled: Boolean, fragment: SettingsFragment) {
        super.setEnabled(binding, enabled, fragment)

        binding.resend.isEnabled = enabled
        binding.resendMyself.isEnabled = enabled
    }
}
