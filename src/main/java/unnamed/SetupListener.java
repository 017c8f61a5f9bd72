/*
 * Declares an initialize step taking a context, executor and listener, and an onEvent callback.
 */
package unnamed;

import android.content.Context;

public interface SetupListener {
    public abstract void initialize(Context ctx, SwitchingExecutor scheduler, Listener2 listener);

    public abstract void onEvent(Listener2 event);
}
