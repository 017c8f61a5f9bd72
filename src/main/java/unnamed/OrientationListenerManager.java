/*
 * Keeps rotation listeners, each with its executor, in an insertion-ordered map and drives one
 * DisplayRotationListener. The first listener added enables it; removing the last disables it and
 * resets lastOrientation. Map changes happen under lock, and lastOrientation is volatile, starting
 * at -1 for no reading yet.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledExecutorService;
import androidx.camera.view.RotationProvider;

public final class OrientationListenerManager {
    public final Object lock;
    public final DisplayRotationListener sensor;
    public final LinkedHashMap listeners;
    public volatile int lastOrientation;

    public OrientationListenerManager(Context context) {
        context.getClass();

        this.lock = new Object();
        this.listeners = new LinkedHashMap();
        this.lastOrientation = -1;
        this.sensor = new DisplayRotationListener(context, this);
    }

    public final void addListener(ScheduledExecutorService executor, RotationProvider.Listener listener) {
        executor.getClass();
        listener.getClass();

        synchronized (this.lock) {
            // When the sensor cannot detect orientation the listener is not stored and nothing is
            // dispatched.
            if (!this.sensor.canDetectOrientation()) {
                return;
            }

            RotationCallbackEntry info = new RotationCallbackEntry(listener, executor);
            // Re-adding the same listener replaces its entry; the map size does not change, so the
            // sensor is not enabled again.
            this.listeners.put(listener, info);

            if (this.lastOrientation != -1) {
                // A new listener receives the last known orientation at once instead of waiting
                // for the next change.
                info.dispatch(this.lastOrientation);
            }

            // The sensor only runs while at least one listener is registered
            if (this.listeners.size() == 1) {
                this.sensor.enable();
            }
        }
    }

    public final void removeListener(RotationProvider.Listener listener) {
        listener.getClass();

        synchronized (this.lock) {
            RotationCallbackEntry info = (RotationCallbackEntry) this.listeners.get(listener);
            if (info != null) {
                info.active.set(false);
                this.listeners.remove(listener);
            }

            // Checked even when the listener was not present, so removal from an empty manager
            // still disables the sensor and resets lastOrientation to -1.
            if (this.listeners.isEmpty()) {
                this.sensor.disable();
                this.lastOrientation = -1;
            }
        }
    }
}
