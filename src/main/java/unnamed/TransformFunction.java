/*
 * Declares one operation that turns a byte read channel into another within a given coroutine
 * context.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;

public interface TransformFunction {
    ByteReadChannel transform(ByteReadChannel source, CoroutineContext context);
}
