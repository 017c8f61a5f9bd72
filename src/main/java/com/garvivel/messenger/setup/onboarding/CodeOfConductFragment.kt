/*
 * Shows the onboarding code-of-conduct screen as messages from a bot, and completes setup when the
 * user accepts. onAttach injects the bot manager, analytics and settings fields, which
 * onViewCreated then relies on. The view takes its toolbar title and avatar from the bot, and
 * picks its messages by whether the current user is a child. Accepting logs two events, then
 * initializes the bot manager and records the finished setup state, in that order.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.messenger.core.Settings
import unnamed.BotManager
import com.garvivel.messenger.analytics.SetupEvent as AnalyticsEvent
import base.BindingFragment
import com.garvivel.messenger.analytics.track as logEvent
import app.messenger.core.databinding.FragmentCodeOfConductBinding
import app.messenger.core.ui.onNavigationClick
import app.messenger.core.ui.showMessages
import app.utils.android.collectIn
import com.garvivel.android.messenger.R
import unnamed.AnalyticsTracker as AnalyticsManager
import com.garvivel.messenger.bots.Bot
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import unnamed.FragmentComponentImpl

class CodeOfConductFragment : BindingFragment<FragmentCodeOfConductBinding>() {

    @Inject
    lateinit var botManager: BotManager

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var settings: Settings

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here sets the lateinit fields before onViewCreated reads them; the flag turns
        // any later call into a no-op.
        inject()
    }

    /**
     * Sets the @Inject fields from the singleton component, the way the Hilt fragments do
     * (ComposeOnboardingFragment.inject): once, through the host activity's fragment component.
     */
    fun inject() {
        if (injected) {
            return
        }
        injected = true
        // Only the singleton component is used: its providers supply botManager and analytics,
        // while Settings is built from its stored context.
        val singletonComponent = (FragmentComponentManager(this).generatedComponent() as FragmentComponentImpl).singletonComponent
        botManager = singletonComponent.botManagerProvider.get() as BotManager
        analytics = singletonComponent.analyticsProvider.get()
        settings = Settings(singletonComponent.contextHolder.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This bot supplies both the toolbar title and the avatar flow below.
        val bot = botManager.getBot(Bot.Lucy)

        requireBinding().toolbar.onNavigationClick {
            findNavController().navigateUp()
        }
        requireBinding().toolbar.title.run {
            text = bot.name
        }

        // Each emitted avatar replaces the one shown above the bot's messages.
        bot.avatar().collectIn(viewLifecycleOwner) { avatar ->
            requireBinding().botMessages.avatar.xavatar = avatar
        }

        // A null current user counts as not a child.
        val isChild = settings.currentUser()?.isChild() == true

        if (isChild) {
            // Children get an extra child message between the intro and the rules.
            requireBinding().botMessages.showMessages(
                R.string.setup_rules_intro,
                R.string.setup_rules_child,
                R.string.setup_rules,
            )
        } else {
            requireBinding().botMessages.showMessages(
                R.string.setup_rules_intro,
                R.string.setup_rules,
            )
        }

        requireBinding().acceptButton.setOnClickListener {
            // Both events are logged on every tap, before any suspending work starts.
            analytics.logEvent(AnalyticsEvent("acceptRules", true))
            analytics.logEvent(AnalyticsEvent("finishOnboarding", true))
            // Initializing suspends, so it and the state write run in order on the view scope.
            viewLifecycleOwner.lifecycleScope.launch {
            botManager.initialize()

            // SetupDone is written only after initialize returns; if it throws, the state stays
            // unchanged.
            settings.edit {
                onStateChanged(Settings.SetupState.SetupDone)
            }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
