/*
 * Wraps DashboardBinding's three-argument inflate in a single shared Function3, so callers that
 * expect a binding inflater can take it as a function value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * Function reference to DashboardBinding's three-argument inflate: the binding inflater the xavatar
 * creator screens (InjectedFragment3) hand to BaseFragment.
 */
public final class DashboardBindingInflater extends FunctionReferenceBase implements Function3 {
    /**
     * Arity 3, the owning class, the method name and its JVM signature describe the referenced
     * inflate to the base class.
     */
    public static final DashboardBindingInflater INSTANCE = new DashboardBindingInflater(3, DashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/DashboardBinding;", 0);

    public DashboardBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The third argument is unboxed, so a null attachToParent throws NullPointerException.
        return DashboardBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
