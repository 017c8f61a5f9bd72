package unnamed;

/**
 * Gives back the empty entry for every name.
 */
public final class NoOpResolver implements NameResolver {
    @Override // unnamed.NameResolver
    public final ResolvedEntry resolve(String str) {
        return EmptyEntry.INSTANCE;
    }
}
