package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class QueryTask2 extends IO2 {
    /**
     * Adds nothing to IO2 beyond a concrete type.
     */
    public QueryTask2(Invokable invokable, CoroutineScope taskScope) {
        super(invokable, taskScope);
    }
}
