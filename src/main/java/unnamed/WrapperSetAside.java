package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.ExecutorService;

/*
 * Wrapper's set-aside parts, set aside; their lines stand here unchanged, and
 * this file stays out of the build. App code creates only kind 0 (DispatchLambda3, with the
 * (Object, Object, int, Object) constructor). Kinds 1, 2 and the default (3) are created only by
 * DispatchLambda3SetAside and DispatchedLambdaSetAside, both out of the build, and they need
 * Observer3, Cancellable, Reference2, Provider, Key and LifecycleHolder.currentState, which no file
 * shows; the (LifecycleOwner, Target, Object, int) constructor is called only by
 * DispatchLambda3SetAside and needs Target, also shown nowhere. Wrapper.dispose now throws
 * IllegalStateException for these kinds.
 */
final class WrapperSetAside {
    // The set-aside constructor, in the class it belongs to (Wrapper's fields, as they stand there).
    static final class Wrapper {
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

    }

    static void dispose(unnamed.Wrapper wrapper) {
        final int kind = wrapper.kind;
        final Object command = wrapper.extra;
        final Object target = wrapper.owner;
        final Object connection = wrapper.target;

        switch (kind) {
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
