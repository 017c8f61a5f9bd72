package providers;

import owners.OwnerProducer;

/**
 * The step the owner's lazy runs: it gives what the owner producer it was built over gives.
 */
public final class OwnerProvider extends OwnerProducer {
    public OwnerProvider(int kind, Object target) {
        super(kind, target);
    }
}
