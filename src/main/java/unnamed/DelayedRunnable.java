/*
 * Runs a small action picked by kind: kind 4 writes a debug log line saying a source did not stop
 * streaming before the timeout, and the other kinds do nothing further.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DelayedRunnable implements Runnable {
    public final /* synthetic */ int kind;

    /**
     * Both arguments are ignored and kind is fixed at 6, which falls to the default branch, so run
     * just returns.
     */
    public DelayedRunnable(StreamSource source, int i) {
        this.kind = 6;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                int receiverState = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                AnalyticsLogger.debug("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
                break;
            default:
                return;
        }
    }

    public DelayedRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
    }

    public DelayedRunnable(int i) {
        this.kind = i;
    }
}
