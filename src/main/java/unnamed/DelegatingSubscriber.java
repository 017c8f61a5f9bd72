/*
 * Adapts a CancellableContinuation into a waiter for a Mutex. Resume, cancel and
 * cancellation-handler calls pass straight through to the continuation. The two
 * resume-with-handler paths also clear the mutex's SUSPEND_FUNC_ENABLED field and attach handlers
 * that carry the mutex and this object.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DelegatingSubscriber implements CancellableSink, ChannelIteratorBase {
    public final Mutex owner;
    public final CancellableContinuation delegate;

    public DelegatingSubscriber(Mutex owner, CancellableContinuation delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void resume(Object obj) {
        this.delegate.resume(obj);
    }

    @Override
    public final boolean cancel(Throwable th) {
        return this.delegate.cancel(th);
    }

    @Override
    public final void cancelWithState(CancelState cancelHandler, int coroutineCompletion) {
        this.delegate.cancelWithState(cancelHandler, coroutineCompletion);
    }

    @Override
    public final void resumeUndispatched(Object state) {
        this.delegate.resumeUndispatched(state);
    }

    @Override
    public final void invokeOnCancellation(Function1 handler) {
        this.delegate.invokeOnCancellation(handler);
    }

    /**
     * The value must be a Unit, or the cast throws. A DispatchFunction4 is passed as the
     * cancellation handler. Only when the delegate returns a non-null token is the mutex field
     * cleared. On a null token the field and the waiter stay as they were.
     */
    @Override
    public final RemoteProxy tryResume(Object value, Function3 onCancellation) {
        Unit unit = (Unit) value;
        Mutex mutex = this.owner;
        DispatchFunction4 resumeHandler = new DispatchFunction4(mutex, this);
        RemoteProxy tryResumeWith = this.delegate.tryResumeWith(unit, resumeHandler);
        if (tryResumeWith != null) {
            Mutex.SUSPEND_FUNC_ENABLED.set(mutex, null);
        }
        return tryResumeWith;
    }

    @Override
    public final CoroutineContext getJob() {
        return this.delegate.job;
    }

    /**
     * The mutex field is cleared before the resume, not after. The continuation then resumes in
     * its own resumeMode with a CoroutineTask2, wrapped in a ComposableLambdaBody, as its
     * listener.
     */
    @Override
    public final void resumeWithHandler(Object value, Function3 onCancellation) {
        Unit unit = (Unit) value;
        AtomicReferenceFieldUpdater ownerUpdater = Mutex.SUSPEND_FUNC_ENABLED;
        Mutex mutex = this.owner;
        ownerUpdater.set(mutex, null);
        CoroutineTask2 coroutineTask2 = new CoroutineTask2(mutex, this);
        CancellableContinuation continuation = this.delegate;
        ComposableLambdaBody wrapper = new ComposableLambdaBody(2, coroutineTask2);
        continuation.resumeWithListener(unit, continuation.resumeMode, wrapper);
    }
}
