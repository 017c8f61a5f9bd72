package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks handed to coroutineScope, picked by kind. Kind 3 (MainSetupCoroutine case 23,
 * repeatOnLifecycle's {@code coroutineScope { block() }}) runs the block with the new scope as its
 * receiver; whatever the block returns, the suspension marker included, is passed on.
 */
public final class ScopeLambdas implements Function2 {
    public final Object block;
    public final int kind;

    public ScopeLambdas(Object block, Continuation continuation, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 3:
                return ((Function2) this.block).invoke(scope, continuation);
            default:
                throw new IllegalStateException("no scope block of kind " + this.kind);
        }
    }
}
