/*
 * Zero-argument function that reads from the fragment's host activity, chosen by index: 0 gives
 * its ViewModelStore, 1 its default creation extras, and any other value its default view model
 * factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentResultWrapper extends Lambda implements Function0 {
    public final int index;
    public final CameraPermissionFragment fragment;

    public FragmentResultWrapper(final CameraPermissionFragment fragment, final int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run while it is attached.
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
