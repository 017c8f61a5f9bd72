/*
 * A coroutine dispatcher that forwards every call to a target chosen fresh on each call from the
 * volatile int n0. While n0 is 1, the target is MainDispatcherHolder.dispatcher; for any other
 * value it is the wrapped delegate. n0 is read through Unsafe at an offset looked up once in the
 * static initializer.
 */
package unnamed;

import java.lang.reflect.Field;

public final class DeferredDispatcher extends DispatcherBase {
    /**
     * The memory offset of n0, used for the volatile reads in resolveDelegate.
     */
    public static final long stateOffset;
    public final DispatcherBase delegate;
    // Read through Unsafe; the static initializer looks this field up by its name.
    public volatile int n0 = 1;

    public DeferredDispatcher(DispatcherBase dispatcherBase) {
        this.delegate = dispatcherBase;
    }

    @Override
    public final void dispatch(DispatchContext context, Runnable runnable) {
        resolveDelegate().dispatch(context, runnable);
    }

    @Override
    public final void dispatchYield(DispatchContext context, Runnable runnable) {
        resolveDelegate().dispatchYield(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(DispatchContext context) {
        return resolveDelegate().isDispatchNeeded(context);
    }

    @Override
    public final DispatcherBase limitedParallelism(int parallelism) {
        return resolveDelegate().limitedParallelism(parallelism);
    }

    public final DispatcherBase resolveDelegate() {
        // A volatile read, so a change to n0 made by another thread is seen on the next call.
        int state = UnsafeAccess.unsafe.getIntVolatile(this, stateOffset);
        return state == 1 ? MainDispatcherHolder.dispatcher : this.delegate;
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    static {
        try {
            // The lookup is by field name, so renaming n0 makes class initialization fail.
            Field declaredField = DeferredDispatcher.class.getDeclaredField("n0");
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(declaredField);
        } catch (Throwable th) {
            // Any reflective failure is rethrown unchecked and aborts class initialization.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without being declared. The
     * return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
