package unnamed

/**
 * ChatListViewModel's combine of its five shared sources into the chat list's state, in the order
 * of its flow array: the requests summary, the chats (with the suggestions), the entries sorted by
 * name, the bot chats and whether any contact is blocked.
 */
object UiStateCombiner : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(summary: Any?, chats: Any?, entries: Any?, bots: Any?, hasBlocked: Any?): Any? =
        ChatListState(summary as ChatRequestsSummary?, chats, entries as List<*>?, bots, hasBlocked as Boolean? ?: false)
}

/** The chat list's state as UiStateCombiner builds it (the sources' last values; null before the first). */
data class ChatListState(
    @JvmField val requests: ChatRequestsSummary?,
    @JvmField val chats: Any?,
    @JvmField val entries: List<*>?,
    @JvmField val bots: Any?,
    @JvmField val hasBlockedContacts: Boolean,
)
