package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Sends each event to every listener in order. The list starts with a RequestSender.
 */
public final class RequestEventListeners implements OnEventListener {
    public final ArrayList listeners;

    public RequestEventListeners(Context context, nkf options) {
        ArrayList arrayList = new ArrayList();
        this.listeners = arrayList;
        arrayList.add(new RequestSender(context, options));
    }

    @Override
    public final void onEvent(qd0 event) {
        ArrayList listeners = this.listeners;
        // The size is read once, so listeners added while events are being sent are not called for
        // the current event.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((OnEventListener) listener).onEvent(event);
        }
    }
}
