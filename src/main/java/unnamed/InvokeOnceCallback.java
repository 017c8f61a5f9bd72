/*
 * Completion handler that runs its callback at most once, even if it is invoked several times or
 * from several threads. A compare-and-swap on _invoked from 0 to 1 admits only the first caller.
 * isOnCancelling returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeOnceCallback extends CompletionNode {
    public static final long invokedOffset;

    public final Function1 callback;

    private volatile int _invoked$volatile;

    static {
        try {
            // Looks up the field offset once for the Unsafe compare-and-swap; any failure is
            // rethrown unchecked.
            invokedOffset = UnsafeHolder.unsafe.objectFieldOffset(
                    InvokeOnceCallback.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public InvokeOnceCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        // Only the call that moves the flag from 0 to 1 runs the callback, and later calls do
        // nothing.
        if (UnsafeHolder.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.callback.invoke(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
