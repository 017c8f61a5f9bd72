/*
 * Forwards a coroutine's channel operations to a ReportCoordinator: sending, receiving, polling,
 * offering, iteration, the select clause and closing. Cancellation first turns any cause into a
 * CancellationException, then cancels the delegate channel and then the coroutine's own job. A
 * single close handler can be registered by atomically swapping it into the delegate's handler
 * slot. If the channel is already closing, the handler is run at once with the close cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function1;

public abstract class Channel2 extends AbstractCoroutine implements Channel {
	/**
	 * This channel receives every forwarded operation; the coroutine holds no channel state of its
	 * own.
	 */
	public final ReportCoordinator delegate;

	public Channel2(CoroutineContext parentContext, ReportCoordinator channel, boolean initParentJob, boolean active) {
		super(parentContext, initParentJob, active);
		this.delegate = channel;
	}

	@Override
	public final Object receive(SuspendLambda continuation) {
		ReportCoordinator channel = this.delegate;
		channel.getClass();
		return ReportCoordinator.receiveImpl(channel, continuation);
	}

	@Override
	public final void cancelInternal(Throwable th) {
		CancellationException cause;
		// A non-cancellation throwable, or null, is wrapped in a JobCancellationException that
		// names this coroutine, so the channel and the job see the same cause.
		if (th instanceof CancellationException) {
			cause = (CancellationException) th;
		} else if (th == null) {
			cause = new JobCancellationException(cancellationMessage(), th, this);
		} else {
			cause = new JobCancellationException(cancellationMessage(), th, this);
		}
		// The true flag requests cancellation, whereas close() passes false for an ordinary close.
		this.delegate.closeOrCancel(cause, true);
		cancelJob(cause);
	}

	/**
	 * The handler slot moves through these values: null, then a handler or the pending-close
	 * marker, then the invoked marker. Only one handler is ever accepted, and a second
	 * registration fails with an error.
	 */
	public final void installHandler(Function1 handler) {
		ReportCoordinator channel = this.delegate;
		channel.getClass();
		long offset = ReportCoordinator.HANDLER_OFFSET;
		Unsafe unsafe;
		// Try to install the handler while no other handler is set.
		do {
			// A failed swap is retried only while the slot still reads null. Any non-null value
			// means another party has claimed it.
			unsafe = UnsafeAccess.UNSAFE;
			if (unsafe.compareAndSwapObject(channel, ReportCoordinator.HANDLER_OFFSET, null, handler)) {
				return;
			}
		} while (unsafe.getObjectVolatile(channel, offset) == null);
		Object current;
		// The channel is already closed: mark the handler as invoked and call it directly.
		while (true) {
			current = UnsafeAccess.UNSAFE.getObjectVolatile(channel, offset);
			RemoteProxy pending = ChannelSymbols.CLOSE_PENDING;
			if (current != pending) {
				break;
			}
			RemoteProxy invoked = ChannelSymbols.HANDLER_INVOKED;
			Unsafe casUnsafe;
			do {
				casUnsafe = UnsafeAccess.UNSAFE;
				if (casUnsafe.compareAndSwapObject(channel, ReportCoordinator.HANDLER_OFFSET, pending, invoked)) {
					handler.invoke(channel.closeCause());
					return;
				}
			} while (casUnsafe.getObjectVolatile(channel, offset) == pending);
		}
		// At this point the slot held neither null nor the pending marker, so either a handler
		// already ran or another one is registered.
		if (current == ChannelSymbols.HANDLER_INVOKED) {
			Preconditions.fail("Another handler was already registered and successfully invoked");
			return;
		}
		SerializationUtils.failWithValue("Another handler is already registered: ", current);
	}

	@Override
	public Object send(Continuation continuation, Object element) {
		return this.delegate.send(continuation, element);
	}

	@Override
	public final ChatRepositoryHolder selectClause() {
		return this.delegate.selectClause();
	}

	@Override
	public boolean close(Throwable th) {
		return this.delegate.closeOrCancel(th, false);
	}

	@Override
	public final Object poll() {
		return this.delegate.poll();
	}

	@Override
	public final FrameIterator iterator() {
		ReportCoordinator channel = this.delegate;
		channel.getClass();
		return new FrameIterator(channel);
	}

	@Override
	public Object offer(Object element) {
		return this.delegate.offer(element);
	}

	@Override
	public final Object awaitNext(Continuation continuation) {
		return this.delegate.awaitNext(continuation);
	}

	@Override
	public final void cancel(CancellationException cancellationException) {
		CancellationException th = cancellationException;
		// Cancelling is idempotent. A null argument gets a default JobCancellationException before
		// the shared cancellation path runs.
		if (isCancelled()) {
			return;
		}
		if (th == null) {
			th = new JobCancellationException(cancellationMessage(), null, this);
		}
		cancelInternal(th);
	}
}
