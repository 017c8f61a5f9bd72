package unnamed;

/**
 * The argument SuspendingInvoker case 20 hands to DispatchLambda4 kind 27. The case calls nothing on
 * it, so the type has no members of its own.
 */
public interface ItemSource {}
