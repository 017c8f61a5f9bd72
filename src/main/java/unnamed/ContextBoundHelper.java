package unnamed;

import android.content.Context;

/**
 * Adds no behaviour; all logic comes from ChatsApi, built with the given context and task scope.
 */
public final class ContextBoundHelper extends ChatsApi {
    public ContextBoundHelper(Context context, TaskScope taskScope) {
        super(context, taskScope);
    }
}
