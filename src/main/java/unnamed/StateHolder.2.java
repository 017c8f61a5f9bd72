package unnamed;

/**
 * Holds one mutable state reference with no synchronization of its own.
 */
public final class StateHolder {
    
    public HeldState state;
}
