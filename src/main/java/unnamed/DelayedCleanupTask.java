/*
 * Runs one of two timed jobs chosen by kind: an idle-eviction pass over a TaskQueue, or a single
 * run of a ScheduledAction. The eviction pass reads the queue's task list, each task's idle time
 * under that task's own lock, and the queue's keep-alive. It evicts at most one task per call and
 * tells the queue's listener when the list ends up empty. nextDelay returns a nanosecond delay: 0
 * after an eviction or a lost race, and -1 when no tasks remain or after the action has run.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class DelayedCleanupTask extends TimedTask {
    /**
     * 0 selects the eviction pass over a TaskQueue target; 1 selects a ScheduledAction target.
     * nextDelay treats any value other than 0 as the action case.
     */
    public final int kind;
    public final Object target;

    public DelayedCleanupTask(TaskQueue queue, String name) {
        this.kind = 0;
        super(name);
        this.target = queue;
    }

    public DelayedCleanupTask(String name, ScheduledAction action) {
        this.kind = 1;
        super(name);
        this.target = action;
    }

    @Override  // unnamed.TimedTask
    public final long nextDelay() {
        switch(this.kind) {
            case 0: {
                long now = System.nanoTime();
                // An idle task whose idleAt is below this cutoff has been idle for at least
                // keepAliveNanos. For example, now 1000 and keep-alive 300 give 701, so idleAt 700
                // qualifies and 701 does not.
                long expiredIdleAt = now - ((TaskQueue)this.target).keepAliveNanos + 1L;
                TaskQueue taskQueue = (TaskQueue)this.target;
                Iterator iterator = ((ConcurrentLinkedQueue)taskQueue.tasks).iterator();
                QueuedTask expiredTask = null;
                QueuedTask oldestTask = null;
                QueuedTask evictTask = null;
                iterator.getClass();
                long oldestIdleAt = Long.MAX_VALUE;
                int busyCount = 0;
                int idleCount = 0;
                while(iterator.hasNext()) {
                    Object object = iterator.next();
                    ((QueuedTask)object).getClass();
                    synchronized(((QueuedTask)object)) {
                        // A task with active calls at this moment counts as busy and can never be
                        // picked for eviction.
                        if(taskQueue.activeCallCount(((QueuedTask)object), now) > 0) {
                            ++busyCount;
                        }
                        else {
                            long idleAt = ((QueuedTask)object).idleAtNanos;
                            // Each match lowers the cutoff, so the expired task that has been idle
                            // longest wins.
                            if(idleAt < expiredIdleAt) {
                                expiredIdleAt = idleAt;
                                expiredTask = (QueuedTask)object;
                            }
                            ++idleCount;
                            if(idleAt < oldestIdleAt) {
                                oldestIdleAt = idleAt;
                                oldestTask = (QueuedTask)object;
                            }
                        }
                    }
                }
                long evictIdleAt;
                // An expired task is evicted first. Otherwise, when more than five tasks are idle,
                // the oldest idle one is evicted even before its keep-alive ends.
                if(expiredTask != null) {
                    evictTask = expiredTask;
                    evictIdleAt = expiredIdleAt;
                }
                else if(idleCount > 5) {
                    evictTask = oldestTask;
                    evictIdleAt = oldestIdleAt;
                }
                else {
                    evictIdleAt = -1L;
                }
                if(evictTask == null) {
                    // With nothing to evict, the result is the wait until the oldest idle task
                    // expires. For example, idle since 900 with keep-alive 300 and now 1000 gives
                    // 200. With only busy tasks the wait is a full keep-alive, and with no tasks
                    // at all it is -1.
                    if(oldestTask != null) {
                        return oldestIdleAt + taskQueue.keepAliveNanos - now;
                    }
                    if(busyCount > 0) {
                        return taskQueue.keepAliveNanos;
                    }
                    return -1L;
                }
                synchronized(evictTask) {
                    // The task got busy again or was reused since the scan; check again right away
                    if(!evictTask.pending.isEmpty() || evictTask.idleAtNanos != evictIdleAt) {
                        return 0L;
                    }
                    // The retired flag is set and the task leaves the list in the same locked step
                    // as the recheck above.
                    evictTask.retired = true;
                    ((ConcurrentLinkedQueue)taskQueue.tasks).remove(evictTask);
                }
                // The resource is closed after the task's lock is released, so a slow close does
                // not hold that monitor.
                IoUtils.closeQuietly(evictTask.resource);
                if(((ConcurrentLinkedQueue)taskQueue.tasks).isEmpty()) {
                    ((TaskListener)taskQueue.listener).onEmpty();
                }
                // Returning 0 asks for another pass straight away, so several expired tasks are
                // removed one per pass.
                return 0L;
            }
            default: {
                ((ScheduledAction)this.target).run();
                return -1L;
            }
        }
    }
}
