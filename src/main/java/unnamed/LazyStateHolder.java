/*
 * Keeps a repository and a view model and exposes a state built by a StateProvider bound to this
 * object. The provider is wrapped in a BindingHolder, and getState returns that holder's current
 * value cast to LazyState.
 */
package unnamed;

public final class LazyStateHolder {
    public final Repository repository;
    public final ViewModel viewModel;
    public final BindingHolder state;

    public LazyStateHolder(Repository repository, ViewModel viewModel) {
        viewModel.getClass();
        this.repository = repository;
        this.viewModel = viewModel;
        StateProvider stateProvider = new StateProvider(19, this);
        this.state = new BindingHolder(stateProvider);
    }

    public final LazyState getState() {
        return (LazyState) this.state.getValue();
    }
}
