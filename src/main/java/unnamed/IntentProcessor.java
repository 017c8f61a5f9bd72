package unnamed;

import android.content.Intent;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * A started service that queues its start commands and works them off one at a time (kind 2 of
 * CaptureCoroutine drains the queue): queue holds one Message per start, its arg1 the start id and
 * its obj the Intent; process handles one Intent, and complete finishes its start id.
 * ComponentService is one: queue is its eventChannel, process its handleCommand and complete its
 * finishEvent.
 */
public interface IntentProcessor {
    ReceiveChannel getQueue();

    Object process(Intent intent, int startId);

    void complete(int startId);
}
