/*
 * Base for a coroutine that is its own continuation and scope, with its job behavior inherited
 * from CallHandler. The constructor can link it to the Job found in the parent context, then
 * builds its own context with itself added. startCoroutineWithMode launches a two-argument suspend
 * block under a CoroutineStart mode. The block's result or failure reaches resumeWith, which
 * passes it to tryMakeCompleting, and onCompletionInternal routes a final state to the
 * onCompletedNormally or onCompletedExceptionally hooks for subclasses.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine extends CallHandler implements Continuation, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public AbstractCoroutine(CoroutineContext parentContext, boolean attachParent, boolean active) {
        super(active);
        if (attachParent) {
            // The parent is linked before coroutineContext is assigned; it is whatever the context
            // holds under Job.Key.
            initParentJob((Job) parentContext.get(Job.Key));
        }
        // Adding this coroutine to the parent context makes it part of the context returned by
        // getContext and getCoroutineContext; an element of parentContext under the same key is
        // replaced by it.
        this.coroutineContext = parentContext.plus(this);
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        // A CompletedExceptionally state carries the cause and whether it was already handled; any
        // other object is the normal result value.
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally exceptionHolder = (CompletedExceptionally) obj;
            onCompletedExceptionally(exceptionHolder.cause, exceptionHolder.getHandled());
        } else {
            onCompletedNormally(obj);
        }
    }

    @Override // unnamed.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String cancellationMessage() {
        // Example: a subclass whose simple name is StandaloneCoroutine gives "StandaloneCoroutine
        // was cancelled", while an anonymous subclass has an empty simple name and gives " was
        // cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object obj) {
        // A failed kotlin Result is rewrapped as a FailedOutcome with the handled flag false; a
        // successful value goes on unchanged.
        Throwable failure = ResultUtils.exceptionOrNull(obj);
        if (failure != null) {
            obj = new FailedOutcome(failure, false);
        }
        Object state = tryMakeCompleting(obj);
        // Children are still running, so completion finishes later and afterResume must not run on
        // this path.
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(state);
    }

    @Override // unnamed.CallHandler
    public final void handleCompletionException(CompletionHandlerException completionHandlerException) {
        // Exceptions thrown by completion handlers go to the exception handling of this
        // coroutine's own context.
        CoroutineExceptionHandlerKt.handleCoroutineException(this.coroutineContext, completionHandlerException);
    }

    public void onCompletedExceptionally(Throwable th, boolean handled) {
    }

    public void onCompletedNormally(Object obj) {
    }

    /** Runs once resumeWith has completed the coroutine (kotlinx AbstractCoroutine.afterResume): JobSupport's afterCompletion. */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.coroutineContext;
    }

    public final void startCoroutineWithMode(CoroutineStart mode, AbstractCoroutine receiver, Function2 block) {
        // Ordinals follow the CoroutineStart declaration order in kotlinx.coroutines: 0 DEFAULT, 1
        // LAZY, 2 ATOMIC, 3 UNDISPATCHED. DEFAULT falls through to the dispatched start at the
        // bottom.
        int ordinal = mode.ordinal();
        kotlin.Unit unit = Unit2.INSTANCE;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // LAZY does not start the block here.
                return;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // Any ordinal beyond the four known ones throws.
                    IllegalStateHelper.throwNoWhenBranchMatched();
                    return;
                }
                // UNDISPATCHED runs the block at once on the calling thread, with the coroutine's
                // thread context installed and restored in the finally block even if the block
                // throws.
                Object obj = null;
                try {
                    CoroutineContext coroutineContext = this.coroutineContext;
                    Object updateThreadContext = ThreadContextUtils.updateThreadContext(coroutineContext, null);
                    try {
                        // A block that is already a BaseContinuationImpl is invoked directly; any
                        // other block is wrapped so it still receives a continuation
                        // implementation.
                        if (block instanceof BaseContinuationImpl) {
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            obj = block.invoke(receiver, this);
                        } else {
                            obj = IntrinsicsKt.wrapWithContinuationImpl(block, receiver, this);
                        }
                    } finally {
                        ThreadContextUtils.restoreThreadContext(coroutineContext, updateThreadContext);
                    }
                } catch (Throwable th) {
                    // A DispatchException is unwrapped so the coroutine fails with the underlying
                    // cause.
                    if (th instanceof DispatchException) {
                        th = ((DispatchException) th).getCause();
                    }
                    resumeWith(new kotlin.Result.Failure(th));
                    return;
                }
                // Any value other than COROUTINE_SUSPENDED means the block finished without
                // suspending, so the coroutine completes here; a suspended block resumes later
                // through resumeWith.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(obj);
                    return;
                }
                return;
            }
            block.getClass();
            // ATOMIC creates and intercepts the coroutine, then resumes it with Unit through a
            // plain resumeWith rather than the cancellable resume used for DEFAULT.
            IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, this)).resumeWith(unit);
            return;
        }
        try {
            // DEFAULT dispatches the start through resumeCancellableWith; a failure while starting
            // is passed to StartFailureHandler.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, this)), unit);
        } catch (Throwable th) {
            StartFailureHandler.handle(this, th);
            throw null;
        }
    }
}
