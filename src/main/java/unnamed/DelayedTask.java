/*
 * A task due at nanoTime, held in at most one DelayedTaskQueue that _heap records. schedule
 * inserts it while holding its own lock and then the queue's. perform removes it and marks it with
 * REMOVED_TASK, which is final: after that, schedule returns 2 and setHeap fails.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Action3 {
    public long nanoTime;
    private volatile Object _heap;

    /**
     * Stays -1 while the task holds no heap slot.
     */
    public int heapIndex;

    public DelayedTask(long j) {
        this.nanoTime = j;
        this.heapIndex = -1;
    }

    @Override
    public final void perform() {
        synchronized (this) {
            Object obj = this._heap;
            Symbol removedTask = EventLoopSymbols.REMOVED_TASK;
            if (obj == removedTask) {
                return;
            }
            ThreadSafeHeap heap = obj instanceof DelayedTaskQueue ? (DelayedTaskQueue) obj : null;
            if (heap != null) {
                heap.remove(this);
            }
            this._heap = removedTask;
        }
    }

    public final ThreadSafeHeap getHeap() {
        Object obj = this._heap;
        if (obj instanceof ThreadSafeHeap) {
            return (ThreadSafeHeap) obj;
        }
        return null;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by the sign of the difference so that wrap-around still orders correctly:
        // Long.MAX_VALUE against Long.MIN_VALUE gives -1, placing MAX_VALUE first.
        long j = this.nanoTime - ((DelayedTask) obj).nanoTime;
        if (j > 0) {
            return 1;
        }
        return j < 0 ? -1 : 0;
    }

    /**
     * Returns 0 when the task is queued, 1 when the event loop is completed and 2 when the task
     * was already removed.
     */
    public final int schedule(long j, DelayedTaskQueue queue, EventLoopImpl eventLoop) {
        synchronized (this) {
            if (this._heap == EventLoopSymbols.REMOVED_TASK) {
                return 2;
            }
            synchronized (queue) {
                DelayedTask[] tasks = queue.tasks;
                DelayedTask firstTask = tasks != null ? tasks[0] : null;
                int stateSlot = EventLoopImpl.STATE_SLOT;

                if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, EventLoopImpl.IS_COMPLETED_OFFSET) == 1) {
                    return 1;
                }

                // On an empty queue timeNow is set to now. Otherwise it moves only forward, to the
                // smaller of now and the first task's time: with the first task at 100, now at 150
                // and timeNow at 80, timeNow becomes 100.
                if (firstTask == null) {
                    queue.timeNow = j;
                } else {
                    long nanoTime = firstTask.nanoTime;
                    if (nanoTime - j < 0) {
                        j = nanoTime;
                    }
                    if (j - queue.timeNow > 0) {
                        queue.timeNow = j;
                    }
                }

                long j2 = this.nanoTime;
                // A task due before timeNow is pulled up to it, so with timeNow at 100 a nanoTime
                // of 90 becomes 100.
                if (j2 - queue.timeNow < 0) {
                    this.nanoTime = queue.timeNow;
                }

                queue.addImpl(this);

                return 0;
            }
        }
    }

    public final void setHeap(DelayedTaskQueue queue) {
        if (this._heap != EventLoopSymbols.REMOVED_TASK) {
            this._heap = queue;
            return;
        }
        ThrowHelper.throwIllegalArgument("Failed requirement.".toString());
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + ']';
    }
}
