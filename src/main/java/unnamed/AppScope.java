package unnamed;

/**
 * Marker interface for an app-level scope.
 */
public interface AppScope extends ScopeBase {}
