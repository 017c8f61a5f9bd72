/*
 * Runs the onboarding step where the user picks a birth date, confirms it and sends it on. Picker
 * changes clear any confirmed date that no longer matches, and the confirm button stores the shown
 * date in the view model's birthDate. A collector on that state toggles between the confirm button
 * and a bot answer showing the date. Send saves the date to the preferences, works out the age and
 * either opens the push configuration step or starts registration. The registration state drives
 * the loading lock and the error snackbar, and a saved birth date is restored when none is
 * confirmed yet.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.utils.android.collectWith as collect
import app.common.ktx.isPushPrerequisiteMet
import unnamed.BotManager
import app.messenger.core.bots.BotMessageFormatter
import app.messenger.core.databinding.BirthdayBinding
import unnamed.ErrorSnackbar as MessageDisplayer
import app.messenger.core.model.result.ResultState
import com.garvivel.messenger.analytics.SetupEvent as AnalyticsEvent2
import app.messenger.core.setup.flow.SetupFragment
import app.messenger.core.setup.flow.SetupRepository
import com.garvivel.messenger.analytics.track as send
import app.messenger.core.ui.lazySetupPrefs
import app.messenger.core.ui.onBack
import app.messenger.core.ui.onClick
import app.messenger.core.ui.setMessages
import app.messenger.core.model.result.isLoading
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
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

class BirthdayFragment : SetupFragment<BirthdayBinding>() {

    /**
     * Holds the repository's registration state and the confirmed birth date, where null means no
     * date is confirmed yet.
     */
    class Model(val setup: SetupRepository) : ViewModel() {
        val registration: StateFlow<ResultState<Registration.Response>> = setup.registrationState().asStateFlow()
        val birthDate = MutableStateFlow<LocalDate?>(null)
    }

    val viewModel: Model by viewModels()
    val setupPrefs by lazySetupPrefs()
    private val binding get() = viewBinding as BirthdayBinding

    private val errorHandler by lazy { MessageDisplayer(this) }

    @Inject
    lateinit var botManager: BotManager
    @Inject
    lateinit var analytics: AnalyticsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bot = botManager.getBot(Bot.Tom)

        // Toolbar
        binding.toolbar.onBack { findNavController().navigateUp() }
        binding.toolbar.title.text = bot.name
        // The toolbar opens the privacy policy only when the push prerequisite holds, with the URL
        // built from the device language code.
        if (requireContext().isPushPrerequisiteMet()) {
            binding.toolbar.onClick {
                val url = getString(R.string.url_privacy_policy, Locale.getDefault().language)
                findNavController().navigate(R.id.showUrl,
                    bundleOf("uri" to url),
                )
            }
        }

        // Avatar
        bot.avatar.collect(viewLifecycleOwner) {
            binding.botMessages.avatar.xavatar = it
            binding.botAnswer.avatar.xavatar = it
        }

        // Bot messages and header
        binding.botMessages.setMessages(R.string.setup_birthday_message_1, R.string.setup_birthday_message_2)
        binding.header.bind(
            gender = setupPrefs.gender,
            checkPushPermission = setupPrefs.isPushAllowed
        )

        // The picker starts ten years before today; for a May date the month is passed as 4
        // because the picker counts months from zero.
        val old10 = LocalDate.now().minusYears(10L)
        binding.birthDate.init(
            old10.year, // year
            old10.monthValue - 1, // month is zero based
            old10.dayOfMonth,
        ) { _, year, month, day ->
            val pickedDate = viewModel.birthDate.value
            // Any picker change that differs from the confirmed date clears it, so the user has to
            // confirm again before send does anything.
            if (pickedDate == null || !(pickedDate.year == year && pickedDate.monthValue == (month + 1) && pickedDate.dayOfMonth == day)) {
                viewModel.birthDate.value = null
            }
        }
        // The limit is in epoch milliseconds: the local date-time three years back is read as UTC
        // seconds and multiplied by 1000.
        binding.birthDate.maxDate = LocalDateTime.now().plusYears(-3L).toEpochSecond(ZoneOffset.UTC) * 1000L

        // Confirm the date currently shown by the picker
        binding.confirm.setOnClickListener {
            // Adds one to the picker's zero-based month to get a LocalDate month.
            viewModel.birthDate.value =
                LocalDate.of(binding.birthDate.year, binding.birthDate.month + 1, binding.birthDate.dayOfMonth)
        }

        // Main logic
        binding.send.setOnClickListener {
            // Send is ignored while no date is confirmed.
            viewModel.birthDate.value?.let { birthDate ->
                analytics.send(AnalyticsEvent2("chooseBirthday", true))
                // With commit = false the edit is applied asynchronously; the date is stored as
                // its ISO-8601 string.
                setupPrefs._prefs.edit(commit = false) {
                    putString("birthDate", birthDate.toString())
                }
                // Counts whole years only, so someone one day short of their thirteenth birthday
                // gets 12 and takes the under-13 branch.
                val age = birthDate.until(LocalDate.now(), ChronoUnit.YEARS).toInt()
                if (age < 13) {
                    analytics.send(AnalyticsEvent2("Setup12Start", true))
                    // Under 13, the flow goes to the push configuration step when the prerequisite
                    // holds and does not register here; otherwise it registers at once.
                    if (requireContext().isPushPrerequisiteMet()) {
                        analytics.send(AnalyticsEvent2("showPushPermission", true))
                        findNavController().navigate(R.id.pushConfigStep, bundleOf())
                    } else {
                        submitRegistration()
                    }
                } else {
                    analytics.send(AnalyticsEvent2("Setup13Start", true))
                    submitRegistration()
                }
            }
        }

        // Null shows the confirm button and hides the answer; a date hides confirm and shows the
        // bot answer with the formatted date.
        viewModel.birthDate.collect(viewLifecycleOwner) { birthDate ->
            if (birthDate == null) {
                binding.answer.visibility = View.GONE
                binding.confirm.visibility = View.VISIBLE
            } else {
                binding.confirm.visibility = View.GONE
                val dateFormatted = BotMessageFormatter.format(requireContext(), birthDate)
                val base = getString(R.string.setup_birthday_answer, getString(R.string.setup_birthday_great), dateFormatted)
                binding.botAnswer.setMessages(base)
                binding.answer.visibility = View.VISIBLE
            }
        }
        // While registration is loading, back, the picker and send are disabled and the spinner is
        // shown; they all come back when loading ends.
        viewModel.registration.isLoading.collect(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.toolbar.back.isEnabled = false
                binding.birthDate.isEnabled = false
                binding.send.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
                binding.send.isEnabled = true
                binding.birthDate.isEnabled = true
                binding.toolbar.back.isEnabled = true
            }
        }
        // Only Error states are handled here, by showing their message in a snackbar.
        viewModel.registration.collect(viewLifecycleOwner) { registration ->
            if (registration is ResultState.Error) {
                registration.onError { message, _ -> errorHandler.showErrorText(message) }
            }
        }

        // Initial state from the saved preferences when no date is picked yet
        if (viewModel.birthDate.value == null) {
            // This runs only when nothing is confirmed, so a date kept by the view model is not
            // overwritten. The value is set before the picker moves, so the change listener, if it
            // fires, finds a matching date and keeps it.
            viewModel.birthDate.value = setupPrefs.birthDate
            setupPrefs.birthDate?.let { date ->
                binding.birthDate.updateDate(
                    date.year,
                    date.monthValue - 1,
                    date.dayOfMonth,
                )
            }
        }
    }

    /**
     * Registration reads its values from the preferences, not the view model. A missing first name
     * becomes empty, a missing birth date becomes today, and push counts as allowed only when the
     * key is stored and true.
     */
    private fun submitRegistration() {
        setupPrefs.setLoading(true)
        viewModel.setup.register(
            firstName = setupPrefs.firstName ?: "",
            birthDate = setupPrefs.birthDate ?: LocalDate.now(),
            gender = setupPrefs.gender,
            newsletter = false,
            email = setupPrefs.email,
            isPushAllowed = setupPrefs._prefs.contains("isPushAllowed") &&
                setupPrefs._prefs.getBoolean("isPushAllowed", false)
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
