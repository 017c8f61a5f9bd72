package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncProvider {
    /**
     * Returns the result through the given continuation.
     */
    Object fetch(FetchRequest request, Continuation continuation);
}
