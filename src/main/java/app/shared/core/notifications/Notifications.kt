package app.shared.core.notifications

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.garvivel.android.messenger.R
import unnamed.AppNotifier
import unnamed.NotificationChannelType

/**
 * The app's plain notifications (on the default channel), as the services that tell the user
 * something post them: build one with [builder], post it through [notificationManager].
 * It stands over the graph's [AppNotifier], which sets up the channels the notifications go on.
 */
class Notifications(private val notifier: AppNotifier) {

    /** The application context the graph's notifier was made with. */
    val context: Context get() = notifier.context

    fun notificationManager(): NotificationManagerCompat = notifier.notifier.compat

    /**
     * A notification on the default channel with [title] (none when null) and [text], with the
     * app's icon and colour, that goes away when tapped.
     */
    fun builder(title: CharSequence?, text: CharSequence): NotificationCompat.Builder =
        NotificationCompat.Builder(context, NotificationChannelType.Default.id)
            .setSmallIcon(R.drawable.ic_notif_small)
            .setColor(context.getColor(R.color.notif_color_primary))
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text))
            .setAutoCancel(true)
}
