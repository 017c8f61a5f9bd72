package unnamed;

/**
 * Node of a chain of waiting threads.
 */
public final class ThreadLink {
	/**
	 * The sentinel is built with the int constructor so it owns no thread.
	 */
	public static final ThreadLink SENTINEL = new ThreadLink(0);
	public volatile ThreadLink next;
	public volatile Thread owner;

	// Builds a link without recording any thread.
	public ThreadLink(int unused) {
	}

	public ThreadLink() {
		ThreadFieldUpdaters.OWNER.set(this, Thread.currentThread());
	}
}
