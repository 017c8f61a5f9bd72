/*
 * A Runnable that forwards one request event to the listener held by the EventForwarder: kind 0
 * calls onRequestStarted, and any other kind calls onRequestCompleted. The Pair supplies the
 * Integer and ResponseData arguments, so the task carries every argument it needs.
 */
package unnamed;

import android.util.Pair;

public final class DispatchTask4 implements Runnable {
    public final int kind;
    public final EventForwarder forwarder;
    public final Pair eventKey;
    public final RequestContext2 requestContext;
    public final RequestCallbackHolder callbackHolder;

    public DispatchTask4(EventForwarder forwarder, Pair eventKey, RequestContext2 requestContext, RequestCallbackHolder callbackHolder, int kind) {
        this.kind = kind;
        this.forwarder = forwarder;
        this.eventKey = eventKey;
        this.requestContext = requestContext;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The listener is read when run() executes, not when the task is built, so a listener
            // swapped in between gets the call.
            case 0:
                ((ResultCallback6) forwarder.listenerHolder.listener).onRequestStarted((Integer) eventKey.first, (ResponseData) eventKey.second, requestContext, callbackHolder);
                return;
            default:
                ((ResultCallback6) forwarder.listenerHolder.listener).onRequestCompleted((Integer) eventKey.first, (ResponseData) eventKey.second, requestContext, callbackHolder);
                return;
        }
    }
}
