package com.garvivel.messenger.messages.bots

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import bi.ChatMessage
import com.garvivel.android.messenger.R
import com.garvivel.messenger.bots.Bot
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hh.TypingIndicator
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import og.BotRepository
import vh.BotHeaderItem
import vh.MessageDelay
import vh.MessageItem
import vh.TypingItem
import vh.UnreadBoundaryItem
import vh.VisitorHeaderItem
import wj.AvatarStore

@HiltViewModel
class BotChatModel @Inject constructor(
    state: SavedStateHandle,
    private val botRepository: BotRepository,
    private val avatars: AvatarStore,
	@ApplicationContext
    private val context: Context,
) : ViewModel() {

    /**
     * Falls back to Lucy when the "bot" argument is missing or Bot.fromId finds no match for it.
     */
    private val bot: Bot = Bot.fromId(state.get<Int>("bot") ?: 0) ?: Bot.Lucy

    private var messages: List<ChatMessage> = emptyList()
    private var unreadBoundaryId: Long? = null

    /**
     * Built once from the messages current at first access; later changes to messages do not
     * rebuild it.
     */
    val messageItems by lazy(LazyThreadSafetyMode.NONE) { buildItems(messages) }

    val itemsFlow by lazy { messageItemsFlow() }

    val loading = MutableStateFlow(false)

    private fun messageItemsFlow() = flow {
        emit(messageItems)
    }

    // Large batches are revealed one message at a time, with a pause in between.
    private suspend fun FlowCollector<List<Any>>.submitMessages(messages: List<ChatMessage>) {

        // On the first load, or when at most one message was added, the whole list is shown at
        // once without the loading state.
        if (this@BotChatModel.messages.isEmpty() || (messages.size - this@BotChatModel.messages.size) <= 1) {

            this@BotChatModel.messages = messages
            return emit(buildItems(messages))
        }

        // While a larger batch is being revealed, loading stays true.
        loading.value = true

        while (this@BotChatModel.messages.size < messages.size) {
            val lastStartedId = messages.size - this@BotChatModel.messages.size - 1
            this@BotChatModel.messages = messages.subList(lastStartedId, messages.size)
            emit(buildItems(this@BotChatModel.messages))

            // No delay after the final emit, so loading is cleared as soon as the whole list is
            // shown.
            if (this@BotChatModel.messages.size < messages.size) {
                delay(MessageDelay.millis)
            }
        }
        loading.value = false
    }

    private fun buildItems(messages: List<ChatMessage>): ArrayList<Any> {
        val botAvatar = botRepository.sourceFor(bot)
        val elements = ArrayList<Any>()

        var previousIsFromVisitor: Boolean? = null

        messages.forEach { message ->

            if (unreadBoundaryId == null && message.isUnread) {
                unreadBoundaryId = if (elements.isNotEmpty()) message.id else 0L
            }

            unreadBoundaryId?.let {
                if (message.id == it) {
                    val string = context.getString(R.string.message_unread_boundary)
                    elements.add(UnreadBoundaryItem(string))
                }
            }

            // A header is added at the start and whenever the sender switches between visitor and
            // bot, so consecutive messages from one side share a header.
            if (previousIsFromVisitor != message.isFromVisitor) {
                elements.add(if (message.isFromVisitor) VisitorHeaderItem(avatars.floating)
                else BotHeaderItem(botAvatar.avatar()))
            }

            previousIsFromVisitor = message.isFromVisitor

            if (TypingIndicator.isTypingMessage(message.content)) {
                elements.add(TypingItem(message))

            } else {
                elements.add(MessageItem(message))
            }
        }
        return elements
    }

}
