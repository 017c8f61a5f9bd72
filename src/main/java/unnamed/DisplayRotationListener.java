/*
 * Turns raw sensor angles into four discrete rotation values and notifies registered callbacks
 * only when that value changes. The last value is stored in the shared OrientationListenerManager,
 * whose lock guards its listener map.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.OrientationEventListener;

public final class DisplayRotationListener extends OrientationEventListener {

    public final OrientationListenerManager rotationState;

    public DisplayRotationListener(Context context,
                                   OrientationListenerManager rotationState) {
        super(context);

        this.rotationState = rotationState;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // -1 means the angle is unknown and is ignored. With no prior value the circle splits at
        // 45, 135, 225 and 315; after that, for example, a last value of 0 stays 0 at 45 and
        // switches to 3 only from 50.
        if (orientation != -1) {
            // With a known orientation, the boundary zones keep the previous value
            int newOrientation = this.rotationState.lastOrientation == -1 ? (0 <= orientation && orientation < 45 ? 0 : (45 <= orientation && orientation < 135 ? 3 : (135 <= orientation && orientation < 225 ? 2 : (225 <= orientation && orientation < 315 ? 1 : 0)))) : ((0 <= orientation && orientation < 40) || (320 <= orientation && orientation < 360) ? 0 : (50 <= orientation && orientation < 130 ? 3 : (140 <= orientation && orientation < 220 ? 2 : (230 <= orientation && orientation < 310 ? 1 : this.rotationState.lastOrientation))));
            if (this.rotationState.lastOrientation != newOrientation) {
                this.rotationState.lastOrientation = newOrientation;
                Iterable listeners;

                // The listeners are copied under the lock and dispatched outside it, so callbacks
                // never run while the lock is held and changes to the map cannot disturb the
                // iteration.
                Object lock = this.rotationState.lock;
                synchronized (lock) {
                    listeners = CollectionsKt.toList((Iterable) this.rotationState.listeners.values());
                }


                for (RotationCallbackEntry listener : (Iterable<RotationCallbackEntry>) listeners) {
                    listener.dispatch(newOrientation);
                }
            }
        }
    }
}
