/*
 * A latch that threads block on until open is called; reset closes it again. All state sits behind
 * the object's monitor, and wait and notifyAll on this carry the wake-ups.
 */
package unnamed;

import android.os.SystemClock;

public final class OneShotGate {

	public boolean isOpen; // Guarded by this
	public final mjc clock;

	public OneShotGate() {
		this(mjc.a);
	}

	public OneShotGate(mjc clock) {
		this.clock = clock;
	}

	public synchronized void await() throws InterruptedException {
		while (!isOpen) {
			clock.getClass();
			wait();
		}
	}

	public synchronized void awaitUninterruptibly() {
		boolean z = false;
		while (!isOpen) {
			try {
				clock.getClass();
				wait();
			} catch (InterruptedException unused) {
				// The interrupt is remembered and re-raised once the gate opens, so waiting goes
				// on but the caller still sees the thread interrupted.
				z = true;
			}
		}
		if (z) {
			Thread.currentThread().interrupt();
		}
	}

	public synchronized boolean awaitTimeout(long timeoutMs) {
		if (timeoutMs <= 0) {
			return isOpen;
		}
		clock.getClass();
		long elapsedRealtime = SystemClock.elapsedRealtime();
		long j = elapsedRealtime + timeoutMs;
		// On overflow of the deadline, wait without a timeout.
		if (j < elapsedRealtime) {
			awaitUninterruptibly();
		} else {
			boolean z = false;
			while (!isOpen && elapsedRealtime < j) {
				try {
					clock.getClass();
					// Waits only the remaining time: with the clock at 1000 and a 500 ms timeout
					// the deadline is 1500, and a wake at 1200 waits 300 more.
					wait(j - elapsedRealtime);
				} catch (InterruptedException unused) {
					z = true;
				}
				clock.getClass();
				elapsedRealtime = SystemClock.elapsedRealtime();
			}
			if (z) {
				Thread.currentThread().interrupt();
			}
		}
		return isOpen;
	}

	public synchronized void reset() {
		isOpen = false;
	}

	/**
	 * Returns true only for the call that moves the gate from closed to open; notifyAll wakes
	 * every waiter.
	 */
	public boolean open() {
		synchronized (this) {
			if (!isOpen) {
				isOpen = true;
				notifyAll();
				return true;
			}
			return false;
		}
	}
}
