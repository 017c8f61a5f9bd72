/*
 * Disposes the view composition on the bound root view each time it starts, before the superclass
 * start logic runs.
 */
package unnamed;

public final class ResetAwareTask extends ScopedViewModelFactory {

    @Override
    public final void onStart() {
        OnboardingScreens.disposeViewComposition(((ViewBindingHolder) viewHolder).root);
        super.onStart();
    }

    public ResetAwareTask(final BindingSource binding, final LifecycleSource lifecycleSource) {
        super(binding, lifecycleSource);
    }
}
