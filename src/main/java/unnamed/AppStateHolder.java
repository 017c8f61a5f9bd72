/*
 * Exposes a mutable shared flow read-only as state, and from the constructor starts an
 * AppStateTask on the IO dispatcher, handing it this holder and the context.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import kotlinx.coroutines.flow.Flow;

public final class AppStateHolder {
    public final MutableSharedFlow scope = FlowUtils.createDropOldestBuffer();
    public final Flow state = FlowUtils2.wrap(FlowKt.asSharedFlow(scope));

    public AppStateHolder(Context context) {
        // Both fields are assigned before this line runs, because field initializers run before
        // the constructor body, so the task can reach the flows at once.
        CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new AppStateTask(this, context, null, 5), 3);
    }
}
