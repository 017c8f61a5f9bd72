/*
 * Routes a launcher shortcut, a share-sheet target or a plain VIEW intent to a chat screen and
 * then finishes. If the intent names no chat, the activity turns into a dialog listing chats from
 * Model, and the tapped item supplies the target. Every path ends in handleShareIntent, which
 * builds a deep-link back stack into MainActivity's navigation graph and starts it. When the
 * tapped item has no chat yet, Model's suspending lookup must return an id before
 * handleShareIntent runs.
 */
package com.garvivel.messenger.main

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDeepLinkBuilder
import com.garvivel.android.messenger.R
import com.garvivel.messenger.chats.ChatsFragment
import app.messenger.core.util.launchAndCollect as collectWhenStarted
import app.kit.util.createDialogBackground
import unnamed.AppSettings
import app.main.core.adapter.BaseItemAdapter
import app.main.core.adapter.ChatViewHolder
import app.main.core.avatars.Xavatars
import app.main.core.data.ChatRepository
import unnamed.ContactRepository
import app.main.core.databinding.ItemChatBinding
import app.main.core.databinding.ShortcutChatsBinding
import app.main.core.list.holder.ItemViewHolder
import app.main.core.model.chat.ChatDetail
import app.main.core.model.chat.ChatItem
import app.messenger.core.model.result.ResultState
import app.main.core.model.state.SearchState
import unnamed.BaseActivity
import app.main.core.ui.DatabaseFactory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class ShortcutActivity : BaseActivity() {
    lateinit var settings: AppSettings
    private val viewModel by viewModels<Model>()
    private lateinit var binding: ShortcutChatsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shortcutIntent = intent
        if (shortcutIntent == null) {
            finish()
            return
        }
        if (Intent.ACTION_VIEW == shortcutIntent.action) {
            // The chat id is read from the URI's scheme-specific part, so a URI like "chat:42"
            // yields 42. An absent or non-numeric part falls back to 0, which handleShareIntent
            // treats as "open the chat list".
            val shortcutId = (shortcutIntent.data?.schemeSpecificPart?.toLongOrNull() ?: 0L)
            handleShareIntent(shortcutIntent, shortcutId)
            return
        }
        // Direct-share targets carry the shortcut id as a string extra; a value that is not a
        // number is ignored, and the picker dialog is shown instead.
        val dynamicShortcutId = shortcutIntent.getStringExtra(Intent.EXTRA_SHORTCUT_ID)?.toLongOrNull()
        if (dynamicShortcutId != null) {
            handleShareIntent(shortcutIntent, dynamicShortcutId)
            return
        }
        // No target chat: show the chat list as a dialog to pick one
        window?.apply {
            // The window background is swapped for an inset dialog background so the activity
            // shows as a floating picker rather than a full screen.
            val background = createDialogBackground(context, decorView.elevation)
            val padding = context.resources.getDimensionPixelSize(R.dimen.dialog_inset)
            val inset = Rect(padding, padding, padding, padding)
            setBackgroundDrawable(InsetDrawable(background, inset.left, inset.top, inset.right, inset.bottom))
        }
        binding = ShortcutChatsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val chatListAdapter =
            ChatListAdapter(settings) { chat ->
                val chatId = chat.chat.id
                // A zero id means the item has no chat yet. The item is then asked for a detail
                // for the current user, and a private chat id is fetched through the view model; a
                // null detail simply finishes the activity.
                if (chatId != 0L) handleShareIntent(shortcutIntent, chatId)
                else {
                    val resultIntent = chat.detailFor(settings.currentUser()?.id)
                    if (resultIntent != null) {
                        // Disabling the list blocks further taps while the private-chat lookup
                        // suspends, so one tap cannot start two lookups.
                        binding.chats.isEnabled = false
                        lifecycleScope.launchWhenStarted {
                            handleShareIntent(shortcutIntent, viewModel.getPrivateChatId(resultIntent))
                        }
                    } else {
                        finish()
                    }
                }
            }
        binding.chats.adapter = chatListAdapter
        viewModel.chats.collectWhenStarted(this) { chatsResult ->
            binding.chats.isVisible = true
            binding.loading.isVisible = false
            chatListAdapter.submitList(chatsResult.value)
            // Each emission swaps the spinner for the list. The activity finishes when a Found
            // state holds a null or empty list, or a Completed state holds an empty one, since
            // there is then nothing to pick.
            if (chatsResult is SearchState.Found && chatsResult.value.isNullOrEmpty()) finish()
            if (chatsResult is SearchState.Completed && chatsResult.value.isEmpty()) finish()
        }
    }

    /**
     * Dispatches on the intent's action. VIEW opens either the chat list (id 0) or one chat. SEND
     * attaches plain text or a single image. SEND_MULTIPLE attaches several images. Other actions
     * or MIME types start nothing, but the activity still finishes.
     */
    private fun handleShareIntent(shareIntent: Intent, chatId: Long) {
        DatabaseFactory.logger().d("handle share in chat %s", chatId)
        when (shareIntent.action) {
            Intent.ACTION_VIEW -> {
                if (chatId == 0L) {
                    NavDeepLinkBuilder(this).apply {
                        setComponentName(MainActivity::class.java)
                        setGraph(R.navigation.main)
                        setDestination(R.id.chats)
                    }.createTaskStackBuilder().also { builder ->
                        startActivities(builder.intents)
                    }
                } else {
                    ChatsFragment.deepLinkTo(this, chatId).createTaskStackBuilder().also { builder ->
                        startActivities(builder.intents)
                    }
                }
            }
            Intent.ACTION_SEND -> {
                if ("text/plain" == shareIntent.type) {
                    val text = shareIntent.getStringExtra(Intent.EXTRA_TEXT)
                    ChatsFragment.deepLinkTo(this, chatId, text = text).createTaskStackBuilder().also { builder ->
                        startActivities(builder.intents)
                    }
                } else if (shareIntent.type?.startsWith("image/") == true) {
                    // Only a Uri extra is accepted; any other Parcelable becomes null, so the chat
                    // opens with no attachment.
                    val uri = shareIntent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                    ChatsFragment
                        .deepLinkTo(this, chatId, uris = uri?.let { u -> arrayOf(u) })
                        .createTaskStackBuilder()
                        .also { builder ->
                            startActivities(builder.intents)
                        }
                }
            }
            Intent.ACTION_SEND_MULTIPLE ->
                if (shareIntent.type?.startsWith("image/") == true) {
                    val uris: Array<Uri>? = shareIntent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)?.toTypedArray()
                    ChatsFragment.deepLinkTo(this, chatId, uris = uris).createTaskStackBuilder().also { builder ->
                        startActivities(builder.intents)
                    }
                }
        }
        finish()
    }

    /**
     * Supplies the picker's chat list and resolves a private chat id for an item that has none.
     */
    class Model(
        val settings: AppSettings, val xavatars: Xavatars,
        val contacts: ContactRepository,
        val chatRepository: ChatRepository,
    ) : ViewModel() {

        /**
         * Built lazily on first access, then collected eagerly in viewModelScope until the model
         * is cleared. It starts as Loading(null) and re-emits whenever either the chat list or the
         * contact list changes.
         */
        val chats: StateFlow<SearchState<List<ChatItem>>> by lazy {
            combine(
                chatRepository.chatListFlow(),
                contacts.contactListFlow()
            ) { chats, contacts ->
                chats.combineSearchStates(contacts)
            }.stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                SearchState.Loading(null),
            )
        }

        /**
         * Suspends until the private-chat flow, which is asked to create the chat, gives a final
         * result. Loading and Idle are skipped, Success returns its id, and Failure returns 0.
         */
        suspend fun getPrivateChatId(detail: ChatDetail): Long {
            DatabaseFactory.logger().d("fetch private chat for %s", detail.chat.title)
            return chatRepository.privateChatFlow(detail.chat.uuid, create = true).mapNotNull {
                when (it) {
                    ResultState.Loading, ResultState.Idle -> null
                    is ResultState.Success -> it.value
                    is ResultState.Failure -> 0L
                }
            }.first()
        }

    }

    class ChatListAdapter(
        val settings: AppSettings, val onChatClick: (chat: ChatItem) -> Unit
    ) : BaseItemAdapter() {

        /**
         * Every row uses the same view type, so each one gets a ChatViewHolder.
         */
        override fun getItemViewType(position: Int): Int = 1

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemViewHolder<*> =
            ChatViewHolder(ItemChatBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
            // The item binds itself to the holder and wires the click callback, which keeps
            // row-specific logic out of the adapter.
            getItem(position).bind(holder, settings, onChatClick)
        }
    }

}
