package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs one fling step with the given consumer and two float values.
 */
public interface FlingStepper {
    Object step(DeltaConsumer deltaConsumer, Float first, Float second, Invokable invokable, Continuation limitContinuation);
}
