package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;

public final class ErrorSink extends CallHandler implements CameraResult {
    public ErrorSink(Job parent) {
        super(true);
        attachParent(parent);
    }

    /**
     * Completes this job with a failed outcome; the returned flag reports whether this call
     * changed the state, so a second error after completion reports false.
     */
    public final boolean emitError(Throwable th) {
        return completeWithState(new FailedOutcome(th, false));
    }

    @Override
    public final MenuCallbackHandler createResult() {
        int i = MenuCallbackHandler.INIT_FLAG;
        PendingStateSink.checkArity(3, AwaitRegistrar.INSTANCE);
        PendingStateSink.checkArity(3, AwaitResultMapper.INSTANCE);
        return new MenuCallbackHandler(this);
    }

    @Override
    public final Object awaitResult(Continuation continuation) {
        return awaitCompletion(continuation);
    }
}
