/*
 * Shows a bot's profile screen. The bot is read from the fragment arguments, its info is fetched
 * from BotManager, and that info fills the header and a BotCardFragment child. The chat button
 * opens the bot's chat. The family, video and voice controls of the shared contact layout are
 * hidden.
 */
package com.garvivel.messenger.contacts

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import unnamed.BotManager
import base.BindingFragment as BaseFragment
import app.core.common.contacts.BotCardFragment
import app.core.common.contacts.BotFragmentArgs
import databinding.ContactBinding
import unnamed.CrashReporter as ErrorReporter
import app.kit.extensions.addFragment
import com.garvivel.android.messenger.R
import com.garvivel.messenger.bots.Bot
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BotFragment : BaseFragment<ContactBinding>() {

    @Inject
    lateinit var botManager: BotManager

    /**
     * If the arguments cannot be parsed, the failure is reported and the screen falls back to
     * Bot.Lucy instead of crashing.
     */
    private val botArgs by lazy {
        runCatching { BotFragmentArgs.fromBundle(requireArguments()) }
            .getOrElse {
                ErrorReporter.report(it, "BotFragmentArgs unserialization failed.")
                BotFragmentArgs(Bot.Lucy)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val info = botManager.botInfo(botArgs.bot)
        header().bind(info.headerData)

        // The bot is passed as a Serializable under "bot", the same key the chat navigation uses.
        childFragmentManager.addFragment(id = binding.card.id, tag = "profile") {
            BotCardFragment().apply { arguments = Bundle().apply { putSerializable("bot", info.bot) } }
        }

        binding.chat.setOnClickListener {
            findNavController().navigate(R.id.showBotChat, Bundle().apply {
                putSerializable("bot", info.bot)
            })
        }

        // The contact layout is shared with person contacts, so the controls that only apply to
        // people are hidden here.
        binding.family.root.visibility = View.GONE
        binding.video.visibility = View.GONE
        binding.voice.visibility = View.GONE
    }
}
