package unnamed;

/** A request that a Resolver turns into a ResolvedTarget. */
public interface ResolveRequest {
}
