/*
 * Keeps ChatsApi behavior unchanged, built from a context and a coroutine scope for its tasks.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

public final class ContextBoundHelper extends ChatsApi {
    public ContextBoundHelper(Context context, CoroutineScope taskScope) {
        super(context, taskScope);
    }
}
