/*
 * A single operation that runs a fling step through a delta consumer.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface FlingStepper {
    Object step(DeltaConsumer deltaConsumer, Float first, Float second, Function1 invokable, Continuation limitContinuation);
}
