/*
 * A Runnable that delivers a SurfaceEvent for one Surface to a Consumer, choosing the event code
 * from kind only when it runs.
 */
package unnamed;

import android.view.Surface;
import androidx.core.util.Consumer;

public final class SurfaceDispatcher implements Runnable {
        public final int kind;
        public final Consumer consumer;
        public final Surface surface;

        public SurfaceDispatcher(Consumer consumer, Surface surface, int kind) {
            super();
            this.kind = kind;
            this.consumer = consumer;
            this.surface = surface;
        }

        @Override
        public final void run() {
            // Kind 0 sends event code 2, kind 1 sends 3, and every other kind, negative ones
            // included, sends 4. The same surface goes with each event.
            switch(this.kind) {
                case 0: {
                    this.consumer.accept(new SurfaceEvent(2, this.surface));
                    return;
                }
                case 1: {
                    this.consumer.accept(new SurfaceEvent(3, this.surface));
                    return;
                }
                default: {
                    this.consumer.accept(new SurfaceEvent(4, this.surface));
                    return;
                }
            }
        }
}
