package unnamed;

/**
 * The performance trace service (EmptySlot kind 3 makes its traces; components ask for it by this
 * type). NO_OP is the handle given out while performance collection is off: a handle without a
 * trace, so starting, labelling and stopping it records nothing.
 */
public interface TraceService {
    ServiceLifecycle NO_OP = new ObjectRef(21, null);
}
