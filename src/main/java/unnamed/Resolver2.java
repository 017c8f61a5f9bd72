package unnamed;

/**
 * Single-method contract mapping a SyncState to a resolved object.
 */
public interface Resolver2 {
    Object resolve(SyncState resourceSourceState);
}
