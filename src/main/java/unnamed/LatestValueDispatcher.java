/*
 * Delivers the latest value of a shared AtomicReference to a FlowCollector2 on an Executor,
 * merging bursts of updates. scheduleUpdate records a higher version and queues this Runnable only
 * when none is pending; run rereads the reference until the version it read is still current, so
 * intermediate values can be skipped. Clearing active stops both paths, and version and scheduled
 * are read and written under this object's lock.
 */
package unnamed;

import java.util.Objects;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {
    /**
     * A fresh sentinel equal to nothing else, so the first value read is delivered even when it is
     * null.
     */
    public static final Object UNSET = new Object();
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Executor executor;
    public Object lastValue = LatestValueDispatcher.UNSET;
    public final FlowCollector2 observer;
    public boolean scheduled = false;
    public final AtomicReference source;
    public int version = -1;

    public LatestValueDispatcher(AtomicReference atomicReference, Executor executor, FlowCollector2 flowCollector2) {
        this.source = atomicReference;
        this.executor = executor;
        this.observer = flowCollector2;
    }

    public final void scheduleUpdate(int i) {
        synchronized (this) {
            if (!this.active.get()) {
                return;
            }
            // Versions not above the recorded one are dropped, e.g. a call with 2 after 3 does
            // nothing.
            if (i <= this.version) {
                return;
            }
            this.version = i;
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }
        try {
            this.executor.execute(this);
        } catch (Throwable unused) {
            synchronized (this) {
                this.scheduled = false;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        int i;
        synchronized (this) {
            if (!this.active.get()) {
                this.scheduled = false;
                return;
            } else {
                obj = this.source.get();
                i = this.version;
            }
        }
        while (true) {
            if (!Objects.equals(this.lastValue, obj)) {
                this.lastValue = obj;
                if (obj instanceof ErrorWrapper) {
                    this.observer.onError(((ErrorWrapper) obj).error);
                } else {
                    this.observer.onNext(obj);
                }
            }
            synchronized (this) {
                // Loops again only when scheduleUpdate raised the version during delivery.
                if (i == this.version || !this.active.get()) {
                    this.scheduled = false;
                    return;
                }
                obj = this.source.get();
                i = this.version;
            }
        }
    }
}
