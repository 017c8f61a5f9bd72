package unnamed;

/**
 * Marker singleton with no state.
 */
public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
