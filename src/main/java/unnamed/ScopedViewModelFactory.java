package unnamed;

public class ScopedViewModelFactory extends ScopedViewModel {
    public ScopedViewModelFactory(ScopeBinding binding, ScopeLifecycle lifecycleRegistry) {
        super(binding, lifecycleRegistry);
    }
}
