/*
 * Zero-argument supplier that returns one of the host activity's view-model objects, chosen by
 * kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final int kind;
    public final CollectionFragment fragment;

    /**
     * Kinds 0 and 3 select the ViewModelStore. Kinds 1 and 4 select the default creation extras.
     * Kind 2 and any other value select the default provider factory.
     */
    public FragmentSupplier(CollectionFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        androidx.fragment.app.Fragment host = fragment;

        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, so call this only while it is attached.
                return host.requireActivity().getViewModelStore();
            case 1:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return host.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return host.requireActivity().getViewModelStore();
            case 4:
                return host.requireActivity().getDefaultViewModelCreationExtras();

            default:
                return host.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
