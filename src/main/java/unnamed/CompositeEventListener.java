/*
 * Fan-out event sink. It starts with one ContextEventSink built from the given context and config,
 * and forwards each dispatched event to every sink in the list in insertion order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeEventListener implements EventSink {
    public final ArrayList listeners = new ArrayList();

    public CompositeEventListener(Context context, SinkConfig config) {
        this.listeners.add(new ContextEventSink(context, config));
    }

    @Override
    public final void dispatch(TaskDispatcher5 event) {
        ArrayList listeners = this.listeners;
        // The size is read once, so a sink appended during dispatch is not called for the current
        // event.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((EventSink) listener).dispatch(event);
        }
    }
}
