package unnamed;

public final class EnabledStateHolder extends ViewModelBase {

    public final MutableStateFlow enabled;

    /**
     * enabled starts as true.
     */
    public EnabledStateHolder() {
        this.enabled = ScopeFactory2.create(Boolean.TRUE);
    }
}
