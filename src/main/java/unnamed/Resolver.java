package unnamed;

/**
 * Turns a ResolveRequest into a ResolvedTarget.
 */
public interface Resolver {
    ResolvedTarget resolve(ResolveRequest request);
}
