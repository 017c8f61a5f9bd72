/*
 * Looks up a listener by its string key and forwards an error code and a retry flag to it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedListenerRegistry {
    public final Object lock = new Object();

    public final LinkedHashMap listeners = new LinkedHashMap<>();

    public final void notifyListener(String requestMetadataKey, int errorCode, boolean willAttemptRetry) {
        CallEnded listener;
        synchronized (lock) {
            listener = (CallEnded) listeners.get(new ListenerKey(requestMetadataKey));
        }
        if (listener == null) {
            return;
        }
        // The lock is held only for the map read, and the report runs after it is released; a key
        // with no listener is silently ignored.
        listener.listener.report(new CameraGraphError(errorCode, willAttemptRetry));
    }
}
