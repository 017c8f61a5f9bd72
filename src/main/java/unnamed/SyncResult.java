package unnamed;

/**
 * The argument SuspendingInvoker case 3 hands to DispatchLambda4 kind 8. The case calls nothing on it,
 * so the type has no members of its own.
 */
public interface SyncResult {}
