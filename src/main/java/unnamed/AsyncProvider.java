package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncProvider {
    /**
     * Returns the result through the given continuation.
     */
    Object fetch(ValueAnimation request, Continuation continuation);
}
