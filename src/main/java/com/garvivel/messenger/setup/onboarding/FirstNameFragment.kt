/*
 * An onboarding step where the user types a first name inside a bot conversation. The fragment
 * strips emojis and digits from the typed text and passes it to FirstNameViewModel.submitName.
 * That method routes the name into either pendingName, where it waits for confirmation, or answer,
 * where it is accepted. Observers of these two state flows switch which form, bot messages and
 * editor action are shown. The save button stores answer in preferences and moves on to the
 * birthday step.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.text.Spannable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.text.getSpans
import androidx.core.view.isVisible
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.extensions.common.isOniVersion
import app.utils.android.collectWith as observe
import app.extensions.common.onDone
import unnamed.BotManager
import databinding.FirstNameBinding
import com.garvivel.messenger.analytics.SetupEvent as AnalyticsEvent
import base.BindingFragment as BaseOnboardingFragment
import com.garvivel.messenger.analytics.track
import app.messenger.core.ui.isValid
import app.messenger.core.ui.onNavigationClick
import app.messenger.core.ui.onPrivacyClick
import app.messenger.core.ui.quote
import app.messenger.core.ui.setupPreferences
import app.messenger.core.ui.showMessages
import app.messenger.core.ui.showTexts
import app.messenger.core.util.log.logError
import com.garvivel.android.messenger.R
import unnamed.AnalyticsTracker as AnalyticsManager
import com.garvivel.messenger.bots.Bot
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale
import javax.inject.Inject

class FirstNameFragment : BaseOnboardingFragment<FirstNameBinding>() {

    private val viewModel: FirstNameViewModel by viewModels()
    private val preferences by setupPreferences()
    @Inject lateinit var botManager: BotManager
    @Inject lateinit var analytics: AnalyticsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val lucy = botManager.getBot(Bot.Lucy)

        binding.toolbar.onNavigationClick { findNavController().navigateUp() }
        binding.toolbar.title.text = lucy.name
        // The privacy action is wired only on this variant, and the policy URL is filled in with
        // the device's language code.
        if (requireContext().isOniVersion) {
            binding.toolbar.onPrivacyClick {
                val navController = findNavController()
                val url = getString(R.string.url_privacy_policy,
                    Locale.getDefault().language)
                navController.navigate(R.id.showUrl,
                    Bundle().apply { putString("uri", url) }, null)
            }
        }
        // Both avatar views follow the bot's avatar flow for as long as the view lifecycle lasts.
        lucy.avatar.observe(viewLifecycleOwner) { avatar ->
            binding.botMessages.avatar.xavatar = avatar
            binding.botAnswer.avatar.xavatar = avatar
        }
        binding.headerView.setStep(preferences.step, preferences.stepCount)
        val nameListener = TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                var text: CharSequence = v.text
                // Strip emojis, then digits, from the typed name
                val processed: CharSequence = runCatching {
                    // REPLACE_STRATEGY_ALL wraps each emoji EmojiCompat recognises in an
                    // EmojiSpan. If the result is null, or the call throws (EmojiCompat.get throws
                    // when it has not been initialised), the error is logged and the raw text is
                    // kept.
                    EmojiCompat.get().process(text.toString(), 0, text.length,
                        Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_ALL) ?: text
                }.recover {
                    logError(it)
                    text
                }.getOrThrow()
                if (processed is Spannable) {
                    var result: CharSequence = processed
                    // Spans are removed from last to first so the offsets still to be removed stay
                    // valid. For "Al😀x😀" the spans are [2,4) and [5,7); cutting [5,7) first and
                    // then [2,4) leaves "Alx".
                    processed.getSpans<EmojiSpan>()
                        .map { processed.getSpanStart(it) until processed.getSpanEnd(it) }
                        .reversed()
                        .forEach { result = result.replaceRange(it, "") }
                    text = result
                }
                // Digits are dropped anywhere in the name before trimming, so " Ann3 " becomes
                // "Ann". The cleaned name is written back to the field.
                val name = text.filterNot { it.isDigit() }.trim().toString()
                v.text = name
                if (name.isEmpty()) {
                    // An empty name stops here and reports the action as handled. A submitted name
                    // falls through to false.
                    return@OnEditorActionListener true
                }
                viewModel.submitName(name, isTest = false)
            }
            false
        }
        binding.firstName.setOnEditorActionListener(nameListener)
        binding.editButton.setOnClickListener {
            // Clearing pendingName makes its observer show the name form again.
            viewModel.pendingName.value = null
        }
        binding.confirmButton.setOnClickListener {
            // The pending name must be read before it is cleared; in the other order answer would
            // become null.
            viewModel.answer.value = viewModel.pendingName.value
            viewModel.pendingName.value = null
        }
        binding.saveButton.setOnClickListener {
            // Save does nothing until an answer exists.
            viewModel.answer.value?.let { name ->
                analytics.track(AnalyticsEvent(ANALYTIC_KEY, true))
                preferences.firstName = name
                findNavController().navigate(R.id.birthdayStep, Bundle(), null)
            }
        }

        viewModel.pendingName.observe(viewLifecycleOwner) { pendingName ->
            if (pendingName.isNullOrEmpty()) {
                binding.botMessages.showMessages(
                    R.string.setup_firstname_message_1,
                    R.string.setup_firstname_message_2
                )
                binding.firstNameForm.isVisible = true
                binding.confirmForm.isVisible = false
            } else {
                binding.botMessages.showTexts(
                    getString(R.string.setup_firstname_confirm, pendingName)
                )
                binding.firstNameForm.isVisible = false
                binding.confirmForm.isVisible = true
            }
        }

        viewModel.answer.observe(viewLifecycleOwner) { answer ->
            if (answer.isNullOrEmpty()) {
                binding.answer.isVisible = false
                // Restores nameListener, because the answer branch below installs an onDone
                // handler on the same field that resets both flows through submitName(null).
                binding.firstName.setOnEditorActionListener(nameListener)
            } else {
                binding.botAnswer.showTexts(
                    getString(R.string.setup_firstname_message_3, answer.quote())
                )
                binding.answer.isVisible = true
                binding.firstName.onDone {
                    viewModel.submitName(null, isTest = false)
                }
            }
        }

        // Runs only while both flows are still null, so a kept ViewModel does not submit the
        // stored name again. Submitting with isTest true puts the stored name straight into
        // answer; an empty name leaves the answer hidden.
        if (viewModel.answer.value == null && viewModel.pendingName.value == null) {
            val firstName = preferences.firstName ?: ""
            viewModel.submitName(firstName, isTest = true)
            binding.firstName.setText(firstName)
        }
    }

    class FirstNameViewModel : ViewModel() {
        // Name waiting for the user's confirmation
        val pendingName = MutableStateFlow<String?>(null)
        /**
         * The accepted name, which the save button reads.
         */
        val answer = MutableStateFlow<String?>(null)

        /**
         * A null name clears both flows. A valid, non-test name waits in pendingName and clears
         * answer. Any other name, test or invalid, becomes answer and clears pendingName.
         */
        fun submitName(name: String?, isTest: Boolean) {
            when {
                name == null -> {
                    if (answer.value != null) answer.value = null
                    if (pendingName.value != null) pendingName.value = null
                }
                !isTest && name.isValid -> {
                    pendingName.value = name
                    if (answer.value != null) answer.value = null
                }
                else -> {
                    if (pendingName.value != null) pendingName.value = null
                    answer.value = name
                }
            }
        }
    }

    companion object {
        /**
         * Key sent with the setup analytics event when the name is saved.
         */
        private const val ANALYTIC_KEY = "chooseName"
    }
}
