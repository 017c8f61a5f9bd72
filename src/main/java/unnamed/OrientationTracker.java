/*
 * Turns raw orientation angles into one of four rotation codes. When the code changes, it posts
 * the new code to every listener in the registry on that listener's own executor. The registry
 * lock is held only while copying the listener map's values, so the callbacks run outside it.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class OrientationTracker extends OrientationEventListener {

    public final ListenerRegistry5 registry;

    /**
     * -1 means nothing has been reported yet, so the first valid reading always notifies.
     */
    public int rotation = -1;

    public OrientationTracker(ListenerRegistry5 registry, Context context) {
        super(context);
        this.registry = registry;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // OrientationEventListener reports -1 when the angle is unknown. Such a reading is ignored
        // and the last rotation is kept.
        if (orientation == -1) {
            return;
        }
        int index = 0;
        int rotation;
        // The bands are: 315 to 359 and 0 to 44 give 0, 45 to 134 give 3, 135 to 224 give 2, and
        // 225 to 314 give 1. For example, 100 degrees gives 3.
        if (orientation < 315 && orientation >= 45) {
            if (orientation >= 225) {
                rotation = 1;
            } else if (orientation >= 135) {
                rotation = 2;
            } else {
                rotation = 3;
            }
        } else {
            rotation = 0;
        }
        // Listeners are called only when the code changes, so small movements within one band send
        // nothing.
        if (this.rotation != rotation) {
            this.rotation = rotation;
            ArrayList list;
            synchronized (this.registry.lock) {
                list = new ArrayList<>(((HashMap) this.registry.listeners).values());
            }
            if (!list.isEmpty()) {
                int size = list.size();
                while (index < size) {
                    Object o = list.get(index);
                    index++;
                    ListenerEntry2 listenerEntry2 = (ListenerEntry2) o;
                    listenerEntry2.executor.execute(new SwitchRunnable4(listenerEntry2, rotation, 10));
                }
            }
        }
    }
}
