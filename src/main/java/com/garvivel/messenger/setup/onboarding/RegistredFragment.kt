/*
 * Sets up the onboarding step shown around registration. It fills the toolbar and two message
 * bubbles with a bot's name and xavatar, shows the user's own xavatar and friend code, and wires a
 * code-of-conduct link. Which opening bot messages appear depends first on whether the current
 * user is registered, then on the shared view model's loading flag. The injected fields must be
 * set before onViewCreated runs.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.View
import app.kit.utils.CommonExtensions
import unnamed.AppSettings
import app.shared.core.avatars.XavatarManager
import unnamed.BotManager
import app.shared.core.databinding.FragmentRegistredBinding
import app.shared.core.ui.screens.OnboardingStepFragment
import app.shared.core.views.ViewExtensions
import com.garvivel.android.messenger.R
import com.garvivel.messenger.bots.Bot
import com.garvivel.messenger.setup.SetupViewModel
import r.k.b.g
import javax.inject.Inject

class RegistredFragment : OnboardingStepFragment() {
    /**
     * The cast runs on every access, so a binding of another type fails here.
     */
    private val binding get() = this.requireBinding() as FragmentRegistredBinding

    // Shared with the activity: its store and its default factory
    private val viewModel: SetupViewModel by g.y(this, SetupViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory })

    @Inject
    lateinit var xavatars: XavatarManager

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var botManager: BotManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One bot feeds the toolbar title and both xavatar slots, so the two bubbles always show
        // the same image.
        val lucy = botManager.getBot(Bot.Lucy)
        binding.toolbar.title.text = lucy.name

        CommonExtensions.collectIn(lucy.xavatar(), viewLifecycleOwner) {
            binding.botMessages.botXavatar.setXavatar(it)
            binding.botSecondaryMessages.botXavatar.setXavatar(it)
        }

        val user = settings.currentUser()
        // A missing user counts as not registered.
        val registred = user?.isRegistered() ?: false

        // Branch order matters: registration wins over loading. A registered user gets messages 1,
        // 2 and 3; an unregistered one gets only 3 while loading, otherwise 1 and 3.
        when {
            registred -> ViewExtensions.showMessages(binding.botMessages, R.string.setup_registred_message_1, R.string.setup_registred_message_2, R.string.setup_registred_message_3)
            viewModel.loading.value!! -> ViewExtensions.showMessages(binding.botMessages, R.string.setup_registred_message_3)
            else -> ViewExtensions.showMessages(binding.botMessages, R.string.setup_registred_message_1, R.string.setup_registred_message_3)
        }

        CommonExtensions.collectIn(xavatars.currentXavatar, viewLifecycleOwner) {
            binding.xavatar.setXavatar(it)
        }

        // The user is read again here, and a missing user leaves the code empty.
        binding.friendCode.text = settings.currentUser()?.friendCode
        binding.friendCode.setOnClickListener {
            // Copies the displayed text, so the clipboard matches what the user sees.
            CommonExtensions.copyToClipboard(requireContext(), binding.friendCode.text)
        }

        // The secondary bubble shows message 4 whichever branch ran above.
        ViewExtensions.showMessages(binding.botSecondaryMessages, R.string.setup_registred_message_4)
        binding.codeOfConduct.setOnClickListener {
            g.D(this)
                    .f(R.id.showCodeOfConduct, Bundle(), null)
        }
    }
}
