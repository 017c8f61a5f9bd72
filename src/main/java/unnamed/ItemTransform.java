package unnamed;

/**
 * The argument SuspendingInvoker case 0 hands to DispatchLambda4 kind 2. Named only there; the case
 * calls nothing on it, so the type has no members of its own.
 */
public interface ItemTransform {}
