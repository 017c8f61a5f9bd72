package unnamed;

/**
 * AndroidX's lifecycle coroutine scopes (LifecycleKt.getCoroutineScope) under the name
 * CollectionFragment uses; the members are those of ViewModelScopes.
 */
public final class GenericLifecycles extends ViewModelScopes {
    private GenericLifecycles() {
    }
}
