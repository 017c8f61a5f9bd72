package unnamed;

import owners.OwnerProducer;

/**
 * VoipHost's name for the owner producer of its view model lazies (owners.OwnerProducer): built
 * over the fragment it gives that fragment.
 */
public final class LazyInitSupplier extends OwnerProducer {
    public LazyInitSupplier(Object target, int kind) {
        super(kind, target);
    }
}
