/*
 * Declares one suspending operation that takes a name and a one-argument function, with the
 * continuation passed explicitly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendRequestHandler {
    Object handle(String name, Function1 invokable, ContinuationImpl continuation);
}
