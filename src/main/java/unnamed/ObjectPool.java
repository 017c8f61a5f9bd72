/*
 * Pool of ActionFilter slots in a growable array, guarded by the pool's own monitor. acquire finds
 * or creates a slot that accepts the pool and bumps size. release drops size and resumes the
 * continuations the slot hands back. An optional counter flow, created lazily by getCounter,
 * receives +1 and -1 on each acquire and release, always outside the lock.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ObjectPool {
    public ActionFilter[] items;
    public int size;
    public int nextIndex;
    public SuspendFlowConsumer flowConsumer;

    public final ActionFilter acquire() {
        ActionFilter create;
        SuspendFlowConsumer suspendFlowConsumer;
        synchronized (this) {
            ActionFilter[] items = this.items;
            ActionFilter[] items2 = items;
            if (items == null) {
                // The first acquire builds the array through the subclass's createArray.
                items2 = createArray();
                this.items = items2;
            } else if (this.size >= items.length) {
                // Every slot is taken: double the array.
                items2 = Arrays.copyOf(items, items.length * 2);
                this.items = items2;
            }
            // Scans circularly from nextIndex, wrapping to 0 at the end and filling empty
            // positions with create(), until a slot's accepts(this) returns true.
            int i = this.nextIndex;
            while (true) {
                create = items2[i];
                if (create == null) {
                    create = create();
                    items2[i] = create;
                }
                i++;
                if (i >= items2.length) {
                    i = 0;
                }
                if (create.accepts(this)) {
                    break;
                }
            }
            // nextIndex is left one past the accepted slot, so the next scan starts there.
            this.nextIndex = i;
            this.size++;
            suspendFlowConsumer = this.flowConsumer;
        }
        // The counter is notified after leaving the synchronized block, so its code never runs
        // while the pool's monitor is held.
        if (suspendFlowConsumer != null) {
            suspendFlowConsumer.addToLast(1);
        }
        return create;
    }

    public final void release(ActionFilter slot) {
        Continuation[] release;
        SuspendFlowConsumer suspendFlowConsumer;
        synchronized (this) {
            int i = this.size - 1;
            this.size = i;
            suspendFlowConsumer = this.flowConsumer;
            if (i == 0) {
                // When the last slot is released, scanning restarts from position 0.
                this.nextIndex = 0;
            }
            slot.getClass();
            release = slot.getTargets(this);
        }
        // Continuations are collected under the lock but resumed outside it; null entries in the
        // returned array are skipped.
        for (Continuation continuation : release) {
            if (continuation != null) {
                continuation.resume(Unit.INSTANCE);
            }
        }
        if (suspendFlowConsumer != null) {
            suspendFlowConsumer.addToLast(-1);
        }
    }

    public final SuspendFlowConsumer getCounter() {
        SuspendFlowConsumer suspendFlowConsumer;
        synchronized (this) {
            suspendFlowConsumer = this.flowConsumer;
            if (suspendFlowConsumer == null) {
                // Created on first request and seeded with the current size, so it starts from the
                // live count rather than zero.
                suspendFlowConsumer = new SuspendFlowConsumer(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
                suspendFlowConsumer.setCount(this.size);
                this.flowConsumer = suspendFlowConsumer;
            }
        }
        return suspendFlowConsumer;
    }

    public abstract ActionFilter create();

    public abstract ActionFilter[] createArray();
}
