package unnamed

import android.app.Notification
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

/**
 * What a chat's message notification puts on the builder AppNotifier.showNotification hands it:
 * the conversation [style] (the chat's last messages), the chat as its shortcut (shortcut ids are
 * chat ids, as ShortcutsManager makes them), the message category and, when [silent], no sound
 * or vibration (a notification rewritten after a message left it). When the chat's notification is
 * already shown ([previous]), its tap and dismiss targets and its time are kept. [largeIcon],
 * when given, replaces the app's default large icon. [notifier] is the AppNotifier that posts it.
 */
class NotificationUpdate(
    private val silent: Boolean,
    private val chatId: Long,
    private val style: NotificationCompat.MessagingStyle,
    private val largeIcon: Bitmap?,
    private val previous: Notification?,
    private val notifier: Args3?,
) : Invokable {
    override fun invoke(value: Any?): Any? {
        val builder = value as NotificationBuilder
        builder.category = NotificationCompat.CATEGORY_MESSAGE
        builder.setStyle(style)
        builder.setShortcutId(chatId.toString())
        builder.setSilent(silent)
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }
        if (previous != null) {
            if (previous.contentIntent != null) {
                builder.contentIntent = previous.contentIntent
            }
            builder.setDeleteIntent(previous.deleteIntent)
            builder.setWhen(previous.`when`)
        }
        return kotlin.Unit
    }
}
