/*
 * Resumes a coroutine continuation while keeping thread context elements in step with its context.
 * Unless the interceptor is a TaskDispatcher, the constructor saves the thread's prior context
 * values in a ThreadLocal. Both resume and cleanupAfterRun first restore and clear that saved
 * value. resume then installs the continuation's context, resumes it, and restores the previous
 * values unless an undispatched completion declines.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThreadLocalDispatchedTask extends ScopedTask {

	/**
	 * The flag is shared across threads, but the ThreadLocal value is per thread, so the flag can
	 * be true while the current thread holds no value.
	 */
	private volatile boolean threadLocalIsSet;
	public final ThreadLocal threadLocal;

	@Override
	public final void cleanupAfterRun() {
		restoreThreadContext();
	}

	public final boolean clearThreadLocalAndCheck() {
		// Returns false only when a value was saved but this thread holds none; resume then skips
		// its own restore.
		boolean z = this.threadLocalIsSet && this.threadLocal.get() == null;
		this.threadLocal.remove();
		return !z;
	}

	public final void restoreThreadContext() {
		if (this.threadLocalIsSet) {
			ValuePair saved = (ValuePair) this.threadLocal.get();
			if (saved != null) {
				ThreadContextUtils.restoreThreadContext((TaskContext) saved.first, saved.second);
			}
			// Removing the value makes a repeated call do nothing on this thread.
			this.threadLocal.remove();
		}
	}

	@Override
	public final void resume(Object obj) {
		ThreadLocalDispatchedTask completion;
		restoreThreadContext();

		Object result = StateResults.toResult(obj);
		Continuation continuation = this.continuation;

		TaskContext coroutineContext = continuation.getContext();
		Object oldValue = ThreadContextUtils.updateThreadContext(coroutineContext, null);
		// The noThreadElements result means there is nothing to undo, so no completion is looked
		// up.
		if (oldValue != ThreadContextUtils.noThreadElements) {
			completion = UndispatchedSupport.updateUndispatchedCompletion(continuation, coroutineContext, oldValue);
		} else {
			completion = null;
		}

		try {
			continuation.resumeWith(result);
		}
		finally {
			if (completion == null || completion.clearThreadLocalAndCheck()) {
				ThreadContextUtils.restoreThreadContext(coroutineContext, oldValue);
			}
		}
	}

	public ThreadLocalDispatchedTask(Continuation continuation, TaskContext coroutineContext) {
		// UndispatchedMarker is added only if missing, so the context never carries it twice.
		super(continuation, coroutineContext.getElement(UndispatchedMarker.INSTANCE) == null ? coroutineContext.plus(UndispatchedMarker.INSTANCE) : coroutineContext);
		this.threadLocal = new ThreadLocal();
		if (continuation.getContext().getElement(InterceptorKeys.KEY) instanceof TaskDispatcher) {
			return;
		}
		// Updating and then immediately restoring leaves the thread unchanged but yields the old
		// value to save.
		Object oldValue = ThreadContextUtils.updateThreadContext(coroutineContext, null);
		ThreadContextUtils.restoreThreadContext(coroutineContext, oldValue);
		saveThreadContext(coroutineContext, oldValue);
	}

	public final void saveThreadContext(TaskContext context, Object oldValue) {
		this.threadLocalIsSet = true;
		this.threadLocal.set(new ValuePair(context, oldValue));
	}
}
