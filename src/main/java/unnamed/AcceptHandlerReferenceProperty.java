/*
 * Exposes AcceptHandler's continuation-typed reference as a property object; the shared
 * ACCEPT_HANDLER_REFERENCE instance answers get by passing its receiver to
 * AcceptHandler.getReference.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class AcceptHandlerReferenceProperty extends PropertyReference {
    public static final AcceptHandlerReferenceProperty ACCEPT_HANDLER_REFERENCE = new AcceptHandlerReferenceProperty(AcceptHandler.class, "acceptHandlerReference", "getAcceptHandlerReference()Lkotlinx/coroutines/CancellableContinuation;", 0);

    @Override
    public final Object get(Object obj) {
        // The receiver must be an AcceptHandler, or the cast throws.
        return AcceptHandler.getReference((AcceptHandler) obj);
    }

    public AcceptHandlerReferenceProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
