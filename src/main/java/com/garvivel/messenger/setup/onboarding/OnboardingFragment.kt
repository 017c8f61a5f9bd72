/*
 * Shows the onboarding entry screen and, on first creation, replays navigation through the setup
 * steps the user has already finished, based on values saved in the activity-scoped
 * SetupPreferences. The navigationStarted flag in that shared model keeps the replay from running
 * again when the fragment is recreated. Once the view exists, buttons open the avatar creator or
 * the auth flow. A sponsor card is shown or hidden from the SetupViewModel sponsor flow, which
 * also copies the friend link into the shared preferences model.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garvivel.android.messenger.R
import com.garvivel.messenger.setup.SetupViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import unnamed.CrashReporter as ErrorReporter
import databinding.OnboardingBinding
import base.BaseBindingFragment
import shared.app.client.setup.steps.SetupPreferences
import shared.kit.android.hasPushPermission
import app.utils.android.collectWith as observe

class OnboardingFragment : BaseBindingFragment<OnboardingBinding>() {

    val onboardingViewModel: SetupPreferences by activityViewModels()
    private val setupViewModel: SetupViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag lives in the activity-scoped model, so it outlives recreation of this fragment;
        // without it each recreation would push the step destinations onto the back stack again.
        if (onboardingViewModel.navigationStarted) {
            return
        }

        // The flag is set before the replay, so a replay that throws is not tried again.
        onboardingViewModel.navigationStarted = true

        // Replays the steps the user already went through
        runCatching {
            // Each null check stops the replay at the first step whose value is missing, so the
            // back stack ends on the first unfinished step. For example, a saved avatar with no
            // first name ends on firstNameStep.
            onboardingViewModel.avatarBytes() ?: return@runCatching

            findNavController().navigate(R.id.showXavatarCreator, Bundle())
            findNavController().navigate(R.id.firstNameStep, Bundle())

            onboardingViewModel.firstName() ?: return@runCatching

            findNavController().navigate(R.id.birthdayStep, Bundle())

            val birthDate = onboardingViewModel.birthDate() ?: return@runCatching
            // The until call counts whole years, so someone twelve full years old gives 12, which
            // is below 13; with push permission also granted, pushConfigStep is pushed on top.
            if (birthDate.until(LocalDate.now(), ChronoUnit.YEARS).toInt() < 13 && requireContext().hasPushPermission()) {
                findNavController().navigate(R.id.pushConfigStep, Bundle())
            }
        }.exceptionOrNull()
            ?.let { ErrorReporter.report(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.start.setOnClickListener {
            findNavController().navigate(R.id.showXavatarCreator, Bundle())
        }

        binding.login.setOnClickListener {
            findNavController().navigate(R.id.showAuth, Bundle())
        }

        // A null state hides the sponsor card.
        setupViewModel.fetchSponsor().observe(viewLifecycleOwner) { state ->
            binding.run {
                if (state == null) {
                    sponsor.visibility = View.GONE
                } else {
                    sponsor.visibility = View.VISIBLE
                    val details = state.sponsor
                    sponsorMessage.text = getString(R.string.setup_sponsor_message, details.firstName)
                    sponsorIdentity.setAvatar(details.gender, details.xavatar)

                    onboardingViewModel.friendLink = setupViewModel.fetchSponsor().value?.friendLink
                }
            }
        }
    }
}
