package unnamed

import unnamed.MessageItem as Message

/**
 * What the message context menu shows (MessagePagingContinuation kind 1): the chat, the rendered
 * part of the message that the menu was opened on (null when no part matches the model's
 * attachment and link ids), and the reactions of the message with the reacting users
 * (ReactionWithUser rows, as ReactionDao loads them).
 */
data class MessageLookup(
    val chat: ChatInfo2?,
    val message: Message?,
    val reactions: List<ReactionWithUser>,
)

/** The state UiStateHandler binds the context menu from. */
typealias ContextMenuState = MessageLookup
