package unnamed

/** The message the composer's next message replies to (MessagesViewModel.reply), with its attachments. */
class ReplyDraft(val message: ChatMessage, val attachments: List<Any>)
