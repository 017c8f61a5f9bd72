/*
 * Turns each emitted chat list into bots looked up by id and emits the result to the delegate:
 * mode 0 sends bare bots, and other modes pair each bot with its entry's payload and extras.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list to bot entries through [mapper] and forwards the result to [delegate].
 */
class ItemMappingSuspendFunction(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val mapper: BotManager,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> delegate.emit(
                (value as List<BotChat>).mapNotNull {
                    // Chats whose id maps to null are dropped, so the emitted list may be shorter
                    // than the input.
                    mapper.getBotInstanceById(it.botId)
                }
            )
            else -> delegate.emit(
                (value as List<BotChatEntry>).mapNotNull { chat ->
                    mapper.getBotInstanceById(chat.botId())?.let { bot ->
                        MappedBotEntry(bot, chat.payload(), chat.extras())
                    }
                }
            )
        }
    }
}
