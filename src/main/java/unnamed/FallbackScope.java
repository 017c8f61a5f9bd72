package unnamed;

/**
 * Adds nothing to ScopeBase; only its distinct type sets it apart.
 */
public final class FallbackScope extends ScopeBase {
}
