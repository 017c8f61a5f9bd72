/*
 * AutoCloseable interface with a single call that runs a SuspendFunction2 block with a boolean
 * flag under the given continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Transactor extends AutoCloseable {
    Object runWithBlock(boolean z, SuspendFunction2 under, ContinuationImpl unit);
}
