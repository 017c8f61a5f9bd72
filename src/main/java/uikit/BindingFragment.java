package uikit;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding fragment that the screens of this package extend: a base.BindingFragment under this package's name.
 */
public abstract class BindingFragment extends base.BindingFragment {
    public BindingFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    public BindingFragment(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }
}
