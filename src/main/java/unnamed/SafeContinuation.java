/*
 * Wraps a continuation so it is resumed at most once and so the caller learns whether to suspend.
 * The volatile result field works as a small state machine. It starts at the constructor's value.
 * getOrThrow asks BarPath.trySuspend to move it to suspended. resumeWith stores the outcome in
 * place while it is UNDECIDED, or flips suspended to RESUMED and forwards the outcome to the
 * delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Continuation, Copyable {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    /**
     * Field offset of result, computed once so resumeWith can compare-and-swap the field through
     * Unsafe.
     */
    public static final long RESULT_OFFSET;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED, or the delivered outcome, which may be a
     * kotlin.Result.Failure.
     */
    private volatile Object result;
    public final Continuation delegate;

    static {
        try {
            RESULT_OFFSET = UnsafeProvider.UNSAFE.objectFieldOffset(SafeContinuation.class.getDeclaredField("result"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The given object becomes the first state. Passing UNDECIDED leaves the outcome open for
     * resumeWith and getOrThrow to race for.
     */
    public SafeContinuation(Continuation continuation, Object obj) {
        this.delegate = continuation;
        this.result = obj;
    }

    public final Object getOrThrow() throws Throwable {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
        // Nothing was delivered yet, so it tries to mark the continuation suspended. On success
        // the caller suspends, and the outcome will later go straight to the delegate.
        if (obj2 == coroutineSingletons) {
            if (BarPath.trySuspend(this)) {
                return obj;
            }
            // trySuspend did not succeed, so the state is reread to see what resumeWith stored.
            obj2 = this.result;
        }
        // RESUMED means the outcome was already forwarded to the delegate, so the caller still
        // reports suspension.
        if (obj2 == CoroutineSingletons.RESUMED) {
            return obj;
        }
        // A stored failure is thrown to the caller, and any other value is returned as the direct
        // result.
        if (obj2 instanceof kotlin.Result.Failure) {
            throw ((kotlin.Result.Failure) obj2).exception;
        }
        return obj2;
    }

    @Override // unnamed.Copyable
    public final Copyable copy() {
        Continuation continuation = this.delegate;
        // Returns the delegate itself when it is Copyable, and null otherwise.
        if (continuation instanceof Copyable) {
            return (Copyable) continuation;
        }
        return null;
    }

    @Override // unnamed.Continuation
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object obj) {
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            // Before getOrThrow decides, the outcome is stored in place for getOrThrow to return.
            // The CAS is retried only while the field still reads UNDECIDED, and otherwise the
            // outer loop re-examines the new state.
            if (obj2 == coroutineSingletons) {
                Unsafe unsafe;
                long j;
                do {
                    unsafe = UnsafeProvider.UNSAFE;
                    j = RESULT_OFFSET;
                    if (unsafe.compareAndSwapObject(this, j, coroutineSingletons, obj)) {
                        return;
                    }
                } while (unsafe.getObjectVolatile(this, j) == coroutineSingletons);
            } else {
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a second resume,
                // which goes to Preconditions.fail with "Already resumed".
                if (obj2 != obj3) {
                    Preconditions.fail("Already resumed");
                    return;
                }
                Object obj4 = CoroutineSingletons.RESUMED;
                Unsafe unsafe2;
                long j2;
                do {
                    unsafe2 = UnsafeProvider.UNSAFE;
                    j2 = RESULT_OFFSET;
                    // Swapping suspended to RESUMED before calling the delegate lets only one
                    // resumeWith call reach it.
                    if (unsafe2.compareAndSwapObject(this, j2, obj3, obj4)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                } while (unsafe2.getObjectVolatile(this, j2) == obj3);
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
