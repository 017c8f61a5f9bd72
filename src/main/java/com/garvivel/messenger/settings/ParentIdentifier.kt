/*
 * Settings section for viewing and changing the account's parent contact, which is a messaging id,
 * a phone number or an email. A fragment-scoped Model holds the edited parent in a StateFlow and
 * derives whether editing is allowed. Each input's editor action validates the input and writes a
 * new Parent into that flow, while binders collected in the section scope push flow values back
 * into the views. submitParent compares the edited parent with the stored one before any update
 * starts.
 */
package com.garvivel.messenger.settings

import android.telephony.PhoneNumberFormattingTextWatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.AccountSettings
import unnamed.AppSettings
import app.messenger.core.PreferenceKeys
import app.messenger.core.PreferenceValueFlow
import app.messenger.core.api.ApiService
import app.messenger.core.api.ServiceProvider
import app.messenger.core.databinding.ParentIdentifierBinding
import app.messenger.core.settings.ParentEditableBinder
import app.messenger.core.settings.ParentFieldsBinder
import app.messenger.core.settings.ParentLockBinder
import app.messenger.core.settings.ParentUpdateTask
import app.messenger.core.settings.SettingsSection
import shared.app.core.phone.formatPhoneNumber
import shared.app.core.phone.parsePhoneNumber
import app.utils.android.collectIn
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.messages.Parent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import java.util.Locale

class ParentIdentifier(
    private val api: ServiceProvider<ApiService>,
    private val settings: AppSettings,
    private val accountSettings: AccountSettings
) : SettingsSection<ParentIdentifierBinding>() {
    /**
     * Fetched through ViewModelProvider(fragment), so onBind and onEnabledChanged share one
     * instance per fragment.
     */
    class Model(settings: AppSettings, accountSettings: AccountSettings) : ViewModel() {
        /**
         * Starts from the stored account's parent, or null when there is no account or parent, and
         * is overwritten by each successful submit.
         */
        val parent = MutableStateFlow(accountSettings.account?.parent)
        val enabled = MutableStateFlow(true)

        // The parent can only be changed while the section is enabled and neither the
        // account nor the settings preference lock it.
        val canChangeParentId =
            combine(
                enabled,
                accountSettings.accountFlow.map { it?.parentLocked ?: false },
                PreferenceValueFlow(settings.dataStore.data, PreferenceKeys.settingsLocked, false)
            ) { isEnabled, parentLocked, settingsLocked ->
                isEnabled && !parentLocked && !settingsLocked
            }
    }

    override val key: String
        get() = "parent_identifier"
    override val iconRes = R.drawable.ic_settings_phone
    /**
     * Picks the title from the stored parent's identifier type; with no account or no parent it
     * yields 0, not a string resource.
     */
    override val titleRes
        get() =
            when (identifierTypeOf(accountSettings.account?.parent)) {
                IdentifierType.Email -> R.string.settings_parent_email
                IdentifierType.PhoneNumber -> R.string.settings_parent_phone
                IdentifierType.Messaging -> R.string.settings_parent_messaging
                null -> 0
            }

    override fun onBind(binding: ParentIdentifierBinding, fragment: SettingsFragment) {
        super.onBind(binding, fragment)
        val model = ViewModelProvider(fragment).get(Model::class.java)
        // Reformats what is typed into the messaging-id field as a phone number, matching how
        // submitImParent parses it.
        binding.imId.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        collectIn(model.parent, scope, ParentFieldsBinder(this, fragment, binding, model))
        // Each listener returns its submit method's result, so the editor action counts as handled
        // only when a new parent was written.
        binding.email.setOnEditorActionListener { _, _, _ -> submitEmailParent(binding, fragment, model) }
        binding.phone.setOnEditorActionListener { _, _, _ -> submitPhoneParent(binding, fragment, model) }
        binding.imId.setOnEditorActionListener { _, _, _ -> submitImParent(binding, fragment, model) }
        collectIn(model.canChangeParentId, scope, ParentEditableBinder(binding))
        // settingsLocked is collected here for ParentLockBinder and separately inside
        // canChangeParentId for editability.
        collectIn(
            PreferenceValueFlow(settings.dataStore.data, PreferenceKeys.settingsLocked, false),
            scope,
            ParentLockBinder(binding)
        )
    }

    /**
     * Pushes the flag into the shared Model so canChangeParentId recomputes and
     * ParentEditableBinder updates the fields.
     */
    override fun onEnabledChanged(binding: ParentIdentifierBinding, enabled: Boolean, fragment: SettingsFragment) {
        super.onEnabledChanged(binding, enabled, fragment)
        ViewModelProvider(fragment).get(Model::class.java).enabled.value = enabled
    }

    /**
     * Messaging id wins over phone number, and any other non-null parent counts as Email. For
     * example, a parent with both a messaging id and a phone number is Messaging, and one with
     * neither is Email.
     */
    private fun identifierTypeOf(parent: Parent?): IdentifierType? =
        when {
            parent == null -> null
            !parent.messagingId.isNullOrEmpty() -> IdentifierType.Messaging
            !parent.phoneNumber.isNullOrEmpty() -> IdentifierType.PhoneNumber
            else -> IdentifierType.Email
        }

    /**
     * Accepts trimmed text containing '@', so "a@b" is stored and "ab" shows the invalid-email
     * error. Null text returns false with no error.
     */
    private fun submitEmailParent(binding: ParentIdentifierBinding, fragment: SettingsFragment, model: Model): Boolean {
        val text = binding.email.text
        var submitted = false
        if (text != null) {
            val email = text.trim().toString()
            if (!email.contains("@")) {
                fragment.showErrorResource(R.string.input_email_invalid)
            } else {
                model.parent.value = Parent(email)
                submitted = true
            }
        }
        return submitted
    }

    // The messaging id is entered as a phone number of the selected messaging app.
    private fun submitImParent(binding: ParentIdentifierBinding, fragment: SettingsFragment, model: Model): Boolean {
        // Keeps the messaging app already on the edited parent; with no parent or no app the
        // action returns false silently.
        val messagingApp = model.parent.value?.messagingApp ?: return false
        val text = binding.imId.text ?: return false
        val phone = parsePhoneNumber(text.trim().toString(), Locale.getDefault().country)
        if (phone == null) {
            fragment.showErrorResource(R.string.input_phone_invalid)
            return false
        }
        model.parent.value = Parent(messagingId = formatPhoneNumber(phone), messagingApp = messagingApp)
        return true
    }

    private fun submitPhoneParent(binding: ParentIdentifierBinding, fragment: SettingsFragment, model: Model): Boolean {
        // A null number is reported as invalid before the supported flag is checked, so each
        // failure shows one error.
        val (phone, supported) = binding.phone.validPhoneNumber
        if (phone == null) {
            fragment.showErrorResource(R.string.input_phone_invalid)
            return false
        }
        if (!supported) {
            fragment.showErrorResource(R.string.input_phone_not_supported)
            return false
        }
        model.parent.value = Parent(phoneNumber = formatPhoneNumber(phone))
        return true
    }

    /**
     * Does nothing without an edited parent. Parents are compared by identifier, so re-entering
     * the stored value shows the no-change message instead of opening the section for a
     * ParentUpdateTask.
     */
    fun submitParent(fragment: SettingsFragment, model: Model) {
        val parent = model.parent.value ?: return
        if (parent.identifier == accountSettings.account?.parent?.identifier) {
            fragment.showMessageResource(R.string.settings_parent_nochange)
        } else {
            fragment.openSectionForResult(key, ParentUpdateTask(this, parent, fragment))
        }
    }

    enum class IdentifierType {
        Email,
        PhoneNumber,
        Messaging
    }
}
