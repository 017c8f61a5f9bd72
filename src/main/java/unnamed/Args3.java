package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app's notifier as the object graph hands it out (ServiceContainer.notifierProvider): shows
 * and cancels the app's notifications. AppNotifier is its one implementation.
 */
public interface Args3 {

    void showNotification(String tag, int id, NotificationChannelType channelId, String summaryText, String contentText, Function1 action);

    void cancelNotification(int id, String tag);
}
