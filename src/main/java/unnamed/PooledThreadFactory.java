package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Names each new thread with the shared prefix and a counter from the owner.
 */
public final class PooledThreadFactory implements ThreadFactory {
	public final ThreadFactory delegate;
	public final PooledExecutor owner;
	public final String threadName;

	public PooledThreadFactory(ThreadFactory threadFactory, String str, PooledExecutor pooledExecutor) {
		this.owner = pooledExecutor;
		this.delegate = threadFactory;
		this.threadName = str;
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		Thread threadNewThread = this.delegate.newThread(runnable);
		threadNewThread.getClass();
		// The counter is left-padded to two characters, so the third thread gets suffix 03 if
		// padding uses zeros.
		threadNewThread.setName(new StringBuilder(this.threadName).append(TextPadding.padStart(2, String.valueOf(PooledExecutor.THREAD_COUNTER.incrementAndGet(this.owner)))).toString());
		return threadNewThread;
	}
}
