/*
 * Lambda that supplies, on each invoke, a view-model value for a fragment according to a fixed
 * index. The activity is looked up only when invoke runs. Calling indexes 0 to 2 before the
 * fragment is attached makes requireActivity throw IllegalStateException.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentDelegate extends Lambda implements Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentDelegate(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Indexes 0 to 2 choose a value from fragment.requireActivity(). Any other index returns the fragment
     * itself.
     */
    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
