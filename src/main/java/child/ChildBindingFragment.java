package child;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding fragment that the screens of this package extend: a base.BindingFragment under this package's name.
 */
public abstract class ChildBindingFragment extends base.BindingFragment {
    public ChildBindingFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    public ChildBindingFragment(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }
}
