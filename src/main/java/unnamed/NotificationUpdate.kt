package unnamed

import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.garvivel.messenger.chats.ShortcutActivity

/**
 * What a chat's message notification puts on the builder AppNotifier.showNotification hands it:
 * the conversation [style] (the chat's last messages), the chat as its shortcut (shortcut ids are
 * chat ids, as ShortcutsManager makes them), the message category and, when [silent], no sound
 * or vibration (a notification rewritten after a message left it). A tap opens the chat, as the
 * chat's shortcut does (ShortcutActivity's VIEW of chat:<id>). When the chat's notification is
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
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val builder = value as NotificationBuilder
        builder.category = NotificationCompat.CATEGORY_MESSAGE
        builder.setStyle(style)
        builder.setShortcutId(chatId.toString())
        builder.setSilent(silent)
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }
        val open = Intent(Intent.ACTION_VIEW, Uri.fromParts(ShortcutsManager.URI_SCHEME, chatId.toString(), null),
            builder.mContext, ShortcutActivity::class.java)
        builder.contentIntent = ComposeHelpers.createActivityPendingIntent(builder.mContext, open)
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
