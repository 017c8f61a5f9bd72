/*
 * Declares a source whose values are pushed into a StreamCollector by a suspending collect call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncStream {

    Object collect(StreamCollector collector, Continuation continuation);

}
