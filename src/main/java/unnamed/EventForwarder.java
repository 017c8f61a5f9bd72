/*
 * Forwards media-source events for one WindowInfo to another listener, translating each event's
 * window index and period id into the enclosing timeline's terms. Every callback first calls
 * resolveWindowPair. A null result drops the event. Otherwise the resulting pair of adjusted index
 * and period id is captured, with the event data, in a task object that is posted to the listener
 * holder's handler. The periods list, uid and offset are read from windowInfo each time an event
 * arrives, so each event sees that object's current state.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class EventForwarder implements WindowListener, Listener3 {
    public final ListenerHolder listenerHolder;
    public final WindowInfo windowInfo;

    public EventForwarder(ListenerHolder listenerHolder, WindowInfo windowInfo) {
        this.listenerHolder = listenerHolder;
        this.windowInfo = windowInfo;
    }

    @Override
    public final void onMediaEvent(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int n) {
        Pair resolveWindowPair = this.resolveWindowPair(i, mediaPeriodId);
        if (resolveWindowPair != null) {
            Handler2 handler = (Handler2) this.listenerHolder.handler;
            MediaEventTask mediaEventTask = new MediaEventTask(this, resolveWindowPair, loadEventInfo, mediaLoadData, n);
            handler.post(mediaEventTask);
        }
    }

    /**
     * A null period id skips the search and yields (windowIndex + windowOffset, null). Otherwise
     * the first period with the same windowSequenceNumber is found, and the id is copied with its
     * periodUid replaced by Pair(windowUid, periodUid). With no match the method returns null, and
     * the caller discards the event. Example: windowOffset 3, index 2 and a matching period give
     * (5, copied id).
     */
    public final Pair resolveWindowPair(int windowIndex, MediaPeriodId mediaPeriodId) {
        WindowInfo windowInfo = this.windowInfo;
        MediaPeriodId mediaPeriodId2 = null;
        if (mediaPeriodId != null) {
            int count = 0;
            while (true) {
                if (count < windowInfo.periods.size()) {
                    if (((MediaPeriodId) windowInfo.periods.get(count)).windowSequenceNumber != mediaPeriodId.windowSequenceNumber) {
                        ++count;
                        continue;
                    }
                    Object periodUid = mediaPeriodId.periodUid;
                    Object windowUid = windowInfo.windowUid;
                    int uidIndex = ConcatenatedUids.index;
                    mediaPeriodId2 = mediaPeriodId.copyWithPeriodUid(Pair.create(windowUid, periodUid));
                } else {
                    mediaPeriodId2 = null;
                }
                if (mediaPeriodId2 == null) {
                    return null;
                }
                break;
            }
        }
        return Pair.create(windowIndex + windowInfo.windowOffset, mediaPeriodId2);
    }

    @Override
    public final void onUpstreamDiscarded(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        // The trailing 1 is the only difference from the FormatTask that onDownstreamFormatChanged
        // posts with 0.
        Pair resolveWindowPair = this.resolveWindowPair(i, mediaPeriodId);
        if (resolveWindowPair != null) {
            ((Handler2) this.listenerHolder.handler).post(new FormatTask(this, resolveWindowPair, mediaLoadData, 1));
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        Pair resolveWindowPair = this.resolveWindowPair(i, mediaPeriodId);
        if (resolveWindowPair != null) {
            ((Handler2) this.listenerHolder.handler).post(new FormatTask(this, resolveWindowPair, mediaLoadData, 0));
        }
    }

    @Override
    public final void onLoadStarted(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // LoadTask is shared with onLoadCanceled, and the trailing 0 here versus 1 there selects
        // which load event the task delivers.
        Pair resolveWindowPair = this.resolveWindowPair(i, mediaPeriodId);
        if (resolveWindowPair != null) {
            ((Handler2) this.listenerHolder.handler).post(new LoadTask(this, resolveWindowPair, loadEventInfo, mediaLoadData, 0));
        }
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair resolveWindowPair = this.resolveWindowPair(i, mediaPeriodId);
        if (resolveWindowPair != null) {
            ((Handler2) this.listenerHolder.handler).post(new LoadTask(this, resolveWindowPair, loadEventInfo, mediaLoadData, 1));
        }
    }

    @Override
    public final void onLoadError(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException exception, boolean bl) {
        // The IOException and the flag bl are captured in the task as given. Nothing is thrown or
        // handled here.
        Pair resolveWindowPair = this.resolveWindowPair(i, mediaPeriodId);
        if (resolveWindowPair != null) {
            ((Handler2) this.listenerHolder.handler).post(new LoadErrorTask(this, resolveWindowPair, loadEventInfo, mediaLoadData, exception, bl, 0));
        }
    }
}
