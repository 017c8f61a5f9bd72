package unnamed;

/**
 * The coroutine scopes of AndroidX lifecycles and view models (LifecycleOwnerKt, ViewModelKt) under
 * another name the files call them by; see ViewModelScopes.
 */
public final class ScopeUtils extends ViewModelScopes {
    private ScopeUtils() {
    }
}
