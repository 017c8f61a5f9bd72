package unnamed;

/**
 * The argument SuspendingInvoker case 16 hands to DispatchLambda4 kind 22. The case calls nothing on
 * it, so the type has no members of its own.
 */
public interface DataSource {}
