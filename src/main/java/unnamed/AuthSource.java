package unnamed;

/**
 * The argument SuspendingInvoker case 2 hands to DispatchLambda4 kind 6. Named only there; the case
 * calls nothing on it, so the type has no members of its own.
 */
public interface AuthSource {}
