/*
 * Declares evaluate, taking an attribute, block and continuation, and test, returning a Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendPredicate extends SuspendRequestHandler {
    Object evaluate(Attribute attribute, SuspendFunction2 block, SuspendBlock continuation);

    Boolean test(Continuation continuation);
}
