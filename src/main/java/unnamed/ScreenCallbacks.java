package unnamed;

/**
 * The callbacks a chat pane (CallbacksReceiver) reports to: the chats screen's callback it calls
 * while its view lives, and the background job that works for it (as ChatScreenListener is for the
 * conversation pane).
 */
public final class ScreenCallbacks {
    public final Object callback;
    public final BackgroundJob job;

    public ScreenCallbacks(Object callback, BackgroundJob job) {
        this.callback = callback;
        this.job = job;
    }
}
