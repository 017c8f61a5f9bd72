package unnamed;

/**
 * The app's notifier as the object graph hands it out (ServiceContainer.notifierProvider): shows
 * and cancels the app's notifications. AppNotifier is its one implementation.
 */
public interface Args3 {

    void showNotification(String tag, int id, NotificationChannelType channelId, String summaryText, String contentText, Invokable action);

    void cancelNotification(int id, String tag);
}
