package unnamed;

import kotlinx.coroutines.Job;

/**
 * The callbacks a chat pane (CallbacksReceiver) reports to: the chats screen's callback it calls
 * while its view lives, and the background job that works for it (as ChatScreenListener is for the
 * conversation pane).
 */
public final class ScreenCallbacks {
    public final Object callback;
    public final Job job;

    public ScreenCallbacks(Object callback, Job job) {
        this.callback = callback;
        this.job = job;
    }
}
