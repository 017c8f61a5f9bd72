/*
 * Lazy value with no lock. Concurrent first calls may each run the initializer, but only one
 * result is published. Y holds the sentinel MultiRoleHelper.instanceNine until a value is stored;
 * getValue then compares-and-swaps the computed value into Y through the offset found in the
 * static block. isInitialized and toString test the same sentinel.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Field;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements Lazy, Serializable {

    public static final long VALUE_OFFSET;

    static {
        try {
            // Obtain the resolved java.lang.reflect.Field object for the "Y" field of this class.
            Field field = SafeLazy.class.getDeclaredField("Y");

            // Offset of the value field, used for the compare-and-swap in getValue().
            VALUE_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(field);
        } catch (Throwable cause) {
            // rethrow lets the static block throw any Throwable, checked ones included, without
            // wrapping it.
            throw rethrow(cause);
        }
    }

    /**
     * Cleared by the thread whose swap succeeds.
     */
    public volatile Function0 initializer;
    // Holds the computed value; looked up by name above.
    public volatile Object Y;

    @Override
    public final boolean isInitialized() {
        return Y != MultiRoleHelper.instanceNine;
    }

    @Override
    public final Object getValue() {
        Object value = this.Y;
        if (value != MultiRoleHelper.instanceNine) {
            return value;
        } else {
            Function0 initializer = this.initializer;
            if (initializer != null) {
                Object computed = initializer.invoke();
                // The swap is retried only while Y still holds the sentinel. If another thread
                // stored a value first, the loop ends, computed is discarded and that stored value
                // is returned.
                do {
                    boolean swapped = UnsafeAccess.unsafe.compareAndSwapObject(this, VALUE_OFFSET, MultiRoleHelper.instanceNine, computed);
                    if (swapped) {
                        this.initializer = null;
                        return computed;
                    }
                } while (UnsafeAccess.unsafe.getObjectVolatile(this, VALUE_OFFSET) == MultiRoleHelper.instanceNine);
            }
            return this.Y;
        }
    }

    @Override
    public final String toString() {
        // getValue is called only once a value exists, so toString never runs the initializer.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
