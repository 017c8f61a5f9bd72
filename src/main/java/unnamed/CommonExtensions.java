package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The view model producers ChildContactsFragment2 makes over itself. Kind 3 is the owner producer
 * of its own view model: the fragment itself (what {@code by viewModels()} uses by default). Kinds
 * 0, 1 and 2 are the three producers {@code by activityViewModels()} makes for a view model shared
 * with the hosting activity: its ViewModelStore, its default creation extras and its default
 * factory.
 */
public final class CommonExtensions implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public CommonExtensions(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment;
            default:
                throw new IllegalStateException("CommonExtensions kind " + this.kind);
        }
    }
}
