package unnamed

import androidx.core.app.NotificationCompat
import androidx.core.app.Person

/**
 * Posts the notification of a message that another user sent in a chat: one notification per chat
 * (tag "messages", id the chat id with the bits 0x30000000 cleared, as dismissMessage finds it),
 * listing the chat's last 25 messages; a muted chat posts nothing. Each line carries its message id
 * in the extra "com.garvivel.message", so a message-reported push can take the line out again.
 */
object ChatProcessor {
    private const val TAG = "messages"
    private const val MESSAGE_ID_EXTRA = "com.garvivel.message"
    private const val MAX_MESSAGES = 25

    /**
     * [resources] and [dispatcher] are the push handler's, passed on as it holds them; the
     * notification is made from the message, its attachments ([downloads]: the file names stand for
     * a message without text), the chat ([chat], the ChatInfo2 of ChatQueryCallable) and the current
     * [account] only.
     */
    @JvmStatic
    fun notifyMessage(
        notifier: Args3,
        message: ChatMessage,
        downloads: List<DownloadItem>?,
        chat: Any,
        account: CallerIdentity,
        resources: Any?,
        dispatcher: Any?,
    ) {
        val record = (chat as ChatInfo2).record
        if (record.muted) return
        val notifications = notifier as AppNotifier
        val notificationId = (record.id and 0xcfffffffL).toInt()

        val shown = notifications.findNotificationsByTag(TAG)
            .map { it as android.service.notification.StatusBarNotification }
            .firstOrNull { it.id == notificationId }
        val earlier = shown?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it.notification) }

        val self = Person.Builder().setName(account.firstName ?: account.username).build()
        val style = NotificationCompat.MessagingStyle(self)
        if (!record.direct) {
            style.setConversationTitle(record.name)
        }
        style.setGroupConversation(!record.direct)
        earlier?.messages?.forEach { entry ->
            if (entry.extras.getLong(MESSAGE_ID_EXTRA) != message.id) {
                style.messages.add(entry)
            }
        }

        val text = message.text?.takeIf { it.isNotEmpty() }
            ?: downloads?.mapNotNull { it.fileName }?.joinToString(", ")
            ?: ""
        val sender = Person.Builder()
            .setName(message.senderName ?: record.name)
            .setKey(message.senderUuid?.toString())
            .build()
        val line = NotificationCompat.MessagingStyle.Message(text, message.sentDate, sender)
        line.extras.putLong(MESSAGE_ID_EXTRA, message.id)
        style.messages.add(line)
        while (style.messages.size > MAX_MESSAGES) {
            style.messages.removeAt(0)
        }

        val update = NotificationUpdate(false, record.id, style, null, shown?.notification, notifier)
        notifications.showNotification(TAG, notificationId, NotificationChannelType.Messages, record.name, text, update)
    }
}
