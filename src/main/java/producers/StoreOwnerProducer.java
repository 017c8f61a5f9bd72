package producers;

import owners.OwnerProducer;

/**
 * The step the view model owner's lazy runs: it gives what the owner producer it was built over
 * gives (owners.OwnerProducer under the name the add-classmate screen uses).
 */
public final class StoreOwnerProducer extends OwnerProducer {
    public StoreOwnerProducer(int kind, Object target) {
        super(kind, target);
    }
}
