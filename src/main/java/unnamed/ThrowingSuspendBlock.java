/*
 * A flow collector that fails on its first emitted value by rethrowing the throwable given at
 * construction. sneakyThrow casts the throwable to an inferred type parameter, so even a checked
 * exception leaves emit unwrapped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingSuspendBlock implements FlowCollector {
    public final Throwable throwable;

    public ThrowingSuspendBlock(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // sneakyThrow always throws; its RuntimeException return type exists only so that this
        // line can be a throw statement.
        throw sneakyThrow(throwable);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
