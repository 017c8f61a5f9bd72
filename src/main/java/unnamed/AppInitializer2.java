/*
 * Builds the start-up pieces: a drop-oldest shared flow, a coroutine launched on the IO dispatcher
 * with this object, and a TaskQueue2 tied back to this instance.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import android.content.Context;

public final class AppInitializer2 {
    public final Context context;
    public final MutableSharedFlow scope;
    public final TaskQueue2 taskQueue;

    public AppInitializer2(Context context) {
        this.context = context;
        this.scope = FlowUtils.createDropOldestBuffer();
        CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new SuspendTask4(this, null, 16), 3);
        this.taskQueue = new TaskQueue2(3, this);
    }
}
