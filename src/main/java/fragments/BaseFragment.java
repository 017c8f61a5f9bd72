package fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding fragment the contacts and invite screens extend (base.BindingFragment), with the
 * two Fragment calls they make under their short names: A() the view's lifecycle owner and o0()
 * the host activity.
 */
public abstract class BaseFragment extends base.BindingFragment {
    public BaseFragment(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }

    /** The view's lifecycle owner (getViewLifecycleOwner()); collectors bound to it stop with the view. */
    public final LifecycleOwner A() {
        return getViewLifecycleOwner();
    }

    /** The host activity (requireActivity()). */
    public final FragmentActivity o0() {
        return requireActivity();
    }
}
