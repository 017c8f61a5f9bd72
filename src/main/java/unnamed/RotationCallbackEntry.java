package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.camera.view.RotationProvider;

/**
 * A registered rotation listener with the executor it is called on. Once removed it is
 * deactivated, so rotations already queued on its executor are dropped.
 */
public final class RotationCallbackEntry {
    public final RotationProvider.Listener listener;
    public final Executor executor;
    public final AtomicBoolean active = new AtomicBoolean(true);

    public RotationCallbackEntry(RotationProvider.Listener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public final void dispatch(int rotation) {
        this.executor.execute(() -> {
            if (this.active.get()) {
                this.listener.onRotationChanged(rotation);
            }
        });
    }
}
