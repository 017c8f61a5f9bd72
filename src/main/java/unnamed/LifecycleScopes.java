package unnamed;

/**
 * AndroidX's lifecycle coroutine scopes under the second name the screens use; the members are
 * those of ViewModelScopes.
 */
public final class LifecycleScopes extends ViewModelScopes {
    private LifecycleScopes() {
    }
}
