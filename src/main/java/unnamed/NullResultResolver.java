package unnamed;

public final class NullResultResolver extends ResultResolver {

    /**
     * Shared instance; the resolver holds no state.
     */
    public static final NullResultResolver instance = new NullResultResolver();

    @Override
    public final Object resolve(ResolverKey key) {
        // Every key resolves to null.
        return null;
    }
}
