/*
 * Builds the parental-consent setup screen voiced by the Lucy bot. When the view is created, it
 * logs a setup event, sets the toolbar title, back action and privacy link, keeps the avatar
 * updated from a flow, and fills in the messages and summary. Each of the three mode buttons
 * routes through one companion helper to the COPPA form, passing its mode number.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.garvivel.android.messenger.R
import unnamed.AnalyticsTracker as AnalyticsManager
import com.garvivel.messenger.bots.Bot
import app.utils.android.collectIn
import app.core.common.ui.lazyViewModel
import app.core.common.ui.setBotMessage
import app.core.common.ui.setNavigationClick
import app.messenger.core.ui.onPrivacyClick
import com.garvivel.messenger.analytics.SetupEvent as AnalyticsEvent2
import com.garvivel.messenger.analytics.track
import app.core.common.analytics.onboarding.OnboardingBaseFragment
import app.core.common.analytics.onboarding.SetupPreferences
import unnamed.BotManager
import java.util.Locale
import javax.inject.Inject

class CoppaParentFragment : OnboardingBaseFragment() {

    // Opens the COPPA form in the mode matching the tapped option.
    private class ModeClickListener(
        private val index: Int,
        private val fragment: CoppaParentFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Tapped position 0, 1 or 2 becomes form mode 1, 2 or 3; any other index matches no
            // branch, so nothing happens.
            when (index) {
                0 -> navigateToCoppaForm(fragment, 1)
                1 -> navigateToCoppaForm(fragment, 2)
                2 -> navigateToCoppaForm(fragment, 3)
            }
        }
    }

    companion object {
        const val initialMode = 0
        /**
         * A new bundle is built on each call, so the form receives only the "mode" key set here.
         */
        private fun navigateToCoppaForm(fragment: CoppaParentFragment, mode: Int) {
            val controller = NavHostFragment.findNavController(fragment)
            val args = Bundle()
            args.putInt("mode", mode)
            controller.navigate(R.id.showCoppaForm, args)
        }
    }

    /**
     * Both injected fields must be set before onViewCreated runs, or their first access throws.
     */
    @Inject
    lateinit var botManager: BotManager
    @Inject
    lateinit var analytics: AnalyticsManager
    private val viewModel by lazyViewModel<SetupPreferences>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.track(AnalyticsEvent2("Setup12Start", true))
        val info = botManager.botInfo(Bot.Lucy)
        binding.toolbar.title.setText(info.name)
        binding.toolbar.setNavigationClick { findNavController().navigateUp() }
        binding.toolbar.onPrivacyClick {
            val controller = findNavController()
            // The policy URL is formatted with the device's language code, so an English locale
            // inserts "en".
            val url = getString(R.string.url_privacy_policy, Locale.getDefault().language)
            val args = Bundle()
            args.putString("uri", url)
            controller.navigate(R.id.showUrl, args)
        }
        // The collection is scoped to the view's lifecycle owner, matching the binding it writes
        // to.
        collectIn(info.avatarFlow(), viewLifecycleOwner) {
            binding.botMessages.avatarView.setXavatar(it)
        }
        binding.botMessages.setBotMessage(R.string.setup_parent_message, R.string.setup_parent_coppa_message)
        binding.modes.mode1.setOnClickListener(ModeClickListener(0, this))
        binding.modes.mode2.setOnClickListener(ModeClickListener(1, this))
        binding.modes.mode3.setOnClickListener(ModeClickListener(2, this))
        binding.summary.setTexts(viewModel.title, viewModel.subtitle)
    }
}
