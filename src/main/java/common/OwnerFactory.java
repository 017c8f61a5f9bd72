package common;

import owners.OwnerProducer;

/**
 * The owner producer of a fragment's view model lazy ({@code ownerProducer = { this }}): it gives
 * the fragment it was built over.
 */
public final class OwnerFactory extends OwnerProducer {
    public OwnerFactory(int kind, Object target) {
        super(kind, target);
    }
}
