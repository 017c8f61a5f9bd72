/*
 * Ties a ManagedValuesStore to the lifetime of a composition. If the store is not retaining,
 * leaving clears its entered flag, after checking that it was entered and has no pending exited
 * values. If it is retaining, leaving cancels the pending handle. Entering does anything only
 * while the store is retaining: it registers a completion handler on the scope's job and keeps the
 * handle. If that registration throws CancellationException, it enters the store directly.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.CancellationException;

public final class ManagedValuesHolder {
    public final ManagedValuesHost store = new ManagedValuesHost();
    public CancellableHandle pendingJob;
    /**
     * Points to the same host as store, and getStore hands out this reference.
     */
    public final ManagedValuesHost storeAlias = this.store;
    public boolean isActive;

    public final ManagedValuesHost getStore() {
        return this.storeAlias;
    }

    public final void reset() {
        this.isActive = false;
    }

    public final void leaveComposition() {
        ManagedValuesStore valuesStore = this.store.values;
        if (!valuesStore.isRetaining()) {
            // Once the store is disposed, leaving does nothing and none of the checks run.
            if (valuesStore.disposed) {
                return;
            }
            if (!valuesStore.entered) {
                Errors.fail("ManagedValuesStore tried to leave composition twice. Is the store installed in multiple places?");
            }
            if (!valuesStore.exitedValues.isEmpty()) {
                Errors.fail("Attempted to start retaining exited values with pending exited values");
            }
            valuesStore.entered = false;
            return;
        }
        // In the retaining case, the handle kept by enterComposition is cancelled and cleared.
        CancellableHandle job = this.pendingJob;
        if (job != null) {
            job.cancel();
        }
        this.pendingJob = null;
    }

    public final void enterComposition(RetainScope scope) {
        ManagedValuesStore valuesStore = this.store.values;
        if (valuesStore.isRetaining()) {
            CancellableHandle handle;
            try {
                TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(1, this);
                handle = ((CoroutineScope) scope).job.onCompletion(taskDispatcher2);
            } catch (CancellationException e) {
                if (!valuesStore.disposed) {
                    if (valuesStore.entered) {
                        Errors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    valuesStore.onEnter();
                    valuesStore.entered = true;
                }
                handle = null;
            }
            // Any earlier handle is cancelled before the new one replaces it, so the holder keeps
            // at most one. The new handle is null after the catch path.
            CancellableHandle job = this.pendingJob;
            if (job != null) {
                job.cancel();
            }
            this.pendingJob = handle;
        }
    }
}
