package bots

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BlockedBotEntry
import unnamed.BotChat
import unnamed.BotManager

/**
 * The blocked list's bot rows (BlockedContactsFragment, kind 1, the only kind made): each list of
 * hidden bot chats that [bots] gives (BotManager.store().bots().observe(true)) becomes the rows of
 * the bots it names, one BlockedBotEntry per chat whose bot [manager] knows.
 */
class EntriesMapper(
    @JvmField val bots: Flow<*>,
    @JvmField val manager: BotManager,
    @JvmField val kind: Int,
) : Flow<List<BlockedBotEntry>> {
    override suspend fun collect(collector: FlowCollector<List<BlockedBotEntry>>) {
        check(kind == 1) { "EntriesMapper kind $kind" }
        bots.collect { chats ->
            val rows = ArrayList<BlockedBotEntry>()
            for (chat in chats as List<*>) {
                chat as BotChat
                val bot = BotManager.findBotById(chat.bot) ?: continue
                if (manager.getByChatId(chat.bot) != null) {
                    rows.add(BlockedBotEntry(chat, bot))
                }
            }
            collector.emit(rows)
        }
    }
}
