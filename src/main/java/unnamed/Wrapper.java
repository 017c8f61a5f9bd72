package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.ExecutorService;

/**
 * Teardown action whose behaviour is picked by kind; the two constructors store owner and target
 * in swapped fields.
 */
public final class Wrapper implements DisposableEffectResult {

    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object extra;

    public Wrapper(final LifecycleOwner owner, final Target target, final Object extra, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    /**
     * This constructor puts owner into target and target into owner, so callers must pass
     * arguments in this order.
     */
    public Wrapper(final Object owner, final Object target, final int kind, final Object extra) {
        this.kind = kind;
        this.target = owner;
        this.owner = target;
        this.extra = extra;
    }

    @Override
    public void dispose() {
        final Object command = extra;
        final Object target = this.owner;
        final Object connection = this.target;

        switch (kind) {
            // Kind 0 dismisses the dialog before it detaches the observer adapter from the owner's
            // lifecycle.
            case 0: {
                ((Dialog2) connection).invoke();
                ((LifecycleOwner) target).getLifecycle().removeObserver((ObserverAdapter) command);
                return;
            }

            case 1: {
                ((LifecycleOwner) target).getLifecycle().removeObserver((Observer3) connection);
                // The tracked value may be null if nothing was started, so cancel is called only
                // when it is present.
                final Cancellable mediaItem = (Cancellable) ((CallTracker) command).value;
                if (mediaItem != null) {
                    mediaItem.cancel();
                }
                return;
            }

            case 2: {
                // Kind 2 allows a null owner or lifecycle, then always drives the holder to the
                // ON_DESTROY state.
                final LifecycleOwner lifecycleOwner = (LifecycleOwner) target;
                if (lifecycleOwner != null) {
                    final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver((ObserverAdapter) connection);
                    }
                }
                final LifecycleHolder yep = (LifecycleHolder) command;
                Lifecycle.Event event$default = Lifecycle.Event.ON_DESTROY;
                yep.getClass();
                yep.currentState = event$default.getTargetState();
                yep.updateState();
                return;
            }

            // Any other kind closes the resource, or shuts down and waits for it if it is an
            // executor; other types fail.
            default: {
                final Reference2 closeable = (Reference2) connection;
                if (closeable instanceof AutoCloseable) {
                    closeable.close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorShutdown.shutdownAndAwaitExecutor((ExecutorService) closeable);
                } else {
                    Unreachable.fail();
                    return;
                }

                // The handle is released only while the lifecycle is at least CREATED and no entry
                // still holds a positive ref count.
                if (((LifecycleRegistry) ((Object) target)).currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                    Provider holder = (Provider) command;
                    RefCountedEntry or = (RefCountedEntry) holder.getHandle().store.get(Key.ENTRY);
                    if ((or == null || or.refCount <= 0)) {
                        holder.getHandle().release();
                    }
                }

            }
        }
    }
}
