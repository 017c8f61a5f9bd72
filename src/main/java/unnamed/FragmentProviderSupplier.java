/*
 * A no-argument lambda whose tag picks what it returns from the host's activity: 0 gives the
 * ViewModelStore, 1 the default creation extras, and any other value the default provider factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FragmentProviderSupplier extends Lambda implements CallbackProvider {
    public final int tag;
    public final FragmentHost host;

    public FragmentProviderSupplier(FragmentHost fragmentHost, int i) {
        super(0);
        this.tag = i;
        this.host = fragmentHost;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                return host.requireActivity().getViewModelStore();
            case 1:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return host.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
