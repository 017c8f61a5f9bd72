/*
 * Runnable that carries out one of four deferred actions chosen by kind, with target, arg and
 * payload as operands whose meaning depends on kind. Kind 0 reports a size change to a
 * PlayerCallback. Kind 1 hands a result to a ResultRegistry launcher found through the request
 * code in arg. Kind 2 turns a failed IntentSender send into a result intent. Any other kind
 * notifies every pending listener in a set.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TaskRunner2 implements Runnable {
    public final Object payload;
    public final Object target;
    public final int arg; public final int kind;

    /**
     * Builds a kind 0 task; the iv1 argument is not stored.
     */
    public TaskRunner2(PlayerCallback target, iv1 data, CaptureRequest3 firstArg, int arg) {
        this.kind = 0;
        this.target = target;
        this.payload = firstArg;
        this.arg = arg;
    }

    public TaskRunner2(int kind, int arg, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        int arg = this.arg;
        switch (i) {
            case 0:
                ((PlayerCallback) target).onSizeChanged(iv1.f((CaptureRequest3) payload), arg);
                return;
            case 1:
                ResultRegistry registry = (ResultRegistry) target;
                Object requestKey = ((Request2) payload).input;
                // arg is the request code; when no key is mapped to it, the task ends without
                // doing anything.
                String key = (String) registry.keys.get(arg);
                if (key == null) {
                    return;
                }
                LauncherEntry entry = (LauncherEntry) registry.launchers.get(key);
                // With no launcher callback registered for the key, the result is kept in
                // pendingResults under that key and the key is taken out of pendingKeys.
                if ((entry != null ? entry.callback : null) == null) {
                    registry.pendingKeys.remove(key);
                    registry.pendingResults.put(key, requestKey);
                    return;
                } else {
                    f9 callback = entry.callback;
                    // The callback fires only when the key was still in registered, and removing
                    // it there means a second run for the same key delivers nothing.
                    if (registry.registered.remove(key)) {
                        callback.b(requestKey);
                        return;
                    }
                    return;
                }
            case 2:
                ResultRegistry resultRegistry = (ResultRegistry) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                // Reports the failure as result code 0, with the exception attached to an intent
                // under the send-intent-exception extra.
                resultRegistry.dispatchResult(arg, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            default:
                CopyOnWriteArraySet<ListenerEntry> registrations = (CopyOnWriteArraySet) target;
                ResultSink dispatch = (ResultSink) payload;
                // The copy-on-write set iterates over a snapshot, so listeners added or removed
                // during this pass neither appear in it nor break it.
                Iterator<ListenerEntry> it = registrations.iterator();
                while (it.hasNext()) {
                    ListenerEntry listenerEntry = it.next();
                    // Entries marked done are skipped; an arg of -1 means the handler gets no
                    // code, but the listener is still marked notified and passed to dispatch.
                    if (!listenerEntry.done) {
                        if (arg != -1) {
                            listenerEntry.handler.notifyCode(arg);
                        }
                        listenerEntry.notified = true;
                        dispatch.accept(listenerEntry.listener);
                    }
                }
                return;
        }
    }
}
