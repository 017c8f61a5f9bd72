package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * A scope that outlives its callers and runs its coroutines on kotlinx.coroutines' IO dispatcher
 * (Dispatchers.IO), under the names the files read it by.
 */
public final class IoDispatcher implements CoroutineScope {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final IoDispatcher IO = INSTANCE;
    public static final IoDispatcher scope = INSTANCE;

    private IoDispatcher() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getIO();
    }

    /** Runs the block on the IO dispatcher. */
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }
}
