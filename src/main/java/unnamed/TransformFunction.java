package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Wraps a byte source. The context is the coroutine context to use.
 */
public interface TransformFunction {
    InputBuffer transform(InputBuffer source, CoroutineContext context);
}
