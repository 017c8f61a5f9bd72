package unnamed;

/**
 * Type with no members.
 * Stateless singleton; use INSTANCE.
 * Marker singleton with no state.
 */
public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
