/*
 * Runs queued tasks first in, first out, one per runOne call, and keeps a packed use count whose
 * release to zero triggers shutdown once a plain use has been acquired.
 */
package unnamed;

public abstract class AbstractTaskLoop extends TaskDispatcher {
  public static final int IDLE = 0;

  public Queue taskQueue;

  public long activeCount;

  public boolean closing;

  public abstract void shutdown();

  public abstract long getTimeNanos();

  public final void enqueue(QueuedTask task) {
    Queue arrayDeque = taskQueue;
    if (arrayDeque == null) {
      arrayDeque = new Queue();
      taskQueue = arrayDeque;
    }
    arrayDeque.addLast(task);
  }

  public final boolean runOne() {
    Queue arrayDeque = taskQueue;
    if (arrayDeque != null) {
      QueuedTask task = (QueuedTask) (arrayDeque.isEmpty() ? null : arrayDeque.removeFirst());
      if (task != null) {
        task.run();
        return true;
      }
    }
    return false;
  }

  // redispatch uses are counted in the upper 32 bits, plain uses in the lower bits
  public final void acquire(boolean redispatch) {
    // Example: one redispatch use and two plain uses give (1L << 32) + 2.
    activeCount += redispatch ? (1L << 32) : 1;
    if (!redispatch) {
      closing = true;
    }
  }

  public final void release(boolean redispatch) {
    activeCount -= redispatch ? (1L << 32) : 1;
    // The whole packed value must fall to zero, so an outstanding use of either kind prevents
    // shutdown.
    if (activeCount > IDLE) return;
    if (closing) shutdown();
  }

  @Override
  public final TaskDispatcher setParallelism(int parallelism) {
    // The value is only checked; the same loop is returned unchanged.
    StreamUtils.checkParallelism(parallelism);
    return this;
  }
}
