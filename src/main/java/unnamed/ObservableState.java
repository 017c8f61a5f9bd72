package unnamed;

import java.util.Objects;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CoroutineScope;

/**
 * A value holder where an up to date value can be retrieved at any time, and which will notify
 * observers when updated.
 */
public final class ObservableState implements xv8 {

    // The scope-based constructor stores its scope here, the value-based one an AtomicReference.
    public final Object value;
    // The scope-based constructor stores its task here, the value-based one a HashMap of observers.
    public final Object subscriptions;
    /**
     * Monitor for version, emitting and collectors; setValue releases it before calling
     * dispatchers so they run without the lock held.
     */
    public final Object lock = new Object();
    public Object collectors; // Guarded by lock

    /**
     * Incremented on each change of the value.
     */
    public int version = 0; // Guarded by lock

    /**
     * Whether a notification pass is running; for the scope-based instance, whether it was closed.
     */
    public boolean emitting = false; // Guarded by lock

    /**
     * Creates an instance whose collection runs in the given scope.
     */
    public ObservableState(
        CoroutineScope observableScope,
        DispatchTask emissionDispatcher
    ) {
        // Fails fast on a null scope before any field is set.
        Objects.requireNonNull(observableScope);
        this.value = observableScope;
        this.subscriptions = emissionDispatcher;
        // The collection job is started under the lock so close cannot observe collectors before
        // it is assigned.
        synchronized (lock) {
            this.collectors = qef.e(
                observableScope,
                null,
                null,
                new SuspendTask4(this, null, 28),
                3
            );
        }
    }

    public void close() {
        synchronized (lock) {
            // Close is idempotent: a second call returns without cancelling or relaunching
            // anything.
            if (emitting) {
                return;
            }
            emitting = true;
            // Cancels the collection job and drops it, so the follow-up task launched below is the
            // only work left in the scope.
            vy6 collectorJob = (u2c) collectors;
            if (collectorJob != null) {
                collectorJob.q(null);
            }
            collectors = null;
        }

        qef.e(
            (CoroutineScope) value,
            null,
            null,
            new ContinuationRunner2(this, null, 24),
            3
        );
    }

    /**
     * Callers hold lock; subscriptions and collectors are only mutated under it.
     */
    public void removeSubscription(wv8 subscriber) {
        t4c removed = (t4c) ((HashMap) this.subscriptions).remove(subscriber);
        if (removed != null) {
            // Clearing the flag stops a dispatcher that is still iterating from delivering further
            // values after removal.
            removed.Z.set(false);
            ((CopyOnWriteArraySet) collectors).remove(removed);
        }
    }

    public void removeAllSubscriptions() {
        synchronized (lock) {
            // Keys are copied first because removeSubscription mutates the map being walked.
            HashSet keys = new HashSet(((HashMap) subscriptions).keySet());
            for (Object key : keys) {
                removeSubscription((wv8) key);
            }
        }
    }

    public void setValue(Object update) {
        int currentVersion;
        Iterator collectorIterator;
        synchronized (lock) {
            // An update equal to the stored value changes nothing and notifies nobody.
            if (Objects.equals(((AtomicReference) value).getAndSet(update), update)) {
                return;
            }
            currentVersion = version + 1;
            version = currentVersion;
            // Another thread is already notifying; its loop sees the bumped version and runs
            // another pass.
            if (emitting) {
                return;
            }
            emitting = true;
            collectorIterator = ((CopyOnWriteArraySet) collectors).iterator();
        }

        // Repeats passes until no update arrived during one, e.g. versions 3 then 4 set mid-pass
        // give a second pass at 4.
        while (true) {
            while (collectorIterator.hasNext()) {
                t4c dispatcher = (t4c) collectorIterator.next();
                dispatcher.a(currentVersion);
            }

            synchronized (lock) {
                if (version == currentVersion) {
                    emitting = false;
                    return;
                }
                // The value changed during the pass: notify again with the latest version.
                collectorIterator = ((CopyOnWriteArraySet) collectors).iterator();
                currentVersion = version;
            }
        }
    }

    @Override
    public void e(Executor executor, wv8 collector) {
        t4c dispatcher;
        synchronized (lock) {
            // Re-adding an existing collector replaces its old dispatcher instead of registering
            // it twice.
            removeSubscription(collector);
            dispatcher = new t4c((AtomicReference) value, executor, collector);
            ((HashMap) subscriptions).put(collector, dispatcher);
            ((CopyOnWriteArraySet) collectors).add(dispatcher);
        }
        // Version 0 delivers the current value to the new collector right away, outside the lock.
        dispatcher.a(0);
    }

    @Override
    public ei7 i() {
        Object current = ((AtomicReference) value).get();
        // A stored error wrapper is surfaced as a failed result instead of a value.
        if (current instanceof gv0) {
            Throwable error = ((gv0) current).a;
            return new ul6(1, error);
        }
        return qze.d(current);
    }

    @Override
    public void o(wv8 collector) {
        synchronized (lock) {
            removeSubscription(collector);
        }
    }

    /**
     * Value-based instance: value holds an AtomicReference, subscriptions a map from collector to
     * dispatcher.
     */
    public ObservableState(Object initialValue) {
        subscriptions = new HashMap<>();
        collectors = new CopyOnWriteArraySet<>();
        value = new AtomicReference<>(initialValue);
    }
}
