package unnamed;

/**
 * Holds one mutable state reference with no synchronization of its own.
 */
public final class HeldStateRef {
    
    public HeldState state;
}
