/*
 * Lazily supplies view model parts from a fragment's host activity. Id 0 gives the activity's
 * store, 1 its default creation extras, and any other id its default factory. Each call goes
 * through requireActivity, so it must run while the fragment is attached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyFragmentValue extends Lambda implements Function0 {
    public final int classId;
    public final Fragment owner;

    public LazyFragmentValue(Fragment fragment, int i) {
        super(0);
        this.classId = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        androidx.fragment.app.Fragment fragment = this.owner;
        switch (id) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
