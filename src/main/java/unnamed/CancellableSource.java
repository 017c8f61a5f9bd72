/*
 * Declares an awaitable, cancellable value source that exposes its scope and current value,
 * resolves through a suspend lambda and yields a frame iterator.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableSource {
    Object await(SuspendContinuation continuation);

    void cancelWith(CancellationException cancellationException);

    SourceScope getScope();

    Object getValue();

    Object resolve(SuspendLambdaBase suspendLambda);

    FrameIterator iterator();
}
