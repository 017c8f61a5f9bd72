/*
 * Shares one window-layout subscription per Context among many listeners. A registry lock guards
 * two maps: one from each context to its listener entry, and one from each listener back to its
 * context. The first listener for a context registers that entry with WindowLayoutComponent.
 * Removing the last listener removes the entry and unsubscribes it.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutRegistry extends WindowLayoutBase {

    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Context to ListenerEntry. An entry stays here only while it has listeners.
     */
    public final LinkedHashMap contextToListeners = new LinkedHashMap();

    /**
     * Listener to context, so that unregister can find the entry without a context argument.
     */
    public final LinkedHashMap consumerToContext = new LinkedHashMap();

    public WindowLayoutRegistry(WindowLayoutComponent windowLayoutComponent, ExtensionsAdapter adapter) {
        super(windowLayoutComponent, adapter);
    }

    @Override
    public final void register(Context context, SwitchingExecutor switchingExecutor, Listener2 listener2) {
        LinkedHashMap linkedHashMap = this.contextToListeners;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Later listeners for the same context join the existing entry, and the component is
            // not called again.
            ListenerEntry listenerEntry = (ListenerEntry) ((LinkedHashMap) linkedHashMap).get(context);
            Map map = this.consumerToContext;
            if (listenerEntry != null) {
                listenerEntry.add(listener2);
                ((LinkedHashMap) map).put(listener2, context);
            } else {
                ListenerEntry listenerEntry2 = new ListenerEntry(context);
                ((LinkedHashMap) linkedHashMap).put(context, listenerEntry2);
                ((LinkedHashMap) map).put(listener2, context);
                listenerEntry2.add(listener2);
                // The entry gets its first listener before it is handed to the component.
                component.addWindowLayoutInfoListener(context, (Consumer) listenerEntry2);
            }
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    @Override
    public final void unregister(Listener2 listener2) {
        LinkedHashMap linkedHashMap = this.contextToListeners;
        LinkedHashMap linkedHashMap2 = this.consumerToContext;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A listener that was never registered, or was already removed, finds no context and
            // is ignored.
            Context context = (Context) ((LinkedHashMap) linkedHashMap2).get(listener2);
            if (context != null) {
                ListenerEntry listenerEntry = (ListenerEntry) ((LinkedHashMap) linkedHashMap).get(context);
                if (listenerEntry != null) {
                    // The entry's own lock is taken while the registry lock is held. The listeners
                    // set is changed under both.
                    ReentrantLock reentrantLock2 = listenerEntry.lock;
                    reentrantLock2.lock();
                    try {
                        listenerEntry.listeners.remove(listener2);
                    } finally {
                        reentrantLock2.unlock();
                    }
                    ((LinkedHashMap) linkedHashMap2).remove(listener2);
                    // The emptiness check and removal happen under the registry lock, so a
                    // concurrent register cannot join an entry that is being dropped.
                    if (listenerEntry.listeners.isEmpty()) {
                        ((LinkedHashMap) linkedHashMap).remove(context);
                        component.removeWindowLayoutInfoListener((Consumer) listenerEntry);
                    }
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
