package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * SetupParentFragment's binding inflater: FragmentSetupParentBinding.inflate taking
 * (LayoutInflater, ViewGroup, Boolean attach), as BaseFragment.onCreateView calls it.
 */
public final class SetupParentBindingFactory implements Function3 {
    public static final SetupParentBindingFactory INSTANCE = new SetupParentBindingFactory();

    private SetupParentBindingFactory() {
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The Boolean is unboxed, so a null attach flag throws NullPointerException.
        return FragmentSetupParentBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
