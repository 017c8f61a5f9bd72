package unnamed;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Thread with two modes. Mode 0 repeatedly waits for the next expired
 * {@link TimeoutEntry} and notifies it outside the lock, and exits once the
 * wait returns the current head. Mode 1 runs its target at background priority.
 */
public final class WorkerThread extends Thread {
    public final int mode;
        /**
         * The name-only constructor selects mode 0, the timeout loop.
         */
        public WorkerThread(String name) {
            super(name);
            mode = 0;
        }
        public WorkerThread(Runnable target, String name) {
            super(target, name);
          	mode = 1;
        }

    @Override
    public final void run() {
      	switch (mode) {
					case 0 -> {
      			while (true) {
        			try {
                ReentrantLock lock = TimeoutEntry.lock;
                // The head check and its reset happen under the lock, so they are atomic with
                // respect to other holders of it.
                lock.lock();
                TimeoutEntry work;
                try {
                    work = AppUiHelpers2.awaitTimeout();
                    // Getting back the current head means nothing is pending, so the thread clears
                    // the head and exits.
                    if (work == TimeoutEntry.head) {
                        TimeoutEntry.head = null;
                        return;
                    }
                } finally {
                    lock.unlock();
                }
                // timedOut runs after the lock is released, so the callback cannot block other
                // lock users.
                if (work != null)
                    work.timedOut();
            } catch (InterruptedException ignored) {} }
        }

					default -> {
						// Lowers only this thread's priority, before the target runs.
						Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
						super.run();
					}
				}
    }

	}
