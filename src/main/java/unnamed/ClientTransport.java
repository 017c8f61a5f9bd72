/*
 * Declares a client transport whose send calls take a ContinuationImpl and return Object, in
 * Kotlin's suspend calling form; getChannel exposes incoming data as a Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ClientTransport {
    Object sendRequest(ContinuationImpl continuation2);

    Object sendMessage(TrackedLaunchBlock block);

    Object sendBatch(Function1 function1, ContinuationImpl continuation2);

    Flow getChannel();

    Object sendStream(Function2 function2, ContinuationImpl continuation2);
}
