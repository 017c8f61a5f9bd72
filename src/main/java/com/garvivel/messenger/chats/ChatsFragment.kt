/*
 * Shows the home chat list and sends each tap to the matching screen. Model merges four sources
 * into one StateFlow: birthdays, xavatar changes, regular chats and bot chats. The merge goes
 * through filterChatsHomeScreenList, and the flow starts eagerly with LoadingState(null). The
 * fragment collects that flow into ChatsAdapter. The adapter binds each row by its item subtype
 * and wires it to one of the fragment's callbacks. When the layout has the uiHolder side
 * container, chat callbacks open the chat there; otherwise they navigate, and contact rows always
 * navigate. The top bar action button follows whether an account exists, and pop-ups from
 * PopUpManager are collected for as long as the view lives.
 */
package com.garvivel.messenger.chats

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import unnamed.AppSettings
import app.core.common.analytics.AnalyticsEvent
import app.core.common.analytics.AnalyticsHelper
import app.core.common.analytics.PopUpQueue
import app.core.common.animation.ChatAnimation
import app.core.common.args.ChatFragmentArgs
import app.core.common.base.list.ItemViewHolder
import app.core.common.bots.BotInfo
import unnamed.BotManager
import app.core.common.chats.BindingFragment
import app.core.common.chats.BirthdayItem
import app.core.common.chats.BotChatItem
import app.core.common.chats.ChatItem
import app.core.common.chats.ChatListItem
import app.core.common.chats.ChatViewHolders
import app.core.common.chats.XavatarChangeItem
import app.core.common.chats.filterChatsHomeScreenList
import app.core.common.data.ChatsRepository
import app.core.common.data.ContactsRepository
import app.core.common.databinding.FragmentChatsBinding
import app.core.common.list.ItemListAdapter
import app.core.common.model.chats.ChatState
import app.core.common.model.chats.ContactUpdate
import app.core.common.model.state.loading.LoadingState
import app.core.common.popups.PopUpManager
import app.core.common.utils.helpers.SearchState
import app.core.common.xavatar.Xavatars
import app.utils.android.collectWith
import app.kit.extensions.replaceFragment
import app.kit.extensions.toArgument
import com.garvivel.android.messenger.R
import unnamed.AnalyticsTracker as AnalyticsManager
import com.garvivel.messenger.bots.Bot
import com.garvivel.messenger.main.MainActivity
import com.garvivel.messenger.model.messages.Account
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * This fragment displays the chat list: conversations, bot chats, birthdays and xavatar changes.
 */
@AndroidEntryPoint
internal class ChatsFragment : BindingFragment() {

    /**
     * Used for the account flow behind the action button and the current user id in chat titles,
     * and handed to the adapter for binding ChatItem rows.
     */
    @Inject lateinit var settings: AppSettings
    @Inject lateinit var popUpManager: PopUpManager

    override lateinit var analyticsManager: AnalyticsManager

    /**
     * Not cached: every access calls requireBinding and casts the result, so the callbacks below
     * always read the binding of the view that exists when they run.
     */
    private val binding inline get() = requireBinding() as FragmentChatsBinding

    /**
     * Scoped to this fragment, so the model and its eagerly started chats flow survive view
     * recreation.
     */
    private val viewModel: Model by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Replaces the side container's content with a new fragment under the given tag, and does
        // nothing when the layout has no uiHolder.
        fun addChildFragment(tag: String, newFragment: () -> Fragment) {
            binding.uiHolder?.let {
                childFragmentManager.replaceFragment(it.id, tag, true, null, newFragment)
            }
        }
        // Maps the account to a boolean. A non-null account shows the new-chat button and null
        // removes it, and each change re-runs this block while the view lives.
        settings.account().map { it != null }.collectWith(viewLifecycleOwner) { canCreateChat ->
            if (canCreateChat) {
                topBar().setActionButton(R.drawable.ic_new_chat, R.string.new_chat, View.OnClickListener {
                    findNavController().navigate(R.id.showNewChat, Bundle(), null)
                })
            } else topBar().setActionButton(null)
        }
        // A new adapter is built for each view; its callbacks read binding at click time instead
        // of capturing a view.
        val adapter = ChatsAdapter(
            settings = settings,
            onChatClick = { chat ->
                // The side container only exists when the chat can be shown next to the list
                if (binding.uiHolder != null) {
                    // The tag comes from the chat id, so chat 42 is added as "chat-42".
                    addChildFragment(tag = "chat-${chat.item.id}") { chat.chat() }
                    // The user id may be null when settings has no user; it is passed through as
                    // is.
                    topBar().setTitle(chat.title(requireContext(), settings.user()?.id))
                } else {
                    // The optional arguments are set to null explicitly, so the chat opens with no
                    // animation, default message or attachments.
                    findNavController().navigate(R.id.showChat, Bundle().apply {
                        putLong("chatId", chat.item.id)
                        putString("animation", null)
                        putString("message", null)
                        putParcelableArray("attachments", null)
                    }, null)
                }
            },
            onBotChatClick = { chat ->
                if (binding.uiHolder != null) {
                    addChildFragment(tag = "bot-${chat.bot.id}") { chat.chat() }
                    topBar().setTitle(chat.title)
                } else {
                    findNavController().navigate(R.id.showBotChat, Bundle().apply {
                        val bot = chat.bot
                        // This runtime check picks the bundle method for Bot: putParcelable if Bot
                        // is Parcelable, otherwise putSerializable. A type that is neither throws
                        // UnsupportedOperationException before navigate is ever called.
                        if (Parcelable::class.java.isAssignableFrom(Bot::class.java)) {
                            putParcelable("bot", bot as Parcelable)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(Bot::class.java)) {
                                throw UnsupportedOperationException(
                                    Bot::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            putSerializable("bot", bot as Serializable)
                        }
                    }, null)
                }
            },
            onBirthdayClick = { birthday ->
                findNavController().navigate(R.id.showContact, Bundle().apply {
                    val uuid = birthday.contact.id
                    // java.util.UUID implements Serializable but not Parcelable, so this check is
                    // false and the putSerializable branch below always runs; the throw cannot be
                    // reached for UUID.
                    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                        putParcelable("uuid", uuid as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                            throw UnsupportedOperationException(
                                UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        putSerializable("uuid", uuid)
                    }
                }, null)
            },
            onXavatarChangeClick = { xavatar ->
                findNavController().navigate(R.id.showContact, Bundle().apply {
                    val uuid = xavatar.contact.id
                    // Same argument handling as for birthdays: both row kinds open the contact
                    // screen keyed by the contact's UUID.
                    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                        putParcelable("uuid", uuid as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                            throw UnsupportedOperationException(
                                UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        putSerializable("uuid", uuid)
                    }
                }, null)
            },
            onCurrentListChange = { old, new ->
                // Scroll back to the top when the first item of the list changes
                if (isListVisible() && new.isNotEmpty() && old.firstOrNull() != new.firstOrNull()) binding.chats.p0(0)
            }
        )
        // StateFlow replays its current value, so a recreated view gets the latest list at once
        // instead of waiting for the next change.
        viewModel.chats.collectWith(viewLifecycleOwner) { adapter.submitList(it) }
        binding.chats.adapter = adapter
        binding.chats.setHasFixedSize(true)
        // Each pop-up that PopUpManager emits is handed to bindPopUp, with collection tied to the
        // view lifecycle.
        popUpManager.popUps().collectWith(viewLifecycleOwner) { bindPopUp(it) }
    }

    /**
     * Builds external entry points into a chat without holding a fragment instance.
     */
    companion object Deeplinks {

        /**
         * Targets chatFragment through MainActivity's deep-link builder. The arguments are packed
         * by ChatFragmentArgs, and a null animation stays null thanks to the safe call before
         * toArgument.
         */
        fun deepLinkTo(
            context: Context,
            contactId: Long,
            animation: ChatAnimation? = null,
            defaultMessage: String? = null,
            defaultAttachments: Array<Uri>? = null
        ): NavDeepLinkBuilder = MainActivity.deepLinkTo(context, R.id.chatFragment)
            .setArguments(
                ChatFragmentArgs(contactId, animation?.toArgument(), defaultMessage, defaultAttachments).toBundle()
            )
    }

    /**
     * Hilt supplies the bot, xavatar and repository dependencies.
     */
    @HiltViewModel class Model @Inject constructor(
        private val botManager: BotManager,
        val xavatars: Xavatars,
        private val repository: ChatsRepository,
        private val contacts: ContactsRepository
    ) : ViewModel() {

        /**
         * Built lazily, on first access from onViewCreated. Eagerly then keeps all four sources
         * collected in viewModelScope until the model is cleared, even while no view is
         * collecting. combine emits only after every source has produced a value, so
         * LoadingState(null) remains the value until then.
         */
        val chats by lazy {
            // Birthdays and xavatar changes both come from the contacts repository; only the chat
            // list and bot chats come from other sources.
            val birthdays = contacts.birthdays()
            val xavatarChanges = contacts.xavatarChanges()
            combine(
                birthdays,
                xavatarChanges,
                repository.chats(),
                botManager.botChats()
            ) { birthdayList, xavatarChangeList, chatList, botChatList ->
                filterChatsHomeScreenList(birthdayList, xavatarChangeList, chatList, botChatList, xavatars)
            }.stateIn(viewModelScope, SharingStarted.Eagerly, LoadingState(null))
        }
    }

    /**
     * Holds only callbacks and settings. Which screen a tap leads to is decided by the fragment.
     */
    private class ChatsAdapter(
        private val settings: AppSettings,
        private val onChatClick: (ChatState) -> Unit,
        private val onBotChatClick: (BotInfo) -> Unit,
        private val onBirthdayClick: (ContactUpdate) -> Unit,
        private val onXavatarChangeClick: (ContactUpdate) -> Unit,
        private val onCurrentListChange: (old: List<ChatListItem>, new: List<ChatListItem>) -> Unit
    ) : ItemListAdapter<ChatListItem>() {

        /**
         * Forwards the previous and current lists to the fragment's callback.
         */
        override fun onCurrentListChanged(previousList: List<ChatListItem>, currentList: List<ChatListItem>) {
            onCurrentListChange(previousList, currentList)
        }

        override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
            // The when is a statement with no else branch, so any other ChatListItem subtype is
            // left unbound.
            when (val item = getItem(position)) {
                is ChatItem -> item.bind(holder, settings, onChatClick)
                is BotChatItem -> item.bind(holder, onBotChatClick)
                is BirthdayItem -> item.bind(holder, onBirthdayClick)
                is XavatarChangeItem -> item.bind(holder, onXavatarChangeClick)
            }
        }

        /**
         * Looks up a holder factory by view type; a type with no factory fails with
         * IllegalStateException from error().
         */
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemViewHolder<*> =
            ChatViewHolders.factories[viewType]?.invoke(inflater, parent) ?: error("Unsupported view type: $viewType")
    }

    @Inject
    lateinit var analytics: AnalyticsManager

    private fun Flow<Account?>.filterPremiumUser() = flow {
        collect { accountV3 ->
            emit(accountV3 != null && accountV3.isPremium())
        }
    }

    private suspend fun submitResults(results: SearchState, adapter: ChatsAdapter) {
        val list = results.data ?: return
        Timber.d("submit data: %s", list.size)
        adapter.submitList(list)
    }

    private suspend fun showPopUp(item: PopUpQueue.Entry) {
        lifecycle.whenStarted {
            if (findNavController().currentDestination?.id == R.id.chats) {
                val trackedData = AnalyticsEvent("display")
                item.popUp.also { AnalyticsHelper.logPopUp(analytics, trackedData, it.trackingKey, it.trackingValue) }
                findNavController().navigate(R.id.showPopUp, Bundle().apply {
                    putLong("id", item.id)
                })
            }
        }
    }
}
