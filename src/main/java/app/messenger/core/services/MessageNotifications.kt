package app.messenger.core.services

import android.service.notification.StatusBarNotification
import unnamed.AppNotifier

/** The tag every chat message notification is posted under (MessageSyncHandler). */
private const val MESSAGES_TAG = "messages"

/** Removes every message notification still shown, as the main screen does when it starts. */
fun AppNotifier.cancelMessages() {
    for (notification in findNotificationsByTag(MESSAGES_TAG)) {
        cancelNotification((notification as StatusBarNotification).id, MESSAGES_TAG)
    }
}
