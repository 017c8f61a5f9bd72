package unnamed;

import kotlinx.coroutines.Job;

/**
 * The listener a chat screen (ListenerHost) reports to: the callback it calls while its view lives,
 * and the background job that works for it. When the view goes the screen clears the callback and
 * cancels the job (ChatMessagesFragment.onDestroyView).
 */
public final class ChatScreenListener {
    public Object callback;
    public Job job;

    public ChatScreenListener(Object callback, Job job) {
        this.callback = callback;
        this.job = job;
    }
}
