/*
 * Implements a login screen that takes a phone number with its country code and a password, and
 * sends both to a view model that only forwards calls to a SetupManager. Text watchers turn the
 * send and forgot buttons on or off from the trimmed field lengths, and the buttons and the
 * keyboard's Go key start login or a password reset. The manager's registration and reset-password
 * flows feed back through the model as state flows. The fragment observes them to switch the
 * loading indicators and buttons, and to show errors, a status-449 alert or a success message.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.text.trimmedLength
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.kit.android.hideKeyboard
import app.utils.android.collectWith as observe
import app.main.core.avatars.XAvatars
import app.main.core.base.prefs
import databinding.FragmentAuthBinding
import app.main.core.dialogs.showAlert
import app.messenger.core.model.result.isLoading as loadingState
import app.main.core.model.identity.UserIdentifier
import app.messenger.core.model.result.ResultState
import base.BindingFragment as BaseFragment
import app.main.core.setup.shared.SetupManager
import unnamed.ErrorSnackbar as MessageDisplayer
import com.garvivel.android.messenger.R
import com.garvivel.messenger.setup.webservices.ResetPassword
import messaging.MessageChannel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AuthFragment : BaseFragment<FragmentAuthBinding>() {

    /**
     * Created lazily, so the message helper is only built when the first error or success message
     * is shown.
     */
    private val toaster by lazy { MessageDisplayer(this) }

    private val model by viewModels<Model>()
    private val session by prefs()

    // Phone number typed by the user, combined with the selected country
    private val identifier: UserIdentifier
        get() {
            // A null field is treated as an empty number instead of failing.
            val rawPhoneNumber = binding.identifierEditText.text?.trim() ?: ""
            val cc = binding.identifierEditText.countryCode

            return UserIdentifier.fromNumber(rawPhoneNumber, cc)
        }

    private fun submitLogin() {
        val identifier = identifier
        val password = binding.password.text?.trim().toString()
        val locale = session.locale

        model.pressSubmit(identifier, password, locale)
    }

    private fun requestPasswordReset(requestViaEmail: Boolean) {
        val identifer = identifier

        model.pressReset(identifer, requestViaEmail)
    }

    private fun onResetPasswordError(message: String, code: Int) {
        if (code == 449) {
            // Status 449 is answered with an alert instead of a plain message
            showAlert(requireContext()) {
                setMessage(message)
            }
        } else {
            toaster.showErrorText(message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.identifierEditText.addTextWatcher { editable ->
            binding.forgot.isEnabled = (editable?.trimmedLength() ?: 0) > 2
            // Send needs at least 3 trimmed identifier characters and at least 6 trimmed password
            // characters, so "123" with "abcde" stays disabled and "123" with "abcdef" enables it;
            // forgot needs only the identifier.
            binding.send.isEnabled = (editable?.trimmedLength() ?: 0) > 2 && binding.password.text.trimmedLength() >= 6
        }
        binding.password.doAfterTextChanged { editable ->
            binding.send.isEnabled = (editable?.trimmedLength() ?: 0) >= 6 && (binding.identifierEditText.text?.trimmedLength() ?: 0) > 2
        }
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_GO) {
                // Checking the button's state makes the Go key follow the same length rules and
                // the loading lockout as a tap.
                if(binding.send.isEnabled) {
                    submitLogin()
                }
            }
            // Returning false leaves the action unconsumed, so the editor still does its default
            // handling.
            false
        }
        binding.forgot.setOnClickListener {
            // The forgot button always asks for the non-email channel.
            requestPasswordReset(false)
        }
        binding.send.setOnClickListener {
            hideKeyboard()
            submitLogin()
        }

        model.registrationState.loadingState().observe(viewLifecycleOwner) { loading ->
            if(loading) {
                binding.forgot.isEnabled = false
                binding.send.isEnabled = false

                binding.loading.isVisible = true
            } else {
                binding.loading.isVisible = false

                // When loading ends, both buttons are enabled regardless of the field lengths,
                // until the next edit runs the watchers again.
                binding.send.isEnabled = true
                binding.forgot.isEnabled = true
            }
        }
        model.registrationState.observe(viewLifecycleOwner) {
            if(it is ResultState.Failure) {
                // The error code is ignored here, so the 449 alert applies only to password
                // resets.
                it.handleError { message, _ ->
                    toaster.showErrorText(message)
                }
            }
        }
        model.resetPasswordState.loadingState().observe(viewLifecycleOwner) { loading ->
            if(loading) {
                binding.forgot.isEnabled = false

                binding.forgotLoading.isVisible = true
            } else {
                // Invisible keeps the spinner's layout space, unlike the registration spinner,
                // which is hidden with isVisible and so takes no space.
                binding.forgotLoading.isInvisible = true

                binding.forgot.isEnabled = true
            }
        }
        model.resetPasswordState.observe(viewLifecycleOwner) {
            if(it is ResultState.Success) {
                it.handle { data ->
                    MessageDisplayer.showSuccess(toaster, when (data.channel) {
                        MessageChannel.Sms -> R.string.login_forgot_password_sent_sms
                        MessageChannel.Email -> R.string.login_forgot_password_sent_mail
                    })
                }
            }
            else if(it is ResultState.Failure) {
                // Passes each failure's message and code to the handler that picks an alert or a
                // plain message.
                it.handleError(::onResetPasswordError)
            }
        }
    }

    class Model(
        private val setup: SetupManager,
        private val xavatars: XAvatars
    ) : ViewModel() {

        /**
         * Read-only views, so the fragment can observe the manager's state but never set it.
         */
        val registrationState = setup.registrationFlow.asStateFlow()
        val resetPasswordState = setup.resetPasswordFlow.asStateFlow()

        init {
            // Keeps the avatars flow collected for as long as the model lives
            viewModelScope.launch {
                xavatars.updates.collect()
            }
        }

        /**
         * The locale may be null, for example when the session has none stored; it is forwarded
         * unchanged.
         */
        fun pressSubmit(identifier: UserIdentifier, password: String, locale: String?) {
            setup.login(identifier, password, locale)
        }

        fun pressReset(identifier: UserIdentifier, email: Boolean) {
            setup.resetPassword(identifier, email)
        }
    }
}
