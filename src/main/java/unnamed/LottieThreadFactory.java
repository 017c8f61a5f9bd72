/*
 * Creates threads for a pool, giving each factory its own number from a static counter and each
 * thread a number from that factory's counter. Threads are named lottie-<pool>-thread-<n>, are not
 * daemons and run at priority 10; for example, the second thread of the first factory is
 * lottie-1-thread-2.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {

  private static final AtomicInteger POOL_COUNT = new AtomicInteger(1);
  private final AtomicInteger threadCount = new AtomicInteger(1);
  private final ThreadGroup group;
  private final String namePrefix;

  public LottieThreadFactory() {
    SecurityManager securityManager = System.getSecurityManager();
    // With a security manager present, threads join its group; otherwise they join the creating
    // thread's group.
    this.group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
    this.namePrefix = "lottie-" + POOL_COUNT.getAndIncrement() + "-thread-";
  }

  @Override
  public Thread newThread(Runnable r) {
    // A stack size of 0 asks for no particular stack size.
    Thread thread = new Thread(group, r, namePrefix + threadCount.getAndIncrement(), 0L);
    thread.setDaemon(false);
    thread.setPriority(10);
    return thread;
  }
}
