/*
 * A property reference to ReadHandler's readHandlerReference. get reads that property through
 * ReadHandler.getHandlerReference, and INSTANCE is the shared object.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ReadHandlerProperty extends PropertyReference2 {
    public static final ReadHandlerProperty INSTANCE = new ReadHandlerProperty(ReadHandler.class, "readHandlerReference", "getReadHandlerReference()Lkotlinx/coroutines/CancellableContinuation;", 0);

    @Override
    public final Object get(Object handler) {
        // The argument must be a ReadHandler, or the cast throws.
        return ReadHandler.getHandlerReference((ReadHandler) handler);
    }

    public ReadHandlerProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
