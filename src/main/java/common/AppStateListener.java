package common;

/**
 * Something that follows the app's state while it is attached: attach starts listening, detach
 * stops it (NotificationStateMonitorClosure1x1 observes the process lifecycle in between).
 */
public interface AppStateListener {
    void attach();

    void detach();
}
