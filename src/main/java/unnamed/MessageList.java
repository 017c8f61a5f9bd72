/*
 * A coroutine job whose result can be awaited directly or through a select clause.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class MessageList extends CoroutineBase implements DeferredResult {
    @Override
    public final MenuCallbackHandler getOnAwait() {
        // Each call builds a new MenuCallbackHandler over this job.
        return new MenuCallbackHandler(this);
    }

    @Override // unnamed.DeferredResult
    public final Object await(Continuation continuation) {
        // Delegates to awaitInternal, which suspends until the job completes.
        return awaitInternal(continuation);
    }

    public MessageList(JobContext context, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
    }
}
