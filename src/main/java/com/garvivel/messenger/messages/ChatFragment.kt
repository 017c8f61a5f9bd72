/*
 * Shows either the messages screen or the consent screen inside this fragment's root container.
 * The choice depends on a boolean derived from the account state flow. Each emission, collected
 * against the view lifecycle owner, replaces the child fragment again. The replaced fragment can
 * therefore switch whenever the account or its consent changes.
 */
package com.garvivel.messenger.messages

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import unnamed.AppSettings
import messenger.client.app.base.navigation.FragmentTransition
import messenger.client.app.data.ChatRepository
import base.BaseChatFragment
import messenger.client.app.ui.ChatArgs
import messenger.client.app.ui.ConsentFragment
import unnamed.MessagesFragment
import messenger.common.ext.cleanUp
import app.utils.android.collectWith as collectWithLifecycle
import messenger.common.ext.replaceFragment

class ChatFragment : BaseChatFragment() {

    private val args by lazy { ChatArgs.fromBundle(requireArguments()) }

    @Inject lateinit var chats: ChatRepository
    @Inject lateinit var settings: AppSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The wrapper turns the nullable account into true only when an account exists and reports
        // consent.
        MappedBooleanFlow(settings.accountState())
            .collectWithLifecycle(viewLifecycleOwner) { hasAccount ->
                // The chat's own consent is only checked when the account flag is not set
                val granted = hasAccount || chats.hasConsent(args.chatId)
                val container = binding.root
                if (granted) {
                    // The fixed tag "messages" identifies the child in the fragment manager.
                    // Reusing this fragment's own arguments lets MessagesFragment read the same
                    // chat arguments.
                    childFragmentManager.replaceFragment(
                        containerId = container.id,
                        tag = "messages",
                        saveState = false,
                        namedReorder = FragmentTransition.DEFAULT,
                        getFragment = {
                            MessagesFragment().apply { arguments = this@ChatFragment.arguments }
                        }
                    )
                } else {
                    // The same container is reused under tag "consent", so only one of the two
                    // children occupies it at a time.
                    childFragmentManager.replaceFragment(
                        containerId = container.id,
                        tag = "consent",
                        saveState = false,
                        namedReorder = FragmentTransition.DEFAULT,
                        getFragment = ::ConsentFragment
                    )
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after the base class has torn down the view.
        cleanUp(this)
    }

}
