package unnamed;

/**
 * The argument SuspendingInvoker case 19 hands to DispatchLambda4 kind 26. The case calls nothing on
 * it, so the type has no members of its own.
 */
public interface CallRegistry {}
